/*
 * Converts a page of list entries to and from the generic Data tree, with list and paging
 * accessors inherited from CommonNotificationListTO. returnAsData writes the messaging and
 * customer-inactive flags, one child per element keyed "List.<i>", and the paging numbers.
 * returnInstanceFromData reads the same keys into a fresh instance and rebuilds each child from
 * the class name stored inside it.
 */
package za.co.sb.platform.to.notification.account;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListTO;

public class NotificationAccountListTO extends CommonNotificationListTO<NotificationAccountTO> {

	private static final long serialVersionUID = 388651958626385802L;

	@Override
	public Data returnAsData() {
		
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		data.addValue("MessagingEnabled", Boolean.toString(this.isMessagingEnabled()));
		data.addValue("CustomerInactive", Boolean.toString(this.isCustomerInactive()));
		// A null list writes no children. An element that raises NullValueException is printed and
		// left out, leaving a gap that reads back as null.
		if( this.getList() != null ) {

			for(int i = 0; i < getList().size(); i++) {

				try {
					data.addChild("List." + i, TransferObjectUtil.returnAsData((TransferObject) getList().get(i)));
				} catch(NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		// Paging values are formatted as text; the key "Postition" is spelled the same on both
		// sides and must stay identical for the value to round-trip.
		data.addValue("LastPage", Boolean.toString(this.getLastPage()));
		data.addValue("PageCount", Integer.toString(this.getPageCount()));
		data.addValue("Postition", Integer.toString(this.getPostition()));
		data.addValue("PageSize", Integer.toString(this.getPageSize()));
		data.addValue("RowCount", Integer.toString(this.getRowCount()));
		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data) {
		
		if( this.getClass().getName().equals(data.getDTOClassName()))
		{
			NotificationAccountListTO instance = new NotificationAccountListTO();
			try {
				// new Boolean gives true only for "true" in any letter case, so a null value means
				// false.
				instance.setMessagingEnabled(new Boolean(data.getValue("MessagingEnabled")));
			} catch (KeyNotFoundException e) { }
			try {
				instance.setCustomerInactive(new Boolean(data.getValue("CustomerInactive")));
			} catch (KeyNotFoundException e) { }
			try {
				List ListKeys = data.getChildrenKeyList();
				ArrayList ListList = new ArrayList();
				Class listClass = null;
				TransferObject listTO = null;
				for(int i = 0; i < ListKeys.size(); i++) {

					// only child keys starting with "List"
					if (((String) ListKeys.get(i)).indexOf("List") > -1 && ((String) ListKeys.get(i)).indexOf("List") < 1) {

						try {
							// Any class that is a TransferObject is accepted here, and the raw
							// ArrayList holds whatever the child names, so elements are not
							// checked against the list's type parameter.
							listClass = Class.forName(data.getChild((String) ListKeys.get(i)).getDTOClassName(), false, NotificationAccountListTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(listClass)) {
								throw new RuntimeException("Unexpected DTO class for List - " + listClass.getName());
							}
							listTO = (TransferObject)listClass.newInstance();
							// "List.2".split("\\.")[1] is "2". The list is padded with nulls up to
							// that index before the entry is set there, so keys may come in any
							// order and a skipped index reads back as null.
							int index = Integer.parseInt(((String) ListKeys.get(i)).split("\\.")[1]);
							while (ListList.size() <= index) {
								ListList.add(null);
							}
							ListList.set(index, TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String) ListKeys.get(i))));
						} catch(ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				// The list is set even if no key starts with "List", which gives an empty list
				// instead of null.
				instance.setList(ListList);
			} catch (KeyNotFoundException e) { }
			
			try {
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			} catch (KeyNotFoundException e) { }
			try {
			   // Integer.parseInt throws NumberFormatException on null or non-numeric text, and
			   // that exception is not caught, so a bad paging value ends the whole read.
			   instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (KeyNotFoundException e) { }
			try {
			   instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (KeyNotFoundException e) { }
			try {
			   instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException e) { }
			try {
			   instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException e) { }
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
}
