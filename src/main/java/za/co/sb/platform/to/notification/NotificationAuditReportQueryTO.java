/*
 * Carries the two numeric keys of a notification audit report query, customer and entity. It
 * converts them to and from the generic Data structure as decimal strings under CustomerKey and
 * EntityKey.
 */
package za.co.sb.platform.to.notification;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class NotificationAuditReportQueryTO implements TransferObject {

    private static final long serialVersionUID = 7703511705339306553L;
    
    private Long customerKey;
    
    private Long entityKey;

    /**
     * Both keys are always written. A null key is stored as a null value, so the reader finds the
     * key and leaves the field null.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        
        // Transfer Object Data structure initialization logic.
        data.setDTOClassName(this.getClass().getName());
        // Get customer key.
        if (getCustomerKey() != null)
            data.addValue("CustomerKey", getCustomerKey().toString());
        else
            data.addValue("CustomerKey", null);
        // Get entity key.
        if (getEntityKey() != null)
            data.addValue("EntityKey", getEntityKey().toString());
        else
            data.addValue("EntityKey", null);
        return data;
    }

    /**
     * Returns a new instance built only from the data, after rejecting data whose class name
     * differs from this class.
     */
    public TransferObject returnInstanceFromData(Data data) {
        if (!this.getClass().getName().equals(data.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        // We will create instance of the required type and initialize it
        // as necessary.
        NotificationAuditReportQueryTO instance = new NotificationAuditReportQueryTO();
        // Set customer key.
        try {
            if (data.getValue("CustomerKey") != null) {
                // Parsed with new Long, so "42" gives 42. Any non-numeric text throws
                // NumberFormatException, which is not caught here and ends the conversion; a
                // missing key leaves the field null.
                instance.setCustomerKey(new Long(data.getValue("CustomerKey"))); 
            }
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        // Set entity key.
        try {
            if (data.getValue("EntityKey") != null) {
                instance.setEntityKey(new Long(data.getValue("EntityKey"))); 
            }
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        return instance;
    }

    public NotificationAuditReportQueryTO() {
    }

    public Long getCustomerKey() {
        return this.customerKey;
    }

    public void setCustomerKey(Long customerKey) { 	
        this.customerKey = customerKey;
    }

    public Long getEntityKey() {
        return this.entityKey;
    }

    public void setEntityKey(Long entityKey) {
        this.entityKey = entityKey;
    }
}
