/*
 * Serializes a page of CustomerNotificationTO entries, together with paging counts and messaging
 * flags, to and from a generic Data map. returnAsData writes the flags and counts as strings and
 * adds each list element as a child map keyed "List." plus its position. returnInstanceFromData
 * checks the class name and then scans the child keys for that prefix. It loads each matching
 * child's recorded class by reflection and rebuilds the element through TransferObjectUtil. Each
 * scalar field is restored on its own, inside its own KeyNotFoundException guard.
 */
package za.co.sb.platform.to.notification.customer;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListTO;

public class CustomerNotificationListTO extends CommonNotificationListTO<CustomerNotificationTO> {

	private static final long serialVersionUID = 5088815819534616028L;

	@Override
	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		data.addValue("MessagingEnabled", Boolean.toString(isMessagingEnabled()));

		// CUSTOMERINACTIVE
		data.addValue("CustomerInactive", Boolean.toString(isCustomerInactive()));

		// LIST
		if (getList() != null) {
			// The element index becomes the child key; for example, the third element is stored as
			// "List.2", and the reader parses that number back to place it.
			for (int i = 0; i < getList().size(); i++) {
			try {
				// A NullValueException for one element is printed to standard error and that
				// element is left out, while the remaining children keep their original indexes.
				data.addChild("List." + i, TransferObjectUtil.returnAsData(getList().get(i)));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
				// TODO log error
			}
			}
		}

		data.addValue("LastPage", Boolean.toString(getLastPage()));

		// PAGECOUNT
		data.addValue("PageCount", Integer.toString(getPageCount()));

		// POSTITION
		data.addValue("Postition", Integer.toString(getPostition()));

		// PAGESIZE
		data.addValue("PageSize", Integer.toString(getPageSize()));

		// ROWCOUNT
		data.addValue("RowCount", Integer.toString(getRowCount()));

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			final CustomerNotificationListTO instance = new CustomerNotificationListTO();

			// MESSAGINGENABLED
			try {
				instance.setMessagingEnabled(new Boolean(data.getValue("MessagingEnabled")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// CUSTOMERINACTIVE
			try {
				instance.setCustomerInactive(new Boolean(data.getValue("CustomerInactive")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// LIST
			try {
				// A KeyNotFoundException anywhere in this block, including one from getChild,
				// skips setList, so the rebuilt instance gets no list from this map.
				List ListKeys = data.getChildrenKeyList();
				ArrayList ListList = new ArrayList();
				Class listClass;
				TransferObject listTO;
				for (int i = 0; i < ListKeys.size(); i++) {
					// Together the two indexOf tests mean the key starts with "List"; for example,
					// "List.3" passes, while a key that only contains "List" later on does not.
					if (((String) ListKeys.get(i)).indexOf("List") > -1
							&& ((String) ListKeys.get(i)).indexOf("List") < 1) {

						try {
							// Loads the class named in the child map through this class's loader
							// without initializing it, and rejects anything that is not a
							// TransferObject before an instance is created.
							listClass = Class.forName(data.getChild((String) ListKeys.get(i)).getDTOClassName(), false, CustomerNotificationListTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(listClass)) {
								throw new RuntimeException("Unexpected DTO class for List - " + listClass.getName());
							}
							// Needs an accessible no-argument constructor; otherwise
							// InstantiationException or IllegalAccessException is raised, and the
							// handlers below turn it into a RuntimeException.
							listTO = (TransferObject) listClass.newInstance();
							// Sets at the number after the first dot, padding with nulls up to it,
							// so children may arrive in any order and a skipped index reads as null.
							int index = Integer.parseInt(((String) ListKeys.get(i)).split("\\.")[1]);
							while (ListList.size() <= index) {
								ListList.add(null);
							}
							ListList.set(index, TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String) ListKeys.get(i))));
						} catch (ClassNotFoundException ex) {
							// Every reflection failure is printed and then rethrown unchecked, so
							// one bad child aborts the whole rebuild rather than leaving a gap.
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				instance.setList(ListList);
			} catch (KeyNotFoundException kNFEx) {
			}

			// LASTPAGE
			try {
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// PAGECOUNT
			try {
				// Integer.parseInt throws NumberFormatException for a null or non-numeric value,
				// and only KeyNotFoundException is caught here.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// POSTITION
			try {
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// PAGESIZE
			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// ROWCOUNT
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException kNFEx) {
			}

			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

}
