/*
 * Converts a list of child records plus the user id, action, date-time, customer id, customer name
 * and status strings to and from the generic Data tree. returnAsData writes each record as a child
 * keyed "Records.<i>" and each string as a named value. returnInstanceFromData reads the same keys
 * back into a fresh instance and rebuilds each child from the class name stored inside it. Key
 * names must match exactly on both sides, because a lookup that raises KeyNotFoundException is
 * swallowed and leaves that field null.
 */
package za.co.sb.platform.to.notification.account;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class NotificationAccountAuditTO implements TransferObject {

	private static final long serialVersionUID = 4263639532313553506L;
	private List<NotificationAccountPrintAuditRecordTO> records;
	private String userId;
	private String action;
	private String dateTime;
	private String customerId;
	private String customerName;
	private String status;
	
	public Data returnAsData() {
		
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		if( this.getRecords() != null ) {

			for(int i = 0; i < getRecords().size(); i++) {

				try {
					// The child's Data must carry a DTO class name, because returnInstanceFromData
					// chooses the class to build from it. A record that raises NullValueException
					// is printed to standard error and left out, so its index is absent and reads
					// back as null. A null records list writes no children at all.
					data.addChild("Records." + i, TransferObjectUtil.returnAsData((TransferObject) getRecords().get(i)));
				} catch(NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		// A null field is still written, with a null value, so the key is present; the reading
		// side checks for that null before copying.
		if( this.getUserId() != null )
		data.addValue("UserId", this.getUserId().toString());
		else
		data.addValue("UserId", null);
		if( this.getAction() != null )
		data.addValue("Action", this.getAction().toString());
		else
		data.addValue("Action", null);
		if( this.getDateTime() != null )
		data.addValue("DateTime", this.getDateTime().toString());
		else
		data.addValue("DateTime", null);
		if( this.getCustomerId() != null )
		data.addValue("CustomerId", this.getCustomerId().toString());
		else
		data.addValue("CustomerId", null);
		if( this.getCustomerName() != null )
		data.addValue("CustomerName", this.getCustomerName().toString());
		else
		data.addValue("CustomerName", null);
		if( this.getStatus() != null )
		data.addValue("Status", this.getStatus().toString());
		else
		data.addValue("Status", null);
		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		
		// The stored class name must equal this exact class; Data from a subclass or from another
		// DTO is rejected with a RuntimeException.
		if( this.getClass().getName().equals(data.getDTOClassName()))
		{
			// Fields go into a new object, so the instance this method is called on only selects
			// the method and is left unchanged.
			NotificationAccountAuditTO instance = new NotificationAccountAuditTO();
			try {
				List RecordsKeys = data.getChildrenKeyList();
				ArrayList RecordsList = new ArrayList();
				Class recordsClass = null;
				TransferObject recordsTO = null;
				for(int i = 0; i < RecordsKeys.size(); i++) {

					// only child keys starting with "Records"
					if (((String) RecordsKeys.get(i)).indexOf("Records") > -1 && ((String) RecordsKeys.get(i)).indexOf("Records") < 1) {

						try {
							// The class is loaded through this class's loader without running
							// static initialisers, and the check below rejects any class that is
							// not a TransferObject before it is instantiated.
							recordsClass = Class.forName(data.getChild((String) RecordsKeys.get(i)).getDTOClassName(), false, NotificationAccountAuditTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(recordsClass)) {
								throw new RuntimeException("Unexpected DTO class for Records - " + recordsClass.getName());
							}
							// newInstance needs an accessible no-argument constructor. A failure
							// here or during loading is printed and rethrown as a
							// RuntimeException, which ends the whole read.
							recordsTO = (TransferObject)recordsClass.newInstance();
							// split takes a regex, hence the escaped dot: "Records.3" gives index
							// 3. The list is padded with nulls up to the index before the record is
							// set there, so children may arrive in any order and a skipped index
							// reads back as null.
							int index = Integer.parseInt(((String) RecordsKeys.get(i)).split("\\.")[1]);
							while (RecordsList.size() <= index) {
								RecordsList.add(null);
							}
							RecordsList.set(index, TransferObjectUtil.returnInstanceFromData(recordsTO, data.getChild((String) RecordsKeys.get(i))));
						} catch(ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				// The list is set even when no key starts with "Records", so the result holds an
				// empty list rather than null.
				instance.setRecords(RecordsList);
			} catch (KeyNotFoundException e) { }
			try {
				// A key that is present with a null value leaves the field null, just as a missing
				// key does.
				if( data.getValue("UserId") != null )
					instance.setUserId(new String(data.getValue("UserId")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("Action") != null )
					instance.setAction(new String(data.getValue("Action")));
			} catch (KeyNotFoundException e) { }
			try {
				if( data.getValue("DateTime") != null )
					instance.setDateTime(new String(data.getValue("DateTime")));
			} catch (KeyNotFoundException e) { }
			try {
			   if( data.getValue("CustomerId") != null )
			       instance.setCustomerId(new String(data.getValue("CustomerId")));
			} catch (KeyNotFoundException e) { }
			try {
			   if( data.getValue("CustomerName") != null )
			       instance.setCustomerName(new String(data.getValue("CustomerName")));
			} catch (KeyNotFoundException e) { }
			try {
			   if( data.getValue("Status") != null )
				   instance.setStatus(new String(data.getValue("Status")));
			} catch (KeyNotFoundException e) { }
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<NotificationAccountPrintAuditRecordTO> getRecords() {
		return records;
	}

	public void setRecords(List<NotificationAccountPrintAuditRecordTO> records) {
		this.records = records;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
