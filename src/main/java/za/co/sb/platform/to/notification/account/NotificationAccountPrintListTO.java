package za.co.sb.platform.to.notification.account;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.CommonListTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Paged list of NotificationAccountPrintTO rows plus customer fields. returnAsData and
 * returnInstanceFromData must use the same keys so that a round trip restores every field.
 */
public class NotificationAccountPrintListTO extends
                CommonListTO<NotificationAccountPrintTO> {

	private static final long serialVersionUID = -5652579106501282657L;

	private String customerId;

	private String customerName;

	private String status;

	/**
	 * Every key is always written, with the paging values as decimal or boolean text, so the
	 * reader can parse them back without checking for null.
	 */
	public Data returnAsData() {
		/* Instantiate a new Data Element */
		Data data = new DataImpl();

		/* get the Name of the Class */
		data.setDTOClassName(this.getClass().getName());

		/* Map the contents of the CustomerId */
		if (this.getCustomerId() != null) {
			data.addValue("CustomerId", this.getCustomerId().toString());
		} else {
			// Null is stored under the key rather than leaving the key out, so the reader sees a
			// null value and leaves the field null.
			data.addValue("CustomerId", null);
		}

		/* Map the contents of the CustomerName */
		if (this.getCustomerName() != null) {
			data.addValue("CustomerName", this.getCustomerName().toString());
		} else {
			data.addValue("CustomerName", null);
		}

		/* Map the contents of the Status */
		if (this.getStatus() != null) {
			data.addValue("Status", this.getStatus().toString());
		} else {
			data.addValue("Status", null);
		}

		/* Map the contents of the List */
		if (this.getList() != null) {
			// Each element becomes child "List.<i>", so the third row goes under "List.2". An
			// element that raises NullValueException is printed and skipped, and no child exists
			// for that index.
			for (int i = 0; i < this.getList().size(); i++) {

				try {
					data.addChild("List." + i, TransferObjectUtil
					                .returnAsData((TransferObject)this.getList().get(i)));
				} catch (final NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		/* Map the contents of the Last Page */
		data.addValue("LastPage", Boolean.toString(this.getLastPage()));

		/* Map the contents of the Page Count */
		data.addValue("PageCount", Integer.toString(this.getPageCount()));

		/* Map the contents of the Postition */
		data.addValue("Postition", Integer.toString(this.getPostition()));

		/* Map the contents of the Page Size */
		data.addValue("PageSize", Integer.toString(this.getPageSize()));

		/* Map the contents of the Row Count */
		data.addValue("RowCount", Integer.toString(this.getRowCount()));

		return data;

	}

	/**
	 * Accepts only Data whose DTO class name equals this exact class name, and throws
	 * RuntimeException otherwise. Keys that are absent leave the new instance's defaults in place.
	 */
	public TransferObject returnInstanceFromData(final Data data) {

		/*
		 * Comparing the value of getDTOClassName with the name of the class. If both does not match throw
		 * an exception
		 */
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			final NotificationAccountPrintListTO instance = new NotificationAccountPrintListTO();

			try {
				if (data.getValue("CustomerId") != null) {
					instance.setCustomerId(new String(data.getValue("CustomerId")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				if (data.getValue("CustomerName") != null) {
					instance.setCustomerName(new String(data.getValue("CustomerName")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				if (data.getValue("Status") != null) {
					instance.setStatus(new String(data.getValue("Status")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				List List_Keys = data.getChildrenKeyList();

				ArrayList List_List = new ArrayList();

				Class List_Class = null;
				TransferObject List_to = null;

				for (int i = 0; i < List_Keys.size(); i++) {

					// Together with the next test, this passes only keys where "List" starts at
					// position 0. For "List.4", the split on "." gives the index 4.
					if (((String)List_Keys.get(i)).indexOf("List") > -1) {
						if (((String)List_Keys.get(i)).indexOf("List") < 1) {
							try {

								// The element type comes from the child's own DTO class name and
								// needs a no-arg constructor. Any reflective failure is rethrown
								// and aborts the whole rebuild.
								List_Class = Class.forName(data.getChild((String)List_Keys.get(i))
								                .getDTOClassName(), false, NotificationAccountPrintListTO.class.getClassLoader());
								// Only TransferObject subtypes are instantiated from the class names
								// found in the data.
								if (!TransferObject.class.isAssignableFrom(List_Class)) {
									throw new RuntimeException("Unexpected DTO class for List - " + List_Class.getName());
								}

								List_to = (TransferObject)List_Class.newInstance();

								// The list is padded with nulls up to the index, so children may
								// arrive in any order and a skipped index reads back as null.
								int index = Integer.parseInt(((String)List_Keys.get(i)).split("\\.")[1]);
								while (List_List.size() <= index) {
									List_List.add(null);
								}
								List_List.set(index, TransferObjectUtil.returnInstanceFromData(
								                                List_to, data.getChild(
								                                                (String)List_Keys.get(i))));

							} catch (ClassNotFoundException ex) {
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
				}

				instance.setList(List_List);
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				// new Boolean(String) is true only for "true", ignoring case. Any other text gives
				// false.
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			// The key is spelled "Postition" here and in returnAsData, and the two must change
			// together.
			try {
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			return instance;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}

	/**
	 * @return Returns the customerId.
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId The customerId to set.
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return Returns the customerName.
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * @param customerName The customerName to set.
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
}
