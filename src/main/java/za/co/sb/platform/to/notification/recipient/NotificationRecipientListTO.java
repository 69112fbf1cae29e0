package za.co.sb.platform.to.notification.recipient;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListTO;

/**
 * A page of NotificationRecipientTO rows plus paging state, flattened into a Data map with each
 * row stored as a child keyed "List.<index>".
 */
public class NotificationRecipientListTO extends CommonNotificationListTO<NotificationRecipientTO> {

	private static final long serialVersionUID = 7616954474487683964L;
	public Data returnAsData(){
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		//add value clause for messagingEnabled
		data.addValue("MessagingEnabled", Boolean.toString(isMessagingEnabled()));
		//add value clause for customerInactive
		data.addValue("CustomerInactive", Boolean.toString(isCustomerInactive()));
		//add a data child for list variable
		if (getList() != null){
	
			for (int i = 0; i < getList().size(); i++) { 
				try {
					// An element whose conversion throws NullValueException is skipped, which
					// leaves a gap in the numbering, for example List.0 and List.2 with no List.1.
					data.addChild("List."+i, TransferObjectUtil.returnAsData(getList().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		//add value clause for lastPage
		data.addValue("LastPage", Boolean.toString(getLastPage()));
		//add value clause for pageCount
		data.addValue("PageCount", Integer.toString(getPageCount()));
		//add value clause for position
		data.addValue("Postition", Integer.toString(getPostition()));
		//add value clause for pageSize
		data.addValue("PageSize", Integer.toString(getPageSize()));
		//add value clause for rowCount
		data.addValue("RowCount", Integer.toString(getRowCount()));
		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName()) ){
			NotificationRecipientListTO instance = new NotificationRecipientListTO();
			//unwrap the MessagingEnabled variable
			try {
				instance.setMessagingEnabled(new Boolean(data.getValue("MessagingEnabled")));
			}catch (KeyNotFoundException e) {}
			//unwrap the CustomerInactive variable
			try {
				instance.setCustomerInactive(new Boolean(data.getValue("CustomerInactive")));
			}catch (KeyNotFoundException e) {}

			//unwrap the List list
			
			try {
				List listKeys = data.getChildrenKeyList();
				ArrayList listList = new ArrayList();;
				Class listClass = null;
				TransferObject listTO = null;
					for (int i = 0; i < listKeys.size(); i++) {
					// Together the two indexOf tests keep only child keys whose first match of
					// "List" is at position 0, that is, keys starting with "List".
					if (((String)listKeys.get(i)).indexOf("List") > -1 && ((String)listKeys.get(i)).indexOf("List") < 1){
					try {
						// The element class is loaded by the name stored in the child and needs a
						// public no-argument constructor; reflection failures are rethrown as
						// RuntimeException.
						listClass = Class.forName(data.getChild((String)listKeys.get(i)).getDTOClassName(), false, NotificationRecipientListTO.class.getClassLoader());
						// Only TransferObject subtypes are instantiated from the class names
						// found in the data.
						if (!TransferObject.class.isAssignableFrom(listClass)) {
							throw new RuntimeException("Unexpected DTO class for List - " + listClass.getName());
						}
						listTO = (TransferObject)listClass.newInstance();
						// Sets at the index taken from the text after the first dot, padding with
						// nulls up to it. Keys may come in any order, and List.0 and List.2 with
						// no List.1 read back with a null at index 1.
						int index = Integer.parseInt(((String)listKeys.get(i)).split("\\.")[1]);
						while (listList.size() <= index) {
							listList.add(null);
						}
						listList.set(index, TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String)listKeys.get(i))));
					
					}catch(ClassNotFoundException ex){
					 	System.err.println(ex.getMessage());
					 	throw new RuntimeException(ex);
					}catch(InstantiationException ex){
						System.err.println(ex.getMessage());
						throw new RuntimeException(ex);
					}catch(IllegalAccessException ex){
						System.err.println(ex.getMessage());
						throw new RuntimeException(ex);
					}
					}
				}
				// This is reached even when no child key matches, and then the result holds an
				// empty list.
				instance.setList(listList);
			}catch (KeyNotFoundException e){}
			
			//unwrap the LastPage variable
			try {
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			}catch (KeyNotFoundException e) {}
			//unwrap the PageCount variable
			try {
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			}catch (KeyNotFoundException e) {}
			//unwrap the Position variable
			try {
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			}catch (KeyNotFoundException e) {}
			//unwrap the PageSize variable
			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}catch (KeyNotFoundException e) {}
			//unwrap the RowCount variable
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}catch (KeyNotFoundException e) {}
			return instance;
		}else{
			throw new RuntimeException ("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

}
