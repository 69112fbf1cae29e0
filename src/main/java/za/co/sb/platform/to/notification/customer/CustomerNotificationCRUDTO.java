/*
 * Flattens a customer notification CRUD record into a generic Data map of string values, and
 * rebuilds a record from such a map. returnAsData writes the class name, then one entry per field,
 * covering both the fields declared here and those inherited from AbstractNotificationCRUDTO.
 * returnInstanceFromData first checks the class name and then reads each key back into a fresh
 * instance. Dates travel as epoch milliseconds, and keys and flags travel as their decimal or
 * true/false text. The customer key has no field of its own here: both its getter and its setter
 * go through the inherited entity key.
 */
package za.co.sb.platform.to.notification.customer;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.platform.to.notification.AbstractNotificationCRUDTO;

/**
 * Adds a name, an external id and three dates to the inherited notification fields.
 */
public class CustomerNotificationCRUDTO extends AbstractNotificationCRUDTO {

	private static final long serialVersionUID = -3282512772623969931L;

	private String name;
	private String externalId;
	/**
	 * Held as a Date but carried through Data as the decimal text of getTime(), which is
	 * milliseconds since the epoch; a null date stays a null entry.
	 */
	private Date registrationDate;
	private Date deregistrationDate;
	private Date whenLastModified;

	/**
	 * Builds a new map on each call and writes every key even when its value is null, so a reader
	 * finds a null value rather than a missing key for an unset field.
	 */
	public Data returnAsData() {
		final Data data = new DataImpl();
		// The class name goes in first so that returnInstanceFromData can refuse a map produced by
		// a different DTO class.
		data.setDTOClassName(this.getClass().getName());

		// NAME
		if (getName() != null)
			data.addValue("Name", getName().toString());
		else
			data.addValue("Name", null);

		// EXTERNALID
		if (getExternalId() != null)
			data.addValue("ExternalId", getExternalId().toString());
		else
			data.addValue("ExternalId", null);

		// REGISTRATIONDATE
		if (getRegistrationDate() != null) {
			// Example: a Date one second after the epoch is written as "1000".
			data.addValue("RegistrationDate", Long.toString(getRegistrationDate().getTime()));
		} else {
			data.addValue("RegistrationDate", null);
		}

		// DEREGISTRATIONDATE
		if (getDeregistrationDate() != null) {
			data.addValue("DeregistrationDate", Long.toString(getDeregistrationDate().getTime()));
		} else {
			data.addValue("DeregistrationDate", null);
		}

		// WHENLASTMODIFIED
		if (getWhenLastModified() != null)
			data.addValue("WhenLastModified", Long.toString(getWhenLastModified().getTime()));
		else
			data.addValue("WhenLastModified", null);

		// ENTITYKEY
		if (getEntityKey() != null)
			data.addValue("EntityKey", getEntityKey().toString());
		else
			data.addValue("EntityKey", null);

		// AUTHORISESTATUS
		if (getAuthoriseStatus() != null) {
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		} else {
			data.addValue("AuthoriseStatus", null);
		}

		// INITIATOR
		if (getInitiator() != null)
			data.addValue("Initiator", getInitiator().toString());
		else
			data.addValue("Initiator", null);

		// INITIATORPERSONKEY
		if (getInitiatorPersonKey() != null)
			data.addValue("InitiatorPersonKey", getInitiatorPersonKey().toString());
		else
			data.addValue("InitiatorPersonKey", null);

		// PERSONKEY
		if (getPersonKey() != null)
			data.addValue("PersonKey", getPersonKey().toString());
		else
			data.addValue("PersonKey", null);

		// DECLINEREASON
		if (getDeclineReason() != null)
			data.addValue("DeclineReason", getDeclineReason().toString());
		else
			data.addValue("DeclineReason", null);

		// CANBEAUTHORISED
		data.addValue("CanBeAuthorised", Boolean.toString(isCanBeAuthorised()));

		// CUSTOMERKEY
		if (getCustomerKey() != null)
			data.addValue("CustomerKey", getCustomerKey().toString());
		else
			data.addValue("CustomerKey", null);

		// ACTION
		if (getAction() != null)
			data.addValue("Action", getAction().toString());
		else
			data.addValue("Action", null);

		// VERSIONNUMBER
		data.addValue("VersionNumber", Long.toString(getVersionNumber()));

		// The map is local to this call, so this object keeps no reference to it.
		return data;
	}

