/*
 * Holds one notification recipient's details (identity, names, status, contact fields and three
 * delivery flags) and converts them to and from a generic Data key/value record. returnAsData
 * writes every field as text under a fixed key. returnInstanceFromData reads the same keys back
 * into a new instance, parsing the key as a Long and the flags as Booleans. The key strings in the
 * two methods must match exactly, because a key that one side writes and the other never reads
 * quietly drops that field on a round trip.
 */
package za.co.sb.platform.to.notification.recipient;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class NotificationRecipientTO implements TransferObject {
	/**
	 * Fixed serial version: changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2317531163906377669L;
	
	/**
	 * Carried through Data as decimal text and parsed back with new Long, so it round-trips only
	 * while the text stays a plain number.
	 */
	private Long entityKey;
	private String recipientNumber;
	private String name;
	private String firstName;
	private String surname;
	private String status;
	private String mobilePhone;
	private String email;
	/**
	 * The flags are Boolean objects, so null means "not set", which is distinct from false; null
	 * is written out as null and skipped on read, so that third state survives a round trip.
	 */
	private Boolean h2hFlag;
	private Boolean smsFlag;
	private Boolean emailFlag;
	
	public Data returnAsData() {
        Data returnData = new DataImpl();
        // Records the exact class name so that returnInstanceFromData can refuse a record built
        // for a different type.
        returnData.setDTOClassName(this.getClass().getName());
        // Each of the eleven fields is passed to addValue even when unset, with null in place of
        // text, so the record always names every key this class reads.
        if (getEntityKey() != null) {
            returnData.addValue("EntityKey", getEntityKey().toString());
        } else {
            returnData.addValue("EntityKey", null);
        }
        if (getRecipientNumber() != null) {
            returnData.addValue("RecipientNumber", getRecipientNumber().toString());
        } else {
            returnData.addValue("RecipientNumber", null);
        }
        if (getName() != null) {
            returnData.addValue("Name", getName().toString());
        } else {
            returnData.addValue("Name", null);
        }
        if (getFirstName() != null) {
            returnData.addValue("FirstName", getFirstName().toString());
        } else {
            returnData.addValue("FirstName", null);
        }
        if (getSurname() != null) {
            returnData.addValue("Surname", getSurname().toString());
        } else {
            returnData.addValue("Surname", null);
        }
        if (getStatus() != null) {
            returnData.addValue("Status", getStatus().toString());
        } else {
            returnData.addValue("Status", null);
        }
        if (getMobilePhone() != null) {
            returnData.addValue("MobilePhone", getMobilePhone().toString());
        } else {
            returnData.addValue("MobilePhone", null);
        }
        if (getEmail() != null) {
            returnData.addValue("Email", getEmail().toString());
        } else {
            returnData.addValue("Email", null);
        }
        // Boolean.toString gives "true" or "false", which new Boolean(String) parses back; for
        // example Boolean.TRUE becomes "true" and then true again.
        if (getH2hFlag() != null) {
            returnData.addValue("H2hFlag", getH2hFlag().toString());
        } else {
            returnData.addValue("H2hFlag", null);
        }
        if (getSmsFlag() != null) {
            returnData.addValue("SmsFlag", getSmsFlag().toString());
        } else {
            returnData.addValue("SmsFlag", null);
        }
        if (getEmailFlag() != null) {
            returnData.addValue("EmailFlag", getEmailFlag().toString());
        } else {
            returnData.addValue("EmailFlag", null);
        }
    return returnData;
}
/**
 * Builds and returns a fresh instance; this object only supplies the class name for the check, and
 * its own fields are neither read nor changed.
 */
public TransferObject returnInstanceFromData(Data _data) {
        // Exact match on the fully qualified name, so a record whose DTO class name belongs to any
        // other class, a subclass included, goes to the RuntimeException below.
        if (this.getClass().getName().equals(_data.getDTOClassName())) {
            NotificationRecipientTO modelComp = new NotificationRecipientTO();
            try {
                // Each field has its own try, so a missing key leaves only that field null and the
                // rest still load; non-numeric text such as "12a" makes new Long throw
                // NumberFormatException, which is not caught and leaves the method.
                if (_data.getValue("EntityKey") != null) {
                    modelComp.setEntityKey(new Long(_data.getValue("EntityKey")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("RecipientNumber") != null) {
                    modelComp.setRecipientNumber(new String(_data.getValue("RecipientNumber")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Name") != null) {
                    modelComp.setName(new String(_data.getValue("Name")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("FirstName") != null) {
                    modelComp.setFirstName(new String(_data.getValue("FirstName")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Surname") != null) {
                    modelComp.setSurname(new String(_data.getValue("Surname")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Status") != null) {
                    modelComp.setStatus(new String(_data.getValue("Status")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("MobilePhone") != null) {
                    modelComp.setMobilePhone(new String(_data.getValue("MobilePhone")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Email") != null) {
                    modelComp.setEmail(new String(_data.getValue("Email")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("H2hFlag") != null) {
                    // new Boolean(String) yields true only for "true" in any letter case; any
                    // other text, for example "yes" or "1", becomes false rather than raising an
                    // error.
                    modelComp.setH2hFlag(new Boolean(_data.getValue("H2hFlag")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("SmsFlag") != null) {
                    modelComp.setSmsFlag(new Boolean(_data.getValue("SmsFlag")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("EmailFlag") != null) {
                    modelComp.setEmailFlag(new Boolean(_data.getValue("EmailFlag")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            // Fields whose key was absent or held null keep their default of null.
            return modelComp;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	public String getRecipientNumber() {
		return recipientNumber;
	}

	public void setRecipientNumber(String recipientNumber) {
		this.recipientNumber = recipientNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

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
	
}
