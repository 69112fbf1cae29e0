/*
 * Carries one page of notification rule rows plus two customer flags, and converts it to and from
 * a Data tree. returnAsData writes the flags and paging numbers as strings and each row as a child
 * keyed "List.<index>". returnInstanceFromData checks the stored DTO class name and rebuilds a new
 * instance, skipping absent keys so their defaults stay.
 */
package za.co.sb.platform.to.notification.rule;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListTO;

public class NotificationRuleListTO extends CommonNotificationListTO<NotificationRuleTO> 
{
	@Override
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		data.addValue("MessagingEnabled", Boolean.toString(this.isMessagingEnabled()));
		data.addValue("CustomerInactive", Boolean.toString(this.isCustomerInactive()));
		if (this.getList() != null)
		{
			for (int	currListIndex = 0; currListIndex < this.getList().size(); currListIndex++)
			{
				try
				{
					// If building a row raises NullValueException, that row is left out and its
					// message printed. Later rows keep their indexes, so on reading back the gap
					// becomes null.
					data.addChild("List." + currListIndex, TransferObjectUtil.returnAsData((TransferObject) this.getList().get(currListIndex)));
				}catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}
		data.addValue("LastPage", Boolean.toString(this.getLastPage()));
		data.addValue("PageCount", Integer.toString(this.getPageCount()));
		// The key is spelled "Postition", as the accessor is. returnInstanceFromData reads the
		// same spelling, so both must change together.
		data.addValue("Postition", Integer.toString(this.getPostition()));
		data.addValue("PageSize", Integer.toString(this.getPageSize()));
		data.addValue("RowCount", Integer.toString(this.getRowCount()));
		return data;
	}
        
	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			NotificationRuleListTO instance = new NotificationRuleListTO();
			try
			{
				instance.setMessagingEnabled(new Boolean(data.getValue("MessagingEnabled")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try
			{
				instance.setCustomerInactive(new Boolean(data.getValue("CustomerInactive")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try
			{
				// All child keys are scanned, and only those starting with "List" are taken; for
				// example, "List.3" goes to index 3. Each row's class comes from its own child DTO
				// class name and must implement TransferObject.
				List ListKeys = data.getChildrenKeyList();
				ArrayList ListList = new ArrayList();
				Class listClass = null;
				TransferObject listTO = null;
				for (int i = 0; i < ListKeys.size(); i++)
				{
					if  (((String)ListKeys.get(i)).indexOf("List") > -1 && ((String)ListKeys.get(i)).indexOf("List") < 1)
					{
						try
						{
							listClass = Class.forName(data.getChild((String) ListKeys.get(i)).getDTOClassName(), false, NotificationRuleListTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(listClass))
							{
								throw new RuntimeException("Unexpected DTO class for List - " + listClass.getName());
							}
							listTO = (TransferObject) listClass.newInstance();
							// The list is padded with nulls up to the index, so rows may come in
							// any order and a skipped index reads back as null.
							int index = Integer.parseInt( ((String) ListKeys.get(i)).split("\\.")[1]);
							while (ListList.size() <= index)
							{
								ListList.add(null);
							}
							ListList.set(index, TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String) ListKeys.get(i))));
						}
						catch (ClassNotFoundException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				// Set even when no row matched, giving an empty list rather than null.
				instance.setList(ListList);
			}catch (KeyNotFoundException ex) {  }
			try
			{
				// The Boolean string constructor gives true only for "true" in any letter case;
				// any other text gives false.
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try
			{
				// Integer.parseInt throws NumberFormatException on non-numeric text. Only
				// KeyNotFoundException is caught, so such text aborts the conversion.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try
			{
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try
			{
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try
			{
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			return instance;
		}
		else
		{
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	private static final long serialVersionUID = 3033941323660865682L;
	
}