	/**
	 * Builds a new instance from the map; the receiver's own field values are never read, and the
	 * receiver serves only for the class-name check. String and key fields are set only when their
	 * value is non-null, and a KeyNotFoundException is caught per field, so an absent entry leaves
	 * that field at its default.
	 */
	public TransferObject returnInstanceFromData(final Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			CustomerNotificationCRUDTO instance = new CustomerNotificationCRUDTO();

			// NAME
			try {
				if (data.getValue("Name") != null)
					instance.setName(new String(data.getValue("Name")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// EXTERNALID
			try {
				if (data.getValue("ExternalId") != null)
					instance.setExternalId(new String(data.getValue("ExternalId")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// REGISTRATIONDATE
			String RegistrationDateTm;
			Date RegistrationDateTime;
			// The three date reads sit outside any try block, so a KeyNotFoundException raised
			// here is not caught by this method.
			RegistrationDateTm = data.getValue("RegistrationDate");
			// Blank or whitespace-only text is treated like null and clears the date; any other
			// text must be a decimal long, or Long.parseLong throws NumberFormatException.
			// Example: "1000" gives a Date one second after the epoch.
			if (RegistrationDateTm != null && !RegistrationDateTm.trim().equals("")) {
				RegistrationDateTime = new Date(Long.parseLong(RegistrationDateTm));
				instance.setRegistrationDate(RegistrationDateTime);
			} else {
				instance.setRegistrationDate(null);
			}

			// DEREGISTRATIONDATE
			String DeregistrationDateTm;
			Date DeregistrationDateTime;
			DeregistrationDateTm = data.getValue("DeregistrationDate");
			if (DeregistrationDateTm != null && !DeregistrationDateTm.trim().equals("")) {
				DeregistrationDateTime = new Date(Long.parseLong(DeregistrationDateTm));
				instance.setDeregistrationDate(DeregistrationDateTime);
			} else {
				instance.setDeregistrationDate(null);
			}

			// WHENLASTMODIFIED
			String WhenLastModifiedTm;
			Date WhenLastModifiedTime;
			WhenLastModifiedTm = data.getValue("WhenLastModified");
			if (WhenLastModifiedTm != null && !WhenLastModifiedTm.trim().equals("")) {
				WhenLastModifiedTime = new Date(Long.parseLong(WhenLastModifiedTm));
				instance.setWhenLastModified(WhenLastModifiedTime);
			} else {
				instance.setWhenLastModified(null);
			}

			// ENTITYKEY
			try {
				// new Long(String) throws NumberFormatException for non-numeric text, and only
				// KeyNotFoundException is caught around it.
				if (data.getValue("EntityKey") != null)
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// AUTHORISESTATUS
			try {
				if (data.getValue("AuthoriseStatus") != null)
					instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// INITIATOR
			try {
				if (data.getValue("Initiator") != null)
					instance.setInitiator(new Long(data.getValue("Initiator")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// INITIATORPERSONKEY
			try {
				if (data.getValue("InitiatorPersonKey") != null)
					instance.setInitiatorPersonKey(new Long(data.getValue("InitiatorPersonKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// PERSONKEY
			try {
				if (data.getValue("PersonKey") != null)
					instance.setPersonKey(new Long(data.getValue("PersonKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// DECLINEREASON
			try {
				if (data.getValue("DeclineReason") != null)
					instance.setDeclineReason(new String(data.getValue("DeclineReason")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// CANBEAUTHORISED
			try {
				// new Boolean(String) yields true only for "true" in any letter case; null or any
				// other text gives false, so no null check is needed.
				instance.setCanBeAuthorised(new Boolean(data.getValue("CanBeAuthorised")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// CUSTOMERKEY
			try {
				if (data.getValue("CustomerKey") != null)
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// ACTION
			try {
				if (data.getValue("Action") != null)
					instance.setAction(new String(data.getValue("Action")));
			} catch (KeyNotFoundException kNFEx) {
			}

			// VERSIONNUMBER
			try {
				// returnAsData always writes a number under this key; a null or non-numeric value
				// would make Long.parseLong throw NumberFormatException, which this catch does not
				// cover.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			} catch (KeyNotFoundException kNFEx) {
			}

			return instance;
		} else {
			// The message names the receiving class, not the class name found in the map.
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	/**
	 * @return the customerKey
	 */
	@Override
	public Long getCustomerKey() {
		// Because this returns the inherited entity key, returnAsData writes the same number under
		// both EntityKey and CustomerKey.
		return getEntityKey();
	}

	/**
	 * @param customerKey the customerKey to set
	 */
	@Override
	public void setCustomerKey(Long customerKey) {
		// Overwrites the entity key. On rebuild, EntityKey is set before CustomerKey, so when the
		// two entries differ the CustomerKey value is the one kept; for example, EntityKey "5" and
		// CustomerKey "7" leave both getters returning 7.
		setEntityKey(customerKey);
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
	 * @return the registration date
	 */
	public Date getRegistrationDate() {
		return registrationDate;
	}

	/**
	 * @param registrationDate the registration date to set
	 */
	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	/**
	 * @return the deregistration date
	 */
	public Date getDeregistrationDate() {
		return deregistrationDate;
	}

	/**
	 * @param deregistrationDate the deregistration date to set
	 */
	public void setDeregistrationDate(Date deregistrationDate) {
		this.deregistrationDate = deregistrationDate;
	}

	/**
	 * @return the date this entry was last modified
	 */
	public Date getWhenLastModified() {
		return whenLastModified;
	}

	/**
	 * @param whenLastModified the date this entry was last modified
	 */
	public void setWhenLastModified(Date whenLastModified) {
		this.whenLastModified = whenLastModified;
	}

}
