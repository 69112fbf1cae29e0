/*
 * Converts a notification recipient's record to and from a flat Data map of string values keyed by
 * capitalised names. The record holds its own name, contact and channel fields plus the
 * authorisation, customer, action and version fields it inherits. returnAsData writes every field,
 * adding a null entry for unset ones, and returnInstanceFromData reads the same keys into a new
 * object after checking that the Data names this exact class. Keys that are missing or hold null
 * leave the new object's field at its default, so a round trip keeps nulls as nulls. The getters
 * and setters are plain field access with no checks.
 */
package za.co.sb.platform.to.notification.recipient;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.platform.to.notification.AbstractNotificationCRUDTO;

public class NotificationRecipientCRUDTO extends AbstractNotificationCRUDTO{

	private static final long serialVersionUID = 8485149938720820867L;
	private String recipientNumber;
	private String firstName;
	private String surname;
	private String preferredName;
	private String status;
	private String h2hId;
	/**
	 * The three channel flags are Boolean objects, not primitives, so each can be unset (null) as
	 * well as true or false; returnAsData writes null for an unset flag and returnInstanceFromData
	 * then leaves it null.
	 */
	private Boolean h2hFlag;
	private String phoneNumber;
	private Boolean smsFlag;
	private String email;
	private Boolean emailFlag;
	private String bankGroupId;

	
	/**
	 * Builds a new Data on each call and tags it with the runtime class name, which
	 * returnInstanceFromData compares exactly. An entry is added for every field, even an unset
	 * one. CanBeAuthorised and VersionNumber have no null branch and are always written as text,
	 * for example false becomes "false" and a version of 3 becomes "3".
	 */
	public Data returnAsData(){
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		//add value clause for recipientNumber
		if (getRecipientNumber() != null){
			data.addValue("RecipientNumber", getRecipientNumber().toString());
		}else{
			data.addValue("RecipientNumber", null);
		}
		//add value clause for firstName
		if (getFirstName() != null){
			data.addValue("FirstName", getFirstName().toString());
		}else{
			data.addValue("FirstName", null);
		}
		//add value clause for surname
		if (getSurname() != null){
			data.addValue("Surname", getSurname().toString());
		}else{
			data.addValue("Surname", null);
		}
		//add value clause for preferredName
		if (getPreferredName() != null){
			data.addValue("PreferredName", getPreferredName().toString());
		}else{
			data.addValue("PreferredName", null);
		}
		//add value clause for status
		if (getStatus() != null){
			data.addValue("Status", getStatus().toString());
		}else{
			data.addValue("Status", null);
		}
		//add value clause for h2hId
		if (getH2hId() != null){
			data.addValue("H2hId", getH2hId().toString());
		}else{
			data.addValue("H2hId", null);
		}
		//add value clause for h2hFlag
		if (getH2hFlag() != null){
			// A Boolean becomes the text "true" or "false", which new Boolean in
			// returnInstanceFromData reads back as the same value.
			data.addValue("H2hFlag", getH2hFlag().toString());
		}else{
			data.addValue("H2hFlag", null);
		}
		//add value clause for phoneNumber
		if (getPhoneNumber() != null){
			data.addValue("PhoneNumber", getPhoneNumber().toString());
		}else{
			data.addValue("PhoneNumber", null);
		}
		//add value clause for smsFlag
		if (getSmsFlag() != null){
			data.addValue("SmsFlag", getSmsFlag().toString());
		}else{
			data.addValue("SmsFlag", null);
		}
		//add value clause for email
		if (getEmail() != null){
			data.addValue("Email", getEmail().toString());
		}else{
			data.addValue("Email", null);
		}
		//add value clause for emailFlag
		if (getEmailFlag() != null){
			data.addValue("EmailFlag", getEmailFlag().toString());
		}else{
			data.addValue("EmailFlag", null);
		}
		//add value clause for bankGroupId
		if (getBankGroupId() != null){
			data.addValue("BankGroupId", getBankGroupId().toString());
		}else{
			data.addValue("BankGroupId", null);
		}
//add value clause for EntityKey
		if (getEntityKey() != null){
			// From here on the fields come from the superclass through its getters. EntityKey,
			// Initiator, InitiatorPersonKey, PersonKey and CustomerKey are read back with new
			// Long, so their text must parse as a Long; for example 42 is written as "42".
			data.addValue("EntityKey", getEntityKey().toString());
		}else{
			data.addValue("EntityKey", null);
		}
		//add value clause for AuthoriseStatus
		if (getAuthoriseStatus() != null){
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		}else{
			data.addValue("AuthoriseStatus", null);
		}
		//add value clause for Initiator
		if (getInitiator() != null){
			data.addValue("Initiator", getInitiator().toString());
		}else{
			data.addValue("Initiator", null);
		}
		//add value clause for InitiatorPersonKey
		if (getInitiatorPersonKey() != null){
			data.addValue("InitiatorPersonKey", getInitiatorPersonKey().toString());
		}else{
			data.addValue("InitiatorPersonKey", null);
		}
		//add value clause for PersonKey
		if (getPersonKey() != null){
			data.addValue("PersonKey", getPersonKey().toString());
		}else{
			data.addValue("PersonKey", null);
		}
		//add value clause for DeclineReason
		if (getDeclineReason() != null){
			data.addValue("DeclineReason", getDeclineReason().toString());
		}else{
			data.addValue("DeclineReason", null);
		}
//add value clause for CanBeAuthorised
		data.addValue("CanBeAuthorised", Boolean.toString(isCanBeAuthorised()));
//add value clause for CustomerKey
		if (getCustomerKey() != null){
			data.addValue("CustomerKey", getCustomerKey().toString());
		}else{
			data.addValue("CustomerKey", null);
		}
//add value clause for Action
		if (getAction() != null){
			data.addValue("Action", getAction().toString());
		}else{
			data.addValue("Action", null);
		}
//add value clause for VersionNumber
		data.addValue("VersionNumber", Long.toString(getVersionNumber()));
		
		return data;
	}

