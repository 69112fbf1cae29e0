/*
 * Carries one notification rule and converts it to and from the generic Data key-value tree.
 * returnAsData writes each scalar as a string under its property name, and each element of the
 * recipient, account and statement code lists as a child Data keyed "<ListName>.<index>".
 * returnInstanceFromData reverses this on a fresh instance, after checking that the stored DTO
 * class name matches this class. Both methods must agree on key names and value formats, such as
 * the "T=...N=..." form of DateCreated, so a change to one needs the matching change in the other.
 * Keys absent when reading leave the new instance's defaults in place.
 */
package za.co.sb.platform.to.notification.rule;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.AbstractNotificationCRUDTO;
import za.co.sb.platform.to.notification.account.NotificationAccountTO;
import za.co.sb.platform.to.notification.recipient.NotificationRecipientTO;

/**
 * Besides its own fields it serialises properties read through accessors from the superclass
 * chain, from EntityKey through VersionNumber. A new inherited property reaches Data only if both
 * methods here are extended.
 */
public class NotificationRuleCRUDTO extends AbstractNotificationCRUDTO 
{
	
	/**
	 * Builds a new DataImpl on each call and only reads the receiver. Null object fields are still
	 * written, as a key with a null value, while the char, boolean and long fields are always
	 * written in their string forms.
	 */
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		// A char is stored as a one-character string, and only its first character is read back.
		data.addValue("RuleType", Character.toString(this.getRuleType()));
		if (this.getNotificationNumber() != null)
		{
			data.addValue("NotificationNumber", this.getNotificationNumber().toString());
		}
		else
		{
			data.addValue("NotificationNumber", null);
		}
		if (this.getNotificationName() != null)
		{
			data.addValue("NotificationName", this.getNotificationName().toString());
		}
		else
		{
			data.addValue("NotificationName", null);
		}
		if (this.getNotificationDescription() != null)
		{
			data.addValue("NotificationDescription", this.getNotificationDescription().toString());
		}
		else
		{
			data.addValue("NotificationDescription", null);
		}
		data.addValue("StatementCodeType", Character.toString(this.getStatementCodeType()));
		if (this.getMinimumTransactionAmount() != null)
		{
			// BigDecimal.toString can give exponent form: unscaled 100 with scale -1 writes
			// "1.00E+3". The BigDecimal string constructor used on read accepts that form and
			// restores the same value and scale.
			data.addValue("MinimumTransactionAmount", this.getMinimumTransactionAmount().toString());
		}
		else
		{
			data.addValue("MinimumTransactionAmount", null);
		}
		if (this.getMaximumTransactionAmount() != null)
		{
			data.addValue("MaximumTransactionAmount", this.getMaximumTransactionAmount().toString());
		}
		else
		{
			data.addValue("MaximumTransactionAmount", null);
		}
		if (this.getDeliveryMethod() != null)
		{
			data.addValue("DeliveryMethod", this.getDeliveryMethod().toString());
		}
		else
		{
			data.addValue("DeliveryMethod", null);
		}
		if (this.getEntityType() != null)
		{
			data.addValue("EntityType", this.getEntityType().toString());
		}
		else
		{
			data.addValue("EntityType", null);
		}
		if (this.getDateCreated() != null)
		{
			// Stores epoch milliseconds and nanoseconds in one string. A timestamp at 1500 ms with
			// nanos 500000123 writes "T=1500N=500000123", keeping precision finer than a
			// millisecond.
			data.addValue("DateCreated", "T=" + this.getDateCreated().getTime() + "N=" + this.getDateCreated().getNanos());
		}
		else
		{
			data.addValue("DateCreated", null);
		}
		// Each element becomes a child named "RecipientList.0", "RecipientList.1" and so on. A
		// null list writes no children, so after a round trip it reads back as an empty list
		// rather than null.
		if (this.getRecipientList() != null)
		{
			for (int	currRecipientListIndex = 0; currRecipientListIndex < this.getRecipientList().size(); currRecipientListIndex++)
			{
				try
				{
					// Elements must implement TransferObject or the cast fails. If the call raises
					// NullValueException, the element is left out after its message goes to
					// standard error. With three elements and the middle one left out, reading
					// back gives [first, null, third]; a left-out last element just shortens the
					// list.
					data.addChild("RecipientList." + currRecipientListIndex, TransferObjectUtil.returnAsData((TransferObject) this.getRecipientList().get(currRecipientListIndex)));
				}catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}
		// Same child scheme as the recipient list, under the "AccountList." prefix.
		if (this.getAccountList() != null)
		{
			for (int	currAccountListIndex = 0; currAccountListIndex < this.getAccountList().size(); currAccountListIndex++)
			{
				try
				{
					data.addChild("AccountList." + currAccountListIndex, TransferObjectUtil.returnAsData((TransferObject) this.getAccountList().get(currAccountListIndex)));
				}catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}
		// Same child scheme again, under the "StatementCodeList." prefix.
		if (this.getStatementCodeList() != null)
		{
			for (int	currStatementCodeListIndex = 0; currStatementCodeListIndex < this.getStatementCodeList().size(); currStatementCodeListIndex++)
			{
				try
				{
					data.addChild("StatementCodeList." + currStatementCodeListIndex, TransferObjectUtil.returnAsData((TransferObject) this.getStatementCodeList().get(currStatementCodeListIndex)));
				}catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}
		// The numeric keys from here on are written with toString so that the Long string
		// constructor can parse them back.
		if (this.getEntityKey() != null)
		{
			data.addValue("EntityKey", this.getEntityKey().toString());
		}
		else
		{
			data.addValue("EntityKey", null);
		}
		if (this.getAuthoriseStatus() != null)
		{
			data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
		}
		else
		{
			data.addValue("AuthoriseStatus", null);
		}
		if (this.getInitiator() != null)
		{
			data.addValue("Initiator", this.getInitiator().toString());
		}
		else
		{
			data.addValue("Initiator", null);
		}
		if (this.getInitiatorPersonKey() != null)
		{
			data.addValue("InitiatorPersonKey", this.getInitiatorPersonKey().toString());
		}
		else
		{
			data.addValue("InitiatorPersonKey", null);
		}
		if (this.getPersonKey() != null)
		{
			data.addValue("PersonKey", this.getPersonKey().toString());
		}
		else
		{
			data.addValue("PersonKey", null);
		}
		if (this.getDeclineReason() != null)
		{
			data.addValue("DeclineReason", this.getDeclineReason().toString());
		}
		else
		{
			data.addValue("DeclineReason", null);
		}
		// Written as "true" or "false". On read, the Boolean string constructor gives true only
		// for "true" in any letter case, so other text or a null value gives false.
		data.addValue("CanBeAuthorised", Boolean.toString(this.isCanBeAuthorised()));
		if (this.getCustomerKey() != null)
		{
			data.addValue("CustomerKey", this.getCustomerKey().toString());
		}
		else
		{
			data.addValue("CustomerKey", null);
		}
		if (this.getAction() != null)
		{
			data.addValue("Action", this.getAction().toString());
		}
		else
		{
			data.addValue("Action", null);
		}
		data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));
		return data;
	}
        
