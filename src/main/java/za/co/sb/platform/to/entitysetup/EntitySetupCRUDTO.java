/*
 * Carries the editable fields of an entity setup record (keys, name and last modification time),
 * plus the action and version number inherited from AbstractCRUDTO, and converts them to and from
 * Data. returnAsData writes every attribute as a string value, with null for unset objects;
 * returnInstanceFromData checks the stored class name and then reads each key back, skipping any
 * that are absent. The timestamp uses its own "T=<millis>N=<nanos>" text so that nanosecond
 * precision survives the round trip.
 */
package za.co.sb.platform.to.entitysetup;

import java.sql.Timestamp;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public class EntitySetupCRUDTO extends AbstractCRUDTO {
	
    private static final long serialVersionUID = -7902405057156449057L;
	
    private Long entityKey;	
    private Long customerKey;
    private String entityName;	
    /**
     * Held as java.sql.Timestamp so that its nanosecond field can be carried separately in the
     * encoded text.
     */
    private Timestamp whenModified;
    
    /**
     * Every key is always written, so a decoder reading Data from this method always finds the key
     * and relies on its own null checks.
     */
    @Override
    public Data returnAsData()
    {

        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());
        

        /*...
         * Attribute EntityKey : Long
         */
        if (this.getEntityKey() != null)
        {
            data.addValue("EntityKey", this.getEntityKey().toString());
        }
        else
        {
            data.addValue("EntityKey", null);
        }


        /*...
         * Attribute CustomerKey : Long
         */
        if (this.getCustomerKey() != null)
        {
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        }
        else
        {
            data.addValue("CustomerKey", null);
        }


        /*...
         * Attribute EntityName : String
         */
        if (this.getEntityName() != null) {
            data.addValue("EntityName", this.getEntityName().toString());
        } else {
            data.addValue("EntityName", null);
        }


        /*...
         * Attribute WhenModified : Timestamp
         */

        if (this.getWhenModified() != null)
        {
            // Milliseconds alone would drop sub-millisecond precision, so the nanosecond field is
            // written too; a time of 1500 ms with nanos 500000123 becomes "T=1500N=500000123".
            data.addValue("WhenModified", "T=" + this.getWhenModified().getTime() + "N=" + this.getWhenModified().getNanos());
        }
        else
        {
            data.addValue("WhenModified", null);
        }


        /*...
         * Attribute Action : String
         */
        if (this.getAction() != null)
        {
            data.addValue("Action", this.getAction().toString());
        }
        else
        {
            data.addValue("Action", null);
        }


        /*...
         * Attribute VersionNumber : long
         */
        data.addValue("VersionNumber", Long.toString( this.getVersionNumber() ));

        return data;

    }

    /**
     * Attributes absent from the Data keep the new instance's defaults, except WhenModified, which
     * is always assigned, to null when nothing usable is found.
     */
    @Override
    public TransferObject returnInstanceFromData(Data data)
    {

        // The name must match this exact class; Data written by a subclass or another type ends in
        // the RuntimeException below.
        if (this.getClass().getName().equals(data.getDTOClassName()))
        {
        	EntitySetupCRUDTO instance = new EntitySetupCRUDTO();

            /*...
             *Attribute EntityKey: Long
             */
            try
            {
                if (data.getValue("EntityKey") != null) {
                    instance.setEntityKey( new Long(data.getValue("EntityKey")) );
                }
            }
            catch (KeyNotFoundException e)
            {
            }


            /*...
             *Attribute CustomerKey: Long
             */
            try
            {
                if (data.getValue("CustomerKey") != null) {
                    instance.setCustomerKey( new Long(data.getValue("CustomerKey")) );
                }
            }
            catch (KeyNotFoundException e)
            {
            }


            /*...
             *Attribute EntityName: String
             */
            try
            {
                if (data.getValue("EntityName") != null) {
                    instance.setEntityName( new String(data.getValue("EntityName")) );
                }
            }
            catch (KeyNotFoundException e)
            {
            }


            /*...
             *Attribute WhenModified: Timestamp
             */
            // Follows a three step process
            // Step 1 → Retrieve the value as a string : T=123456N=98790
            String WhenModifiedTS = null;
            try
            {
                WhenModifiedTS = data.getValue("WhenModified");
            }
            catch (KeyNotFoundException e)
            {
            }

            // A missing key or blank text is treated the same as a null value and leaves
            // WhenModified null.
            if (WhenModifiedTS != null && !WhenModifiedTS.trim().equals("")) {

                // Step 2 → Parse the values
                long WhenModifiedTime = Long.parseLong(WhenModifiedTS.substring(WhenModifiedTS.indexOf("T=") + 2, WhenModifiedTS.indexOf("N=")));
                // For "T=1500N=500000123" the previous line takes the text between the markers,
                // 1500, and this one everything after "N=", 500000123. If either marker is
                // missing, indexOf returns -1 and substring or the parse throws, uncaught.
                int WhenModifiedNano = Integer.parseInt(WhenModifiedTS.substring(WhenModifiedTS.indexOf("N=") + 2));

                // Step 3 → Create the Timestamp object
                Timestamp WhenModifiedTStmp = new Timestamp(WhenModifiedTime);
                // new Timestamp(1500) sets nanos to 500000000 from the milliseconds alone;
                // setNanos overwrites them with 500000123, restoring the exact encoded value.
                WhenModifiedTStmp.setNanos(WhenModifiedNano);

                instance.setWhenModified( WhenModifiedTStmp );
            } else {
                instance.setWhenModified(null);
            }


            /*...
             *Attribute Action: String
             */
            try
            {
                if (data.getValue("Action") != null) {
                    instance.setAction( new String(data.getValue("Action")) );
                }
            }
            catch (KeyNotFoundException e)
            {
            }


            /*...
             *Attribute VersionNumber: long
             */
            try {
                // The value is parsed as a long, so a present key must hold decimal text; a null
                // value makes Long.parseLong throw NumberFormatException. returnAsData always
                // writes this key.
                instance.setVersionNumber( Long.parseLong(data.getValue("VersionNumber")) );
            } catch (KeyNotFoundException e) {
            }

            return instance;
        }
        else
        {
            // Reached when the stored class name differs from this class, so no partial instance
            // is ever returned.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }

    }
    
    
    // Getters & Setters

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}

	public Long getCustomerKey() {
		return customerKey;
	}
	
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getEntityName() {
		return entityName;
	}
        
    public void setWhenModified(Timestamp whenModified) {
	this.whenModified = whenModified;
    }

    public Timestamp getWhenModified() {
	return whenModified;
    }
}