	/**
	 * Reads Data written by returnAsData into a new instance and returns it, leaving this object
	 * untouched. The class-name check is exact, so Data tagged with a subclass or any other class
	 * is rejected with a RuntimeException instead of being read field by field.
	 */
	public TransferObject returnInstanceFromData(Data data){
		if (this.getClass().getName().equals(data.getDTOClassName()) ){
			NotificationRecipientCRUDTO instance = new NotificationRecipientCRUDTO();

			//unwrap the RecipientNumber variable
			try {
				// Each field is read in its own try, so a missing key (KeyNotFoundException) skips
				// only that field and the rest still load. A null value is skipped too, leaving
				// the field null.
				if (data.getValue("RecipientNumber") != null){
					instance.setRecipientNumber(new String(data.getValue("RecipientNumber")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the FirstName variable
			try {
				if (data.getValue("FirstName") != null){
					instance.setFirstName(new String(data.getValue("FirstName")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Surname variable
			try {
				if (data.getValue("Surname") != null){
					instance.setSurname(new String(data.getValue("Surname")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the PreferredName variable
			try {
				if (data.getValue("PreferredName") != null){
					instance.setPreferredName(new String(data.getValue("PreferredName")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Status variable
			try {
				if (data.getValue("Status") != null){
					instance.setStatus(new String(data.getValue("Status")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the H2hId variable
			try {
				if (data.getValue("H2hId") != null){
					instance.setH2hId(new String(data.getValue("H2hId")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the H2hFlag variable
			try {
				if (data.getValue("H2hFlag") != null){
					// new Boolean(String) gives true only for "true" in any letter case; any other
					// text, such as "yes", gives false, not null.
					instance.setH2hFlag(new Boolean(data.getValue("H2hFlag")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the PhoneNumber variable
			try {
				if (data.getValue("PhoneNumber") != null){
					instance.setPhoneNumber(new String(data.getValue("PhoneNumber")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the SmsFlag variable
			try {
				if (data.getValue("SmsFlag") != null){
					instance.setSmsFlag(new Boolean(data.getValue("SmsFlag")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Email variable
			try {
				if (data.getValue("Email") != null){
					instance.setEmail(new String(data.getValue("Email")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the EmailFlag variable
			try {
				if (data.getValue("EmailFlag") != null){
					instance.setEmailFlag(new Boolean(data.getValue("EmailFlag")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the BankGroupId variable
			try {
				if (data.getValue("BankGroupId") != null){
					instance.setBankGroupId(new String(data.getValue("BankGroupId")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the EntityKey variable
			try {
				if (data.getValue("EntityKey") != null){
					// new Long(String) parses decimal text, so "42" becomes 42. Text that does not
					// parse throws NumberFormatException, which these catch blocks do not catch,
					// so it leaves the method.
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			}catch(KeyNotFoundException ex){}
			
			//unwrap the AuthoriseStatus variable
			try {
				if (data.getValue("AuthoriseStatus") != null){
					instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
				}
			}catch (KeyNotFoundException ex){}
			//unwrap the Initiator variable
			try {
				if (data.getValue("Initiator") != null){
					instance.setInitiator(new Long(data.getValue("Initiator")));
				}
			}catch(KeyNotFoundException ex){}
			//unwrap the InitiatorPersonKey variable
			try {
				if (data.getValue("InitiatorPersonKey") != null){
					instance.setInitiatorPersonKey(new Long(data.getValue("InitiatorPersonKey")));
				}
			}catch(KeyNotFoundException ex){}
			//unwrap the PersonKey variable
			try {
				if (data.getValue("PersonKey") != null){
					instance.setPersonKey(new Long(data.getValue("PersonKey")));
				}
			}catch(KeyNotFoundException ex){}
			//unwrap the DeclineReason variable
			try {
				if (data.getValue("DeclineReason") != null){
					instance.setDeclineReason(new String(data.getValue("DeclineReason")));
				}
			}catch (KeyNotFoundException ex){}
			//unwrap the CanBeAuthorised variable
			try {
				// Unlike the fields above there is no null check: a null value reaches new
				// Boolean(null), which gives false. A missing key is still skipped and keeps the
				// new instance's default.
				instance.setCanBeAuthorised(new Boolean(data.getValue("CanBeAuthorised")));
			}catch (KeyNotFoundException ex){}
			//unwrap the CustomerKey variable
			try {
				if (data.getValue("CustomerKey") != null){
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			}catch (KeyNotFoundException ex){}
			//unwrap the Action variable
			try {
				if (data.getValue("Action") != null){
					instance.setAction(new String(data.getValue("Action")));
				}
			}catch (KeyNotFoundException ex){}
			//unwrap the VersionNumber variable
			try {
				// Long.parseLong needs numeric text, and returnAsData always writes it, so "3"
				// gives 3. A null value would throw NumberFormatException, while a missing key
				// keeps the default.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			}catch (KeyNotFoundException ex){}
			return instance;
		}else{
			// The message names the expected class only; the class name found in the Data is not
			// included.
			throw new RuntimeException ("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public String getRecipientNumber() {
		return recipientNumber;
	}

	public void setRecipientNumber(String recipientNumber) {
		this.recipientNumber = recipientNumber;
	}
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}
	public String getPreferredName() {
		return preferredName;
	}

	public void setPreferredName(String preferredName) {
		this.preferredName = preferredName;
	}
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	public String getH2hId() {
		return h2hId;
	}

	public void setH2hId(String h2hId) {
		this.h2hId = h2hId;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * Null when the flag was never set, or when the Data it was read from held null for H2hFlag or
	 * lacked the key.
	 */
	public Boolean getH2hFlag() {
		return h2hFlag;
	}

	public void setH2hFlag(Boolean h2hFlag) {
		this.h2hFlag = h2hFlag;
	}
	public Boolean getSmsFlag() {
		return smsFlag;
	}

	public void setSmsFlag(Boolean smsFlag) {
		this.smsFlag = smsFlag;
	}
	public Boolean getEmailFlag() {
		return emailFlag;
	}

	public void setEmailFlag(Boolean emailFlag) {
		this.emailFlag = emailFlag;
	}
	public String getBankGroupId() {
		return bankGroupId;
	}

	public void setBankGroupId(String bankGroupId) {
		this.bankGroupId = bankGroupId;
	}
}
