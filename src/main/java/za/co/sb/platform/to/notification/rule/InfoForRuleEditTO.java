/*
 * Groups a recipient list and an account list for editing a notification rule, and converts them
 * to and from a Data record in which each list is stored as a named child record. returnAsData
 * hands each list to TransferObjectUtil and attaches the result as a child. returnInstanceFromData
 * reads each child's recorded class name, creates that class reflectively, has TransferObjectUtil
 * fill it, and casts it to the expected list type.
 */
package za.co.sb.platform.to.notification.rule;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.account.NotificationAccountListTO;
import za.co.sb.platform.to.notification.recipient.NotificationRecipientListTO;

public class InfoForRuleEditTO implements TransferObject {
	private static final long serialVersionUID = 0L;
	
	public Data returnAsData() {
        Data returnData = new DataImpl();
        returnData.setDTOClassName(this.getClass().getName());
        // A null list adds no child at all, so on read it looks the same as a missing child.
        if (getRecipientList() !=null) {
            try {
                returnData.addChild("RecipientList", TransferObjectUtil.returnAsData(getRecipientList()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        if (getAccountList() !=null) {
            try {
                returnData.addChild("AccountList", TransferObjectUtil.returnAsData(getAccountList()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
    return returnData;
}
public TransferObject returnInstanceFromData(Data _data) {
        if (this.getClass().getName().equals(_data.getDTOClassName())) {
            // The new instance starts with both lists empty because of the field initialisers, so
            // a missing child leaves an empty list, not null; a list that was null when written
            // therefore comes back empty.
            InfoForRuleEditTO modelComp = new InfoForRuleEditTO();
            try {
                // The type to build comes from the record itself; newInstance needs an accessible
                // no-argument constructor, and the cast below throws ClassCastException if the
                // recorded class is not a NotificationRecipientListTO.
                Class fieldClass1 = Class.forName(_data.getChild("RecipientList").getDTOClassName());
                TransferObject fieldInstance1 = (TransferObject) fieldClass1.newInstance();
                modelComp.setRecipientList( (NotificationRecipientListTO) TransferObjectUtil.returnInstanceFromData(fieldInstance1, _data.getChild("RecipientList")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                // Reflection failures are wrapped and stop the whole conversion, unlike a missing
                // child, which is skipped without trace in the empty catch.
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            try {
                // Same steps as for the recipient list, applied to the "AccountList" child.
                Class fieldClass1 = Class.forName(_data.getChild("AccountList").getDTOClassName());
                TransferObject fieldInstance1 = (TransferObject) fieldClass1.newInstance();
                modelComp.setAccountList( (NotificationAccountListTO) TransferObjectUtil.returnInstanceFromData(fieldInstance1, _data.getChild("AccountList")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch(KeyNotFoundException keyNotFound) {
                
            }
            return modelComp;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

	/**
	 * Starts as an empty list so the getter returns non-null on a new instance unless a setter
	 * later stores null.
	 */
	private NotificationRecipientListTO recipientList = new NotificationRecipientListTO();
	private NotificationAccountListTO accountList = new NotificationAccountListTO();

	/**
	 * @return the recipientList
	 */
	public NotificationRecipientListTO getRecipientList() {
		return recipientList;
	}

	/**
	 * @param recipientList the recipientList to set
	 */
	public void setRecipientList(NotificationRecipientListTO recipientList) {
		this.recipientList = recipientList;
	}

	/**
	 * @return the accountList
	 */
	public NotificationAccountListTO getAccountList() {
		return accountList;
	}

	/**
	 * @param accountList the accountList to set
	 */
	public void setAccountList(NotificationAccountListTO accountList) {
		this.accountList = accountList;
	}

}