	/**
	 * The receiver serves only for the class check. The result is a new instance, and the receiver
	 * is left unchanged. A Data whose DTO class name differs, or is null, throws RuntimeException.
	 * Each key is read in its own try block, so one missing key does not stop the rest.
	 */
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			NotificationRuleCRUDTO instance = new NotificationRuleCRUDTO();
			try
			{
				// Only the first character is used, so a stored "AB" sets 'A'.
				instance.setRuleType(data.getValue("RuleType").charAt(0));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			catch (IndexOutOfBoundsException ex) { } // default value is retained
			// For object fields, a missing key and a null value have the same effect: the setter
			// is not called and the field stays null.
			try {if (data.getValue("NotificationNumber") != null)
			{
				instance.setNotificationNumber(new java.lang.String(data.getValue("NotificationNumber")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("NotificationName") != null)
			{
				instance.setNotificationName(new java.lang.String(data.getValue("NotificationName")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("NotificationDescription") != null)
			{
				instance.setNotificationDescription(new java.lang.String(data.getValue("NotificationDescription")));
			}}
			catch (KeyNotFoundException ex){  }
			try
			{
				instance.setStatementCodeType(data.getValue("StatementCodeType").charAt(0));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			catch (IndexOutOfBoundsException ex) { } // default value is retained
			try {if (data.getValue("MinimumTransactionAmount") != null)
			{
				// Text that is not a decimal number makes the constructor throw
				// NumberFormatException. No catch here handles it, so the whole conversion fails.
				instance.setMinimumTransactionAmount(new java.math.BigDecimal(data.getValue("MinimumTransactionAmount")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("MaximumTransactionAmount") != null)
			{
				instance.setMaximumTransactionAmount(new java.math.BigDecimal(data.getValue("MaximumTransactionAmount")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("DeliveryMethod") != null)
			{
				instance.setDeliveryMethod(new java.lang.String(data.getValue("DeliveryMethod")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("EntityType") != null)
			{
				instance.setEntityType(new java.lang.String(data.getValue("EntityType")));
			}}
			catch (KeyNotFoundException ex){  }
			try
			{
				// A missing key leaves the timestamp unset, like the other fields. A null or
				// blank value gives a null timestamp.
				String DateCreatedTS = data.getValue("DateCreated");
				if (DateCreatedTS == null || DateCreatedTS.trim().equals(""))
				{
					instance.setDateCreated(null);
				}
				else
				{
					// Takes the digits between "T=" and "N=" as epoch milliseconds and the rest
					// after "N=" as nanoseconds. For "T=1500N=500000123", new Timestamp(1500) has
					// nanos 500000000, and setNanos then sets 500000123. Because setNanos replaces
					// the whole fractional second, the milliseconds are not counted twice.
					long DateCreatedTime = Long.parseLong(DateCreatedTS.substring(DateCreatedTS.indexOf("T=") + 2, DateCreatedTS.indexOf("N=")));
					int DateCreatedNano = Integer.parseInt(DateCreatedTS.substring(DateCreatedTS.indexOf("N=") + 2));
					java.sql.Timestamp DateCreatedTStmp = new java.sql.Timestamp(DateCreatedTime);
					DateCreatedTStmp.setNanos(DateCreatedNano);
					instance.setDateCreated(DateCreatedTStmp);
				}
			}
			catch (KeyNotFoundException ex){  }
			try
			{
				// Every child key of data is scanned, including those of the other two lists. The
				// test keeps only keys that start with "RecipientList".
				List RecipientListKeys = data.getChildrenKeyList();
				ArrayList RecipientListList = new ArrayList();
				Class recipientListClass = null;
				TransferObject recipientListTO = null;
				for (int i = 0; i < RecipientListKeys.size(); i++)
				{
					if  (((String)RecipientListKeys.get(i)).indexOf("RecipientList") > -1 && ((String)RecipientListKeys.get(i)).indexOf("RecipientList") < 1)
					{
						try
						{
							// The element type comes from each child's own DTO class name, not
							// from the list's declared type. Passing false loads the class through
							// this class's loader without running its static initialisers. The
							// TransferObject check runs before any instance is made.
							recipientListClass = Class.forName(data.getChild((String) RecipientListKeys.get(i)).getDTOClassName(), false, NotificationRuleCRUDTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(recipientListClass))
							{
								throw new RuntimeException("Unexpected DTO class for RecipientList - " + recipientListClass.getName());
							}
							// This no-argument instance is passed with the child data to
							// TransferObjectUtil.returnInstanceFromData, and that call's result is
							// what goes into the list.
							recipientListTO = (TransferObject) recipientListClass.newInstance();
							// The list is padded with nulls up to the index, so keys may come in
							// any order and a skipped index reads back as null.
							int index = Integer.parseInt( ((String) RecipientListKeys.get(i)).split("\\.")[1]);
							while (RecipientListList.size() <= index)
							{
								RecipientListList.add(null);
							}
							RecipientListList.set(index, TransferObjectUtil.returnInstanceFromData(recipientListTO, data.getChild((String) RecipientListKeys.get(i))));
						}
						catch (ClassNotFoundException ex)
						{
							// Reflection failures are printed and rethrown unchecked, so unlike a
							// missing key they abort the whole conversion.
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				// The setter runs even when no key matched, giving an empty ArrayList. The list is
				// skipped only when a KeyNotFoundException escapes from this block.
				instance.setRecipientList(RecipientListList);
			}catch (KeyNotFoundException ex) {  }
			try
			{
				// Repeats the recipient list steps for keys starting with "AccountList". The
				// result replaces the immutable empty default.
				List AccountListKeys = data.getChildrenKeyList();
				ArrayList AccountListList = new ArrayList();
				Class accountListClass = null;
				TransferObject accountListTO = null;
				for (int i = 0; i < AccountListKeys.size(); i++)
				{
					if  (((String)AccountListKeys.get(i)).indexOf("AccountList") > -1 && ((String)AccountListKeys.get(i)).indexOf("AccountList") < 1)
					{
						try
						{
							accountListClass = Class.forName(data.getChild((String) AccountListKeys.get(i)).getDTOClassName(), false, NotificationRuleCRUDTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(accountListClass))
							{
								throw new RuntimeException("Unexpected DTO class for AccountList - " + accountListClass.getName());
							}
							accountListTO = (TransferObject) accountListClass.newInstance();
							int index = Integer.parseInt( ((String) AccountListKeys.get(i)).split("\\.")[1]);
							while (AccountListList.size() <= index)
							{
								AccountListList.add(null);
							}
							AccountListList.set(index, TransferObjectUtil.returnInstanceFromData(accountListTO, data.getChild((String) AccountListKeys.get(i))));
						}
						catch (ClassNotFoundException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				instance.setAccountList(AccountListList);
			}catch (KeyNotFoundException ex) {  }
			try
			{
				// Repeats the same steps for keys starting with "StatementCodeList".
				List StatementCodeListKeys = data.getChildrenKeyList();
				ArrayList StatementCodeListList = new ArrayList();
				Class statementCodeListClass = null;
				TransferObject statementCodeListTO = null;
				for (int i = 0; i < StatementCodeListKeys.size(); i++)
				{
					if  (((String)StatementCodeListKeys.get(i)).indexOf("StatementCodeList") > -1 && ((String)StatementCodeListKeys.get(i)).indexOf("StatementCodeList") < 1)
					{
						try
						{
							statementCodeListClass = Class.forName(data.getChild((String) StatementCodeListKeys.get(i)).getDTOClassName(), false, NotificationRuleCRUDTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(statementCodeListClass))
							{
								throw new RuntimeException("Unexpected DTO class for StatementCodeList - " + statementCodeListClass.getName());
							}
							statementCodeListTO = (TransferObject) statementCodeListClass.newInstance();
							int index = Integer.parseInt( ((String) StatementCodeListKeys.get(i)).split("\\.")[1]);
							while (StatementCodeListList.size() <= index)
							{
								StatementCodeListList.add(null);
							}
							StatementCodeListList.set(index, TransferObjectUtil.returnInstanceFromData(statementCodeListTO, data.getChild((String) StatementCodeListKeys.get(i))));
						}
						catch (ClassNotFoundException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				instance.setStatementCodeList(StatementCodeListList);
			}catch (KeyNotFoundException ex) {  }
			// The Long string constructor rejects non-numeric text with NumberFormatException,
			// which escapes this method.
			try {if (data.getValue("EntityKey") != null)
			{
				instance.setEntityKey(new java.lang.Long(data.getValue("EntityKey")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("AuthoriseStatus") != null)
			{
				instance.setAuthoriseStatus(new java.lang.String(data.getValue("AuthoriseStatus")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("Initiator") != null)
			{
				instance.setInitiator(new java.lang.Long(data.getValue("Initiator")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("InitiatorPersonKey") != null)
			{
				instance.setInitiatorPersonKey(new java.lang.Long(data.getValue("InitiatorPersonKey")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("PersonKey") != null)
			{
				instance.setPersonKey(new java.lang.Long(data.getValue("PersonKey")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("DeclineReason") != null)
			{
				instance.setDeclineReason(new java.lang.String(data.getValue("DeclineReason")));
			}}
			catch (KeyNotFoundException ex){  }
			try
			{
				instance.setCanBeAuthorised(new Boolean(data.getValue("CanBeAuthorised")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			try {if (data.getValue("CustomerKey") != null)
			{
				instance.setCustomerKey(new java.lang.Long(data.getValue("CustomerKey")));
			}}
			catch (KeyNotFoundException ex){  }
			try {if (data.getValue("Action") != null)
			{
				instance.setAction(new java.lang.String(data.getValue("Action")));
			}}
			catch (KeyNotFoundException ex){  }
			try
			{
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			}
			catch (KeyNotFoundException ex) { } // default value is retained
			return instance;
		}
		else
		{
			// Raised for any class mismatch, including a Data written by a different DTO class.
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	private static final long serialVersionUID = 4306505070111410392L;
	
	private char ruleType;
	private String notificationNumber;
	private String notificationName;
	private String notificationDescription;
	private char statementCodeType;
	private BigDecimal minimumTransactionAmount;
	private BigDecimal maximumTransactionAmount;
	private String deliveryMethod;
	private String entityType;
	private java.sql.Timestamp dateCreated;
	/**
	 * Starts null, unlike the two lists below, so callers must check for null before using it.
	 */
	private List<NotificationRecipientTO> recipientList;
	/**
	 * Collections.emptyList() is immutable. Adding to this list on a fresh instance throws
	 * UnsupportedOperationException until a mutable list is set.
	 */
	private List<NotificationAccountTO> accountList = Collections.emptyList();
	private List<StatementCodeTO> statementCodeList= Collections.emptyList();

	public char getRuleType() {
		return ruleType;
	}

	public void setRuleType(char ruleType) {
		this.ruleType = ruleType;
	}

	public String getNotificationNumber() {
		return notificationNumber;
	}

	public void setNotificationNumber(String notificationNumber) {
		this.notificationNumber = notificationNumber;
	}
	
	public String getNotificationName() {
		return notificationName;
	}

	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
	}
	
	public String getNotificationDescription() {
		return notificationDescription;
	}

	public void setNotificationDescription(String notificationDescription) {
		this.notificationDescription = notificationDescription;
	}

	public BigDecimal getMinimumTransactionAmount() {
		return minimumTransactionAmount;
	}

	public void setMinimumTransactionAmount(BigDecimal minimumTransactionAmount) {
		this.minimumTransactionAmount = minimumTransactionAmount;
	}

	public BigDecimal getMaximumTransactionAmount() {
		return maximumTransactionAmount;
	}

	public void setMaximumTransactionAmount(BigDecimal maximumTransactionAmount) {
		this.maximumTransactionAmount = maximumTransactionAmount;
	}

	public String getDeliveryMethod() {
		return deliveryMethod;
	}

	public void setDeliveryMethod(String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public java.sql.Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(java.sql.Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public char getStatementCodeType() {
		return statementCodeType;
	}

	public void setStatementCodeType(char statementCodeType) {
		this.statementCodeType = statementCodeType;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in this object and in its
	 * next returnAsData.
	 */
	public List<NotificationRecipientTO> getRecipientList() {
		return recipientList;
	}

	public void setRecipientList(List<NotificationRecipientTO> recipientList) {
		this.recipientList = recipientList;
	}

	public List<NotificationAccountTO> getAccountList() {
		return accountList;
	}

	public void setAccountList(List<NotificationAccountTO> accountList) {
		this.accountList = accountList;
	}

	public List<StatementCodeTO> getStatementCodeList() {
		return statementCodeList;
	}

	public void setStatementCodeList(List<StatementCodeTO> statementCodeList) {
		this.statementCodeList = statementCodeList;
	}

	
}
