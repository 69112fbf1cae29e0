/*
 * Carries one account's key, number, BIC, currency and status as Data. returnAsData turns each
 * field into a string value, and returnInstanceFromData reverses this on a new instance after
 * checking the class name, so the two methods must agree on the five key names. The reader object
 * itself is never changed; only its class is used.
 */
package za.co.sb.platform.to.notification.account;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Flat transfer object for one notification account, the row of NotificationAccountListTO and of
 * a rule's account list. Each field is stored under its name with an upper-case first letter.
 */
public class NotificationAccountTO implements TransferObject {
	private static final long serialVersionUID = 2671484262409123597L;

	/**
	 * The only field that is not text: it is written with toString and read back by parsing, so a
	 * key of 7 travels as the string "7".
	 */
	private Long entityKey;
	private String accountNumber;
	private String bic;
	private String currency;
	private String status;

	/**
	 * Writes every field, including null ones, so each key is always present.
	 */
	public Data returnAsData() {
        Data returnData = new DataImpl();
        // Using getClass() rather than a fixed name means a subclass instance writes its own name,
        // and the reader's check below compares with its own class in the same way.
        returnData.setDTOClassName(this.getClass().getName());
        if (getEntityKey() != null) {
            returnData.addValue("EntityKey", getEntityKey().toString());
        } else {
            returnData.addValue("EntityKey", null);
        }
        if (getAccountNumber() != null) {
            returnData.addValue("AccountNumber", getAccountNumber().toString());
        } else {
            returnData.addValue("AccountNumber", null);
        }
        if (getBic() != null) {
            returnData.addValue("Bic", getBic().toString());
        } else {
            returnData.addValue("Bic", null);
        }
        if (getCurrency() != null) {
            returnData.addValue("Currency", getCurrency().toString());
        } else {
            returnData.addValue("Currency", null);
        }
        if (getStatus() != null) {
            returnData.addValue("Status", getStatus().toString());
        } else {
            returnData.addValue("Status", null);
        }
    return returnData;
}
/**
 * Builds a new instance and throws RuntimeException unless the Data carries this class name. A
 * missing key or a null value leaves that field null.
 */
public TransferObject returnInstanceFromData(Data _data) {
        // A Data with no class name also fails this equals, so it too ends in the
        // RuntimeException.
        if (this.getClass().getName().equals(_data.getDTOClassName())) {
            NotificationAccountTO modelComp = new NotificationAccountTO();
            // Each key has its own try, so a KeyNotFoundException for one key skips only that
            // field and the rest are still read.
            try {
                if (_data.getValue("EntityKey") != null) {
                    // The value must be a decimal number: "42" becomes 42. Text that does not
                    // parse throws NumberFormatException, which these catch blocks do not take.
                    modelComp.setEntityKey(new Long(_data.getValue("EntityKey")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("AccountNumber") != null) {
                    modelComp.setAccountNumber(new String(_data.getValue("AccountNumber")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Bic") != null) {
                    modelComp.setBic(new String(_data.getValue("Bic")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Currency") != null) {
                    modelComp.setCurrency(new String(_data.getValue("Currency")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                if (_data.getValue("Status") != null) {
                    modelComp.setStatus(new String(_data.getValue("Status")));
                }
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            return modelComp;
        } else {
            // The message names the reader's class, not the class found in the Data.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
