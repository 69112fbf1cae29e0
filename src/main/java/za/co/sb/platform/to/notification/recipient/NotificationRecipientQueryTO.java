/*
 * Carries recipient search criteria (a customer key and id, number, name, surname and status
 * filters) with inherited empty-search, paging and sort settings. It converts them to and from a
 * flat Data map. returnAsData writes the filters as text or null, the flag and paging counts as
 * text, and the sort settings as a nested child Data. returnInstanceFromData checks the class name
 * and rebuilds a new instance from the same keys, leaving defaults for missing keys and null for
 * null filter values.
 */
package za.co.sb.platform.to.notification.recipient;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListQueryTO;

public class NotificationRecipientQueryTO extends CommonNotificationListQueryTO{

	private static final long serialVersionUID = -5362929185280065545L;
	private Long customerKey;
	private String id;
	private String number;
	private String name;
	private String surname;
	private String status;
	
	/**
	 * Builds a new Data tagged with the runtime class name. Filter fields get an entry even when
	 * null, while EmptySearch and the four paging counts are always written as text; for example,
	 * a page size of 20 becomes "20".
	 */
	public Data returnAsData(){
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		//add value clause for CustomerKey
		if (getCustomerKey() != null){
			data.addValue("CustomerKey", getCustomerKey().toString());
		}else{
			data.addValue("CustomerKey", null);
		}
		//add value clause for id
		if (getId() != null){
			data.addValue("Id", getId().toString());
		}else{
			data.addValue("Id", null);
		}
		//add value clause for number
		if (getNumber() != null){
			data.addValue("Number", getNumber().toString());
		}else{
			data.addValue("Number", null);
		}
		//add value clause for name
		if (getName() != null){
			data.addValue("Name", getName().toString());
		}else{
			data.addValue("Name", null);
		}
		//add value clause for surname
		if (getSurname() != null){
			data.addValue("Surname", getSurname().toString());
		}else{
			data.addValue("Surname", null);
		}
		//add value clause for status
		if (getStatus() != null){
			data.addValue("Status", getStatus().toString());
		}else{
			data.addValue("Status", null);
		}
			
		//add value clause for emptySearch
		data.addValue("EmptySearch", Boolean.toString(isEmptySearch()));
		
		//add value clause for CustomerKey
		if (getCustomerKey() != null){
			data.addValue("CustomerKey", getCustomerKey().toString());
		}else{
			data.addValue("CustomerKey", null);
		}
		//add value clause for pageSize
		data.addValue("PageSize", Integer.toString(getPageSize()));
		//add value clause for position
		data.addValue("Position", Integer.toString(getPosition()));
		//add value clause for rowCount
		data.addValue("RowCount", Integer.toString(getRowCount()));
		//add value clause for displayPageSize
		data.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));
		//add a data child for sortable variable
		if (getSortable() != null){
			// A NullValueException while converting the sort settings is only printed to standard
			// error. The Data is then returned without a Sortable child, and
			// returnInstanceFromData leaves sortable unset.
			try {
				data.addChild("Sortable", TransferObjectUtil.returnAsData(getSortable()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		
		return data;
	}

	/**
	 * Returns a new instance from Data written by returnAsData, leaving this object unchanged. Any
	 * differing class name, even a subclass's, throws a RuntimeException.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName()) ){
			NotificationRecipientQueryTO instance = new NotificationRecipientQueryTO();

			//unwrap the CustomerKey variable
			try {
				// A null value is skipped so the field stays null, and a missing key's
				// KeyNotFoundException is swallowed for this field alone.
				if (data.getValue("CustomerKey") != null){				
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Id variable
			try {
				if (data.getValue("Id") != null){				
					instance.setId(new String(data.getValue("Id")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Number variable
			try {
				if (data.getValue("Number") != null){				
					instance.setNumber(new String(data.getValue("Number")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Name variable
			try {
				if (data.getValue("Name") != null){				
					instance.setName(new String(data.getValue("Name")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Surname variable
			try {
				if (data.getValue("Surname") != null){				
					instance.setSurname(new String(data.getValue("Surname")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the Status variable
			try {
				if (data.getValue("Status") != null){				
					instance.setStatus(new String(data.getValue("Status")));
				}
			}catch (KeyNotFoundException e) {}
			//unwrap the EmptySearch variable
			try {
				// No null check: a null value or any text other than "true" in some letter case
				// gives false.
				instance.setEmptySearch(new Boolean(data.getValue("EmptySearch")));
			}catch (KeyNotFoundException e) {}
			//unwrap the CustomerKey variable
			try {
				if (data.getValue("CustomerKey") != null){				
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			}catch (KeyNotFoundException e) {}

			//unwrap the PageSize variable
			try {
				// Integer.parseInt throws NumberFormatException on null or non-numeric text, and
				// nothing here catches it. returnAsData always writes these keys as digits.
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}catch (KeyNotFoundException e) {}
			//unwrap the Position variable
			try {
				instance.setPosition(Integer.parseInt(data.getValue("Position")));
			}catch (KeyNotFoundException e) {}
			//unwrap the RowCount variable
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}catch (KeyNotFoundException e) {}
			//unwrap the DisplayPageSize variable
			try {
				instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
			}catch (KeyNotFoundException e) {}
			
			//unwrap the Sortable variable
			try {
				// Loads the class named inside the Sortable child and creates it through its
				// no-argument constructor, then fills it from the child. A KeyNotFoundException
				// raised while reading the child is caught and leaves sortable unset.
				Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName());
				TransferObject sortableTO = (TransferObject)sortableClass.newInstance();
				// The rebuilt object is cast to Sortable, so the child's class must implement it
				// or a ClassCastException leaves the method.
				instance.setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
			}catch(ClassNotFoundException ex){
			 	// Class loading and creation failures are printed and rethrown wrapped, which
			 	// stops the whole read instead of skipping the sort settings.
			 	System.err.println(ex.getMessage());
			 	throw new RuntimeException(ex);
			}catch(InstantiationException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch(IllegalAccessException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch(KeyNotFoundException e) {}
			return instance;
		}else{
			throw new RuntimeException ("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public Long getCustomerKey() {
		return customerKey;
	}

	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	/**
	 * Null when unset, or when the Data this was read from held null for Status or lacked the key.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
