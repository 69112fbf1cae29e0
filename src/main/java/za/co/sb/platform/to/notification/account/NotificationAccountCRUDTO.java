/*
 * Converts a set of account fields plus authorisation fields inherited from
 * AbstractNotificationCRUDTO to and from the generic Data tree as flat string values with no
 * children. returnAsData writes this class's fields first, then the inherited ones.
 * returnInstanceFromData reads each key back into a fresh instance, using new Long for numeric
 * keys and new Boolean for flags. Key names must match letter for letter on both sides, because
 * every KeyNotFoundException during reading is swallowed and leaves that field at its default.
 */
package za.co.sb.platform.to.notification.account;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.platform.to.notification.AbstractNotificationCRUDTO;

/**
 * The account fields are held here; entity key, authorise status, initiator, person keys, customer
 * key, action, version number and the can-be-authorised flag come through inherited accessors.
 */
public class NotificationAccountCRUDTO extends AbstractNotificationCRUDTO {

	private static final long serialVersionUID = -46269879746364781L;
	private String entityType;
	private Long accountKey;
	private String accountNumber;
	private String status;
	private String bic;
	private String currency;
	private Long customerUserKey;
	private String accountName;
	private String country;
	private String declineReason;
	/**
	 * This is a primitive, so it defaults to false and is always written as "true" or "false".
	 */
	private boolean audited;

