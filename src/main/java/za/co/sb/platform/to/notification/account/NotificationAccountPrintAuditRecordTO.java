/*
 * Converts a single description string to and from the generic Data tree. returnAsData writes
 * "Description", or null if it is unset, together with the class name. returnInstanceFromData
 * reads it into a fresh instance after checking that the stored class name equals this class.
 */
package za.co.sb.platform.to.notification.account;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class NotificationAccountPrintAuditRecordTO implements TransferObject {

	private static final long serialVersionUID = -160711781730528773L;

	private String description;


	public Data returnAsData() {
		
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		if( this.getDescription() != null )
		data.addValue("Description", this.getDescription().toString());
		else
		data.addValue("Description", null);
		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		
		if( this.getClass().getName().equals(data.getDTOClassName()))
		{
			NotificationAccountPrintAuditRecordTO instance = new NotificationAccountPrintAuditRecordTO();
			
			try {
				// A missing key or a null value leaves the description null.
				if( data.getValue("Description") != null )
					instance.setDescription(new String(data.getValue("Description")));
			} catch (KeyNotFoundException e) { }
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
