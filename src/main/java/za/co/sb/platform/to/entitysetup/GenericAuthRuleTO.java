package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Transfer object for one authorisation rule. returnAsData and returnInstanceFromData must use the
 * same key strings. If a key is renamed in only one of them, that field is silently lost on the
 * round trip.
 */
public class GenericAuthRuleTO implements TransferObject {
   
    private static final long serialVersionUID = 8559146235681802114L;

    /**
     * Writes every field, so every key is always present. A null object field is stored as a null
     * value, and the reader treats that as "leave unset" rather than as a missing key.
     */
    public Data returnAsData () {
        
        Data data = new DataImpl();
        
        // The reader compares this name exactly, so Data written by a subclass will not load
        // through this class.
        data.setDTOClassName(this.getClass().getName());
        
        data.addValue ("Updated", Boolean.toString(this.isUpdated()));

        if ( this.getEntityKey() != null ) {
            data.addValue ("EntityKey", this.getEntityKey().toString());
        } else {
            data.addValue ("EntityKey", null);
        }

        if ( this.getRuleName() != null ) {
            data.addValue ("RuleName", this.getRuleName().toString());
        } else {
            data.addValue ("RuleName", null);
        }

        if ( this.getDescription() != null ) {
            data.addValue ("Description", this.getDescription().toString());
        } else {
            data.addValue ("Description", null);
        }

        if ( this.getAction() != null ) {
            data.addValue ("Action", this.getAction().toString());
        } else {
            data.addValue ("Action", null);
        }

        if ( this.getDisplayName() != null ) {
            data.addValue ("DisplayName", this.getDisplayName().toString());
        } else {
            data.addValue ("DisplayName", null);
        }

        if ( this.getAuthExpression() != null ) {
            data.addValue ("AuthExpression", this.getAuthExpression().toString());
        } else {
            data.addValue ("AuthExpression", null);
        }

        if ( this.getCustomerKey() != null ) {
            data.addValue ("CustomerKey", this.getCustomerKey().toString());
        } else {
            data.addValue ("CustomerKey", null);
        }

        if ( this.getBankDepartmentKey() != null ) {
            data.addValue ("BankDepartmentKey", this.getBankDepartmentKey().toString());
        } else {
            data.addValue ("BankDepartmentKey", null);
        }

        if ( this.getBankGroupId() != null ) {
            data.addValue ("BankGroupId", this.getBankGroupId().toString());
        } else {
            data.addValue ("BankGroupId", null);
        }

        // Version is always written as a decimal string, with 0 written as "0". The reader parses
        // it without a null check.
        if ( this.getVersion() != 0) {
            data.addValue ("Version", Long.toString(this.getVersion()));
        } else {
            data.addValue ("Version", "0");
        }

        return data;
        
    }

    /**
     * Builds and returns a new instance. This object supplies only its class name and is not
     * changed. A missing key leaves that field at its default. A numeric key holding non-numeric
     * text throws NumberFormatException, which none of these catches handles.
     */
    public TransferObject returnInstanceFromData ( Data data ) {
        
       if ( this.getClass().getName().equals(data.getDTOClassName())) {
       
            GenericAuthRuleTO instance =  new GenericAuthRuleTO ();
            
            try {
                // Only "true", in any letter case, gives true. Any other text or a null value
                // gives false.
                instance.setUpdated (new Boolean(data.getValue("Updated")));
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                // A null value skips the setter, so entityKey stays null. The other object fields
                // below follow the same rule.
                if (data.getValue("EntityKey") != null ) {
                    instance.setEntityKey (new Long(data.getValue("EntityKey")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }
            
            try {
                if (data.getValue("RuleName") != null ) {
                    instance.setRuleName (new String(data.getValue("RuleName")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }
            
            try {
                if (data.getValue("Description") != null ) {
                    instance.setDescription (new String(data.getValue("Description")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("Action") != null ) {
                    instance.setAction (new String(data.getValue("Action")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }
            
            try {
                if (data.getValue("DisplayName") != null ) {
                    instance.setDisplayName (new String(data.getValue("DisplayName")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("AuthExpression") != null ) {
                    instance.setAuthExpression (new String(data.getValue("AuthExpression")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("CustomerKey") != null ) {
                    instance.setCustomerKey (new Long(data.getValue("CustomerKey")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("BankDepartmentKey") != null ) {
                    instance.setBankDepartmentKey (new Long(data.getValue("BankDepartmentKey")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("BankGroupId") != null ) {
                    instance.setBankGroupId (new String(data.getValue("BankGroupId")));
                }
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                    // There is no null check here, so a Version key holding null makes parseLong
                    // throw NumberFormatException. If the key is absent, version stays 0.
                    instance.setVersion (Long.parseLong(data.getValue("Version")));
            } catch ( KeyNotFoundException exception ) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

           return instance;
       } else 
          throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }

 	/**
 	 * These defaults are what the reader leaves in place when keys are absent: false, null
 	 * references, and version 0.
 	 */
 	private boolean updated = false;
 	
    private Long entityKey;
    
    private String ruleName;
    
    private String description;
    
    private String action;
    
    private String displayName;
    
    private String authExpression;
    
    private Long customerKey;
    
    private Long bankDepartmentKey;
    
    private String bankGroupId;

    private long version;
 
    public GenericAuthRuleTO() {
    }
    
    public void setRuleName(String ruleName){
        this.ruleName = ruleName;
    }
    
    public String getRuleName(){
        return ruleName;
    }

    public void setAuthExpression(String authExpression){
        this.authExpression = authExpression;
    }
    
    public String getAuthExpression(){
        return authExpression;
    }
    
    public void setDescription(String description){
        this.description = description;
    }
    
    public String getDescription(){
        return description;
    }
    
    public void setEntityKey(Long EntityKey) {
        this.entityKey = EntityKey;
    }

    public Long getEntityKey() {
        return this.entityKey;
    }

    public void setCustomerKey(Long customerKey){
        this.customerKey = customerKey;
    }
    
    public Long getCustomerKey(){
        return customerKey;
    }

    public void setBankDepartmentKey(Long bankDepartmentKey){
        this.bankDepartmentKey = bankDepartmentKey;
    }
    
    public Long getBankDepartmentKey(){
        return bankDepartmentKey;
    }    
    
    public void setVersion(long version) {
        this.version = version;
    }

    public long getVersion() {
        return this.version;
    }

    public void setAction(String action){
        this.action = action;
    }
    
    public String getAction(){
        return action;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }
    
    public String getDisplayName(){
        return displayName;
    }

    /**
     * Returns the display name, which is null until one is set.
     */
    public String toString() {
        return this.getDisplayName();
    }

    public void setBankGroupId (String bankGroupId) {
        this.bankGroupId = bankGroupId;
    } 
    
    public String getBankGroupId () {
        return this.bankGroupId;
    }

     public void setUpdated(boolean isUpdated) {
       this.updated = isUpdated;
    }

    public boolean isUpdated() {
       return updated;
    }
}