	public Data returnAsData() {
		
		// A fresh DataImpl is built on each call, and the DTO class name stored first is what
		// returnInstanceFromData checks before reading anything.
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		// Nullable fields are written with a null value rather than skipped, so every key is
		// present in the output.
		if( this.getEntityType() != null )
			data.addValue("EntityType", this.getEntityType().toString());
		else
			data.addValue("EntityType", null);
		// Long values are written as decimal text, for example 1042 becomes "1042", which the
		// reader turns back into a Long with new Long.
		if( this.getAccountKey() != null )
			data.addValue("AccountKey", this.getAccountKey().toString());
		else
			data.addValue("AccountKey", null);
		if( this.getAccountNumber() != null )
			data.addValue("AccountNumber", this.getAccountNumber().toString());
		else
			data.addValue("AccountNumber", null);
		if( this.getStatus() != null )
			data.addValue("Status", this.getStatus().toString());
		else
			data.addValue("Status", null);
		if( this.getBic() != null )
			data.addValue("Bic", this.getBic().toString());
		else
			data.addValue("Bic", null);
		if( this.getCurrency() != null )
			data.addValue("Currency", this.getCurrency().toString());
		else
			data.addValue("Currency", null);
		if( this.getCustomerUserKey() != null )
			data.addValue("CustomerUserKey", this.getCustomerUserKey().toString());
		else
			data.addValue("CustomerUserKey", null);
		if( this.getAccountName() != null )
			data.addValue("AccountName", this.getAccountName().toString());
		else
			data.addValue("AccountName", null);
		if( this.getCountry() != null )
			data.addValue("Country", this.getCountry().toString());
		else
			data.addValue("Country", null);
		if( this.getDeclineReason() != null )
			data.addValue("DeclineReason", this.getDeclineReason().toString());
		else
			data.addValue("DeclineReason", null);
		data.addValue("Audited", Boolean.toString(this.isAudited()));
		
		if( this.getEntityKey() != null )
			data.addValue("EntityKey", this.getEntityKey().toString());
		else
			data.addValue("EntityKey", null);
		if( this.getAuthoriseStatus() != null )
			data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
		else
			data.addValue("AuthoriseStatus", null);
		if( this.getInitiator() != null )
			data.addValue("Initiator", this.getInitiator().toString());
		else
			data.addValue("Initiator", null);
		if( this.getInitiatorPersonKey() != null )
			data.addValue("InitiatorPersonKey", this.getInitiatorPersonKey().toString());
		else
			data.addValue("InitiatorPersonKey", null);
		if( this.getPersonKey() != null )
			data.addValue("PersonKey", this.getPersonKey().toString());
		else
			data.addValue("PersonKey", null);
		if( this.getDeclineReason() != null )
			data.addValue("DeclineReason", this.getDeclineReason().toString());
		else
			data.addValue("DeclineReason", null);
		// CanBeAuthorised and VersionNumber are written with no null branch, as "true"/"false" and
		// as decimal text.
		data.addValue("CanBeAuthorised", Boolean.toString(this.isCanBeAuthorised()));
		if( this.getCustomerKey() != null )
			data.addValue("CustomerKey", this.getCustomerKey().toString());
		else
			data.addValue("CustomerKey", null);
		if( this.getAction() != null )
			data.addValue("Action", this.getAction().toString());
		else
			data.addValue("Action", null);
		data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));
		return data;
	}
	public TransferObject returnInstanceFromData(Data data) {

		// Only Data whose stored class name equals this exact class is accepted; anything else
		// throws a RuntimeException before any field is read.
		if( this.getClass().getName().equals(data.getDTOClassName()))
		{
			// Values go into a new object, so the receiver only selects the method and its own
			// fields are untouched.
			NotificationAccountCRUDTO instance = new NotificationAccountCRUDTO();
			
			// Each key has its own try, so a missing key leaves only that field unset and the rest
			// are still read.
			try {
				// String keys are checked for null and then copied with new String, so a key
				// stored with a null value leaves the field null.
				if( data.getValue("EntityType") != null )
					instance.setEntityType(new String(data.getValue("EntityType")));
			} catch (KeyNotFoundException e) { }
			try {
			   // new Long throws NumberFormatException on text that is not a decimal long, such as
			   // "12a". Only KeyNotFoundException is caught, so such a value ends the whole read.
			   if( data.getValue("AccountKey") != null )
				   instance.setAccountKey(new Long(data.getValue("AccountKey")));
			} catch (KeyNotFoundException e) { }
			try {
			   if( data.getValue("AccountNumber") != null )
				   instance.setAccountNumber(new String(data.getValue("AccountNumber")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Status") != null )
					instance.setStatus(new String(data.getValue("Status")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Bic") != null )
					instance.setBic(new String(data.getValue("Bic")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Currency") != null )
					instance.setCurrency(new String(data.getValue("Currency")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("CustomerUserKey") != null )
					instance.setCustomerUserKey(new Long(data.getValue("CustomerUserKey")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("AccountName") != null )
					instance.setAccountName(new String(data.getValue("AccountName")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Country") != null )
				   instance.setCountry(new String(data.getValue("Country")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("DeclineReason") != null )
					instance.setDeclineReason(new String(data.getValue("DeclineReason")));
			} catch (KeyNotFoundException e) { }
			try {
				// There is no null check here: new Boolean gives true only for "true" in any
				// letter case, so a null or any other text gives false.
				instance.setAudited(new Boolean(data.getValue("Audited")));
			} catch (KeyNotFoundException e) { }
			
			try {
				if( data.getValue("EntityKey") != null )
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("AuthoriseStatus") != null )
					instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Initiator") != null )
					instance.setInitiator(new Long(data.getValue("Initiator")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("InitiatorPersonKey") != null )
					instance.setInitiatorPersonKey(new Long(data.getValue("InitiatorPersonKey")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("PersonKey") != null )
					instance.setPersonKey(new Long(data.getValue("PersonKey")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("DeclineReason") != null )
					instance.setDeclineReason(new String(data.getValue("DeclineReason")));
			} catch (KeyNotFoundException e) { }
			try {
				instance.setCanBeAuthorised(new Boolean(data.getValue("CanBeAuthorised")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("CustomerKey") != null )
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Action") != null )
				   instance.setAction(new String(data.getValue("Action")));
			} catch (KeyNotFoundException e) { }
			
			try {
				// Long.parseLong throws NumberFormatException on null or non-numeric text, and
				// that exception is not caught here, unlike the null-guarded keys above.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			} catch (KeyNotFoundException e) { }
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	public String getEntityType() {
		return entityType;
	}
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getBic() {
		return bic;
	}
	public void setBic(String bic) {
		this.bic = bic;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public Long getAccountKey() {
		return accountKey;
	}
	public void setAccountKey(Long accountKey) {
		this.accountKey = accountKey;
	}
	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getCountry() {
		return country;
	}
	/**
	 * This overrides the base class's decline-reason accessors, so both DeclineReason writes and
	 * reads use this class's field.
	 */
	@Override
	public String getDeclineReason() {
		return declineReason;
	}
	@Override
	public void setDeclineReason(String declineReason) {
		this.declineReason = declineReason;
	}
	public Long getCustomerUserKey() {
		return customerUserKey;
	}
	public void setCustomerUserKey(Long customerUserKey) {
		this.customerUserKey = customerUserKey;
	}
	public boolean isAudited() {
		return audited;
	}
	public void setAudited(boolean audited) {
		this.audited = audited;
	}
}
