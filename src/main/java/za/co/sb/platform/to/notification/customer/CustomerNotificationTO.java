/*
 * Holds one customer's notification registration row, which is the element type of the
 * notification list TO, and converts it to and from a flat Data map of strings. returnAsData
 * writes the class name and all seven fields, using null entries for unset ones.
 * returnInstanceFromData accepts only a map carrying this class's name. It copies each non-null
 * value into a fresh instance, parsing the two key fields as longs. A missing key leaves its field
 * null, because KeyNotFoundException is caught per field.
 */
package za.co.sb.platform.to.notification.customer;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * DTO holding a customer's notification registration details
 */
public class CustomerNotificationTO implements TransferObject {

	/**
	* Serial identifier 
	*/
	private static final long serialVersionUID = 5984914241476790235L;

	// CUSTOMER DATA
	private Long entityKey;
	/**
	 * Together with name and entityKey, travels as a plain string entry of the same name.
	 */
	private String externalId;
	private String name;
	
	// NOTIFICATION DETAILS
	private String status;
	/**
	 * Like status and action, this is kept as free text and copied unchanged from the map's
	 * string.
	 */
	private String authoriseStatus;
	private String action;	
	/**
	 * Written as decimal text and parsed back with new Long; for example, 42 travels as "42".
	 */
	private Long initiatorPersonKey;

	/**
	 * Builds a fresh map on every call; all seven keys are present, and a null entry stands for an
	 * unset field.
	 */
	public Data returnAsData() {
		final Data data = new DataImpl();
		// Recorded first so that returnInstanceFromData can reject a map written by another class.
		data.setDTOClassName(this.getClass().getName());

		// ENTITYKEY
		if (getEntityKey() != null)
			data.addValue("EntityKey", getEntityKey().toString());
		else
			data.addValue("EntityKey", null);

		// EXTERNALID
		if (getExternalId() != null)
			data.addValue("ExternalId", getExternalId().toString());
		else
			data.addValue("ExternalId", null);

		// NAME
		if (getName() != null)
			data.addValue("Name", getName().toString());
		else
			data.addValue("Name", null);

		// STATUS
		if (getStatus() != null)
			data.addValue("Status", getStatus().toString());
		else
			data.addValue("Status", null);

		// AUTHORISESTATUS
		if (getAuthoriseStatus() != null)
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		else
			data.addValue("AuthoriseStatus", null);

		// ACTION
		if (getAction() != null)
			data.addValue("Action", getAction().toString());
		else
			data.addValue("Action", null);

		// INITIATORPERSONKEY
		if (getInitiatorPersonKey() != null)
			data.addValue("InitiatorPersonKey", getInitiatorPersonKey().toString());
		else
			data.addValue("InitiatorPersonKey", null);

		return data;
	}

	/**
	 * The receiver supplies only the class-name check; the result is always a new object, never
	 * this one.
	 */
	public TransferObject returnInstanceFromData(final Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			final CustomerNotificationTO instance = new CustomerNotificationTO();

			// ENTITYKEY
			try {
				// Non-numeric text makes new Long throw NumberFormatException, which is not caught
				// here.
				if (data.getValue("EntityKey") != null)
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// EXTERNALID
			try {
				if (data.getValue("ExternalId") != null)
					instance.setExternalId(new String(data.getValue("ExternalId")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// NAME
			try {
				if (data.getValue("Name") != null)
					instance.setName(new String(data.getValue("Name")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// STATUS
			try {
				// The status text is stored as-is, with no conversion or lookup.
				if (data.getValue("Status") != null)
					instance.setStatus(new String(data.getValue("Status")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// AUTHORISESTATUS
			try {
				if (data.getValue("AuthoriseStatus") != null)
					instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// ACTION
			try {
				if (data.getValue("Action") != null)
					instance.setAction(new String(data.getValue("Action")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// INITIATORPERSONKEY
			try {
				if (data.getValue("InitiatorPersonKey") != null)
					instance.setInitiatorPersonKey(new Long(data.getValue("InitiatorPersonKey")));
			} catch (KeyNotFoundException kNFEx) {
			}
			
			// Fields whose key was missing or null keep the default null of a new instance.
			return instance;
		} else {
			// Thrown when the map's class name differs from this class's name, for example a map
			// written by the CRUD or list TO.
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	
	/**
	 * @return the entityKey
	 */
	public Long getEntityKey() {
		return entityKey;
	}

	/**
	 * @param entityKey the entityKey to set
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	/**
	 * @return the externalId
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * @param externalId the externalId to set
	 */
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the authoriseStatus
	 */
	public String getAuthoriseStatus() {
		return authoriseStatus;
	}

	/**
	 * @param authoriseStatus the authoriseStatus to set
	 */
	public void setAuthoriseStatus(String authoriseStatus) {
		this.authoriseStatus = authoriseStatus;
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * @return the initiatorPersonKey
	 */
	public Long getInitiatorPersonKey() {
		return initiatorPersonKey;
	}

	/**
	 * @param initiatorPersonKey the initiatorPersonKey to set
	 */
	public void setInitiatorPersonKey(Long initiatorPersonKey) {
		this.initiatorPersonKey = initiatorPersonKey;
	}

}
