/*
 * Carries the criteria for a customer notification list query (a customer key, paging settings and
 * an optional sort description) and converts them to and from a Data map. returnAsData writes each
 * scalar as a string and nests the sort object as a child map. returnInstanceFromData checks the
 * class name, restores the scalars, and then rebuilds the sort child by loading its recorded class
 * reflectively. Here the customer key is a field of its own, not an alias of another key.
 */
package za.co.sb.platform.to.notification.customer;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListQueryTO;

public class CustomerNotificationQueryTO extends CommonNotificationListQueryTO {

	private static final long serialVersionUID = -8612393032654736297L;

	/**
	 * A null key is written as a null CustomerKey entry and read back as null.
	 */
	private Long customerKey;

	@Override
	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		// CUSTOMERKEY
		if (getCustomerKey() != null)
			data.addValue("CustomerKey", getCustomerKey().toString());
		else
			data.addValue("CustomerKey", null);

		// EMPTYSEARCH
		data.addValue("EmptySearch", Boolean.toString(isEmptySearch()));


		// CUSTOMERKEY
		if (getCustomerKey() != null)
			data.addValue("CustomerKey", getCustomerKey().toString());
		else
			data.addValue("CustomerKey", null);

		// PAGESIZE
		data.addValue("PageSize", Integer.toString(getPageSize()));

		// POSITION
		data.addValue("Position", Integer.toString(getPosition()));

		// ROWCOUNT
		data.addValue("RowCount", Integer.toString(getRowCount()));

		// DISPLAYPAGESIZE
		data.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));

		// SORTABLE
		if (getSortable() != null) {
			// The Sortable child is written only when a sort is set; a NullValueException is
			// printed to standard error and the child is omitted.
			try {
				data.addChild("Sortable", TransferObjectUtil.returnAsData(getSortable()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
				// TODO log error
			}
		}

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(final Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			CustomerNotificationQueryTO instance = new CustomerNotificationQueryTO();

			// CUSTOMERKEY
			try {
				// A null or missing value leaves customerKey null in the new instance; non-numeric
				// text makes new Long throw NumberFormatException.
				if (data.getValue("CustomerKey") != null)
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// EMPTYSEARCH
			try {
				instance.setEmptySearch(new Boolean(data.getValue("EmptySearch")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// CUSTOMERKEY
			try {
				if (data.getValue("CustomerKey") != null)
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// PAGESIZE
			try {
				// Integer.parseInt throws NumberFormatException on null or non-numeric text, which
				// this catch does not cover.
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// POSITION
			try {
				instance.setPosition(Integer.parseInt(data.getValue("Position")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// ROWCOUNT
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// DISPLAYPAGESIZE
			try {
				instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// SORTABLE
			try {
				// Class.forName(String) resolves through this class's own loader and initializes
				// the class. The later cast to Sortable throws ClassCastException if the rebuilt
				// object does not implement it.
				Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName());
				TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
				instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
				} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
				} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
				} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
				} catch (KeyNotFoundException kNFEx) {
			}

			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	/**
	 * @return the customerKey
	 */
	@Override
	public Long getCustomerKey() {
		return customerKey;
	}

	/**
	 * @param customerKey the customerKey to set
	 */
	@Override
	public void setCustomerKey(Long customerKey) {
		// Plain field write that touches no other key.
		this.customerKey = customerKey;
	}

}
