/*
 * Converts a notification action (user id, action text, time of the action and a list of audit
 * records) to and from the generic Data structure. returnAsData writes the class name, each scalar
 * as a string value and each record as a nested child keyed Records.0, Records.1 and so on.
 * returnInstanceFromData checks the class name, then builds a new instance from those values and
 * children, loading each child's class by the name stored in it. Both methods must use the same
 * key names for a round trip to work.
 */
package za.co.sb.platform.to.notification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class NotificationActionTO implements TransferObject {

	private static final long serialVersionUID = 3006487761297583890L;

	private String userId;

	private String action;

	private Date actionDate;

	/**
	 * Each element must implement TransferObject, because returnAsData casts it to one when
	 * writing.
	 */
	private List<NotificationAuditRecordTO> records;

	/**
	 * Builds a fresh Data on every call. A null field is written as a key with a null value rather
	 * than left out, so the reader finds the key and keeps the field null.
	 */
	public Data returnAsData() {
		Data data = new DataImpl();

		// Transfer Object Data structure initialization logic.
		data.setDTOClassName(getClass().getName());
		// Get user id.
		if (getUserId() != null) {
			data.addValue("UserId", getUserId().toString());
		} else {
			data.addValue("UserId", null);
		}
		// Get action.
		if (getAction() != null) {
			data.addValue("Action", getAction().toString());
		} else {
			data.addValue("Action", null);
		}
		// Get action date.
		if (getActionDate() != null) {
			// Stored as milliseconds since the epoch in decimal, e.g. a date 1500 ms after the
			// epoch becomes "1500", which the reader turns back into a date with Long.parseLong.
			data.addValue("ActionDate",
					Long.toString(getActionDate().getTime()));
		} else {
			data.addValue("ActionDate", null);
		}
		// Get records instance.
		if (getRecords() != null) {
			// A null list writes no Records children at all. Each key carries the list position,
			// so the reader can put each record back in its place.
			for (int i = 0; i < getRecords().size(); i++) {
				try {
					data.addChild("Records." + i, TransferObjectUtil
							.returnAsData((TransferObject) getRecords().get(i)));
				} catch (NullValueException ex) {
					// A record that fails to convert is reported on standard error and left out,
					// so no child is written for its position.
					System.err.println(ex.getMessage());
				}
			}
		}
		return data;
	}

	/**
	 * Works from the given data only, ignoring this object's fields, and returns a new instance.
	 * Data whose recorded class name is not exactly this class is refused.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		if (!this.getClass().getName().equals(data.getDTOClassName())) {
			throw new RuntimeException(
					"DTO Name does not match the current class - "
							+ this.getClass().getName());
		}
		// We will create instance of the required type and initialize it
		// as necessary.
		NotificationActionTO instance = new NotificationActionTO();
		// Set user id.
		try {
			if (data.getValue("UserId") != null) {
				instance.setUserId(new String(data.getValue("UserId")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set action.
		try {
			if (data.getValue("Action") != null) {
				instance.setAction(new String(data.getValue("Action")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set action date.
		String actionDateText = null;
		try {
			actionDateText = data.getValue("ActionDate");
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// A missing key, null or blank text leaves the date null; any other non-numeric text throws
		// NumberFormatException.
		if ((actionDateText != null) && (!actionDateText.trim().equals(""))) {
			Date actionDateTime = new Date(Long.parseLong(actionDateText));
			instance.setActionDate(actionDateTime);
		} else {
			instance.setActionDate(null);
		}
		// Set records instance.
		try {
			List recordsKeys = data.getChildrenKeyList();
			ArrayList recordsList = new ArrayList();
			Class recordsClass = null;
			TransferObject recordsTO = null;
			for (int i = 0; i < recordsKeys.size(); i++) {
				// The word must sit at position 0 for a key to match, so "Records.0" is taken and
				// a key with Records later in its text is skipped.
				if ((((String) recordsKeys.get(i)).indexOf("Records") > -1)
						&& (((String) recordsKeys.get(i)).indexOf("Records") < 1)) {
					try {
						// The child's class is loaded by the name stored in it, through this
						// class's loader and without running its static initialiser. It must
						// implement TransferObject before newInstance calls its no-argument
						// constructor.
						recordsClass = Class.forName(data.getChild(
								(String) recordsKeys.get(i)).getDTOClassName(), false, NotificationActionTO.class.getClassLoader());
						if (!TransferObject.class.isAssignableFrom(recordsClass)) {
							throw new RuntimeException("Unexpected DTO class for Records - " + recordsClass.getName());
						}
						recordsTO = (TransferObject) recordsClass.newInstance();
						// The number after the dot is the position. The list is padded with nulls
						// up to it, so child keys may come in any order and a skipped position
						// reads back as null.
						int index = Integer.parseInt(((String) recordsKeys.get(i)).split("\\.")[1]);
						while (recordsList.size() <= index) {
							recordsList.add(null);
						}
						recordsList.set(index, TransferObjectUtil
										.returnInstanceFromData(recordsTO,
												data.getChild((String) recordsKeys
														.get(i))));
					} catch (ClassNotFoundException ex) {
						// Reflection failures are printed and rethrown unchecked, which ends the
						// whole conversion.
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
			// Runs after the loop whether or not any key matched, so a null or empty written list
			// reads back as an empty list. Only a KeyNotFoundException from the key list leaves
			// records null.
			instance.setRecords(recordsList);
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		return instance;
	}

	public NotificationActionTO() {
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Date getActionDate() {
		return this.actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public List<NotificationAuditRecordTO> getRecords() {
		return this.records;
	}

	public void setRecords(List<NotificationAuditRecordTO> records) {
		this.records = records;
	}
}
