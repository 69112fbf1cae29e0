/*
 * Holds one notification rule (key, name, description, date, delivery channel, status, amount
 * limits, customer key) plus three lists of nested transfer objects, and converts it to and from a
 * Data tree. returnAsData writes scalars as text values and each list element as a child Data
 * keyed ListName.index, built by TransferObjectUtil. returnInstanceFromData parses the scalars
 * into a new instance. For each list, it scans every child key, keeps those beginning with the
 * list name, and loads and checks the class named in the child. It then creates that class and
 * lets TransferObjectUtil fill it at the index taken from the key.
 */
package za.co.sb.platform.to.notification.rule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.account.NotificationAccountTO;
import za.co.sb.platform.to.notification.recipient.NotificationRecipientTO;

/**
 * <p>Title: NotificationRule TO</p>
 */
public class NotificationRuleTO implements TransferObject {
    /**
     * The public no-argument constructor is what returnInstanceFromData uses to create the
     * instance it fills.
     */
    public NotificationRuleTO() {
    }

    private static final long serialVersionUID = -2988445655756081006L;

    /**
     * Stored as decimal text under NotificationRuleKey and parsed back with new Long, so a null
     * key comes back as null.
     */
    private Long notificationRuleKey;

    private String notificationName;
    private String description;
    /**
     * Serialized as the millisecond count from getTime, not as formatted text.
     */
    private Date date;
    private String deliveryChannel;
    private String status;

    /**
     * Each element becomes its own child Data, and its position is carried by the index in the
     * child key rather than by the order children are stored.
     */
    private List<NotificationAccountTO> accountList;

    private List<NotificationRecipientTO> recipientList;

    // List of statement codes
    private List<StatementCodeTO> statementCodeList;

    /**
     * Both amounts round-trip through BigDecimal text, which keeps the scale, so 250.00 is still
     * 250.00 after a read.
     */
    private BigDecimal maximumTransactionAmount;
    private BigDecimal minimalTransactionAmount;

    private Long customerKey;

    /**
     * Compose data representation of this object.
     *
     * @return Data - the data representation of this object.
     */
    public Data returnAsData() {
        // A new Data per call, tagged with this class name so the reader can reject data built for
        // any other class.
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // Null scalars are written with a null value rather than left out, so the reader finds the
        // key and only skips the setter.
        if (this.getNotificationRuleKey() != null) {
            data.addValue("NotificationRuleKey", this.getNotificationRuleKey().toString());
        } else {
            data.addValue("NotificationRuleKey", null);
        }
        if (this.getNotificationName() != null) {
            data.addValue("NotificationName", this.getNotificationName().toString());
        } else {
            data.addValue("NotificationName", null);
        }
        if (this.getDescription() != null) {
            data.addValue("Description", this.getDescription().toString());
        } else {
            data.addValue("Description", null);
        }
        if (this.getDate() != null) {
            data.addValue("Date", Long.toString(this.getDate().getTime()));
        } else {
            data.addValue("Date", null);
        }
        if (this.getDeliveryChannel() != null) {
            data.addValue("DeliveryChannel", this.getDeliveryChannel().toString());
        } else {
            data.addValue("DeliveryChannel", null);
        }
        if (this.getStatus() != null) {
            data.addValue("Status", this.getStatus().toString());
        } else {
            data.addValue("Status", null);
        }
        // A two-element list is written under the child keys AccountList.0 and AccountList.1; a
        // null list writes no children.
        if (this.getAccountList() != null) {
            for (int i = 0; i < this.getAccountList().size(); i++) {
                try {
                    // On NullValueException the message is printed and only this element is
                    // dropped, while later elements keep their own index numbers.
                    data.addChild("AccountList." + i, TransferObjectUtil.returnAsData((TransferObject)this.getAccountList().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        // Recipients use the same child scheme under RecipientList.i keys.
        if (this.getRecipientList() != null) {
            for (int i = 0; i < this.getRecipientList().size(); i++) {
                try {
                    data.addChild("RecipientList." + i, TransferObjectUtil.returnAsData((TransferObject)this.getRecipientList().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        // Statement codes are written the same way under StatementCodeList.i keys; the reader
        // filters by prefix, so it does not depend on the order the three lists are written in.
        if (this.getStatementCodeList() != null) {
            for (int i = 0; i < this.getStatementCodeList().size(); i++) {
                try {
                    data.addChild("StatementCodeList." + i, TransferObjectUtil.returnAsData((TransferObject)this.getStatementCodeList().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        if (this.getMaximumTransactionAmount() != null) {
            data.addValue("MaximumTransactionAmount", this.getMaximumTransactionAmount().toString());
        } else {
            data.addValue("MaximumTransactionAmount", null);
        }
        if (this.getMinimalTransactionAmount() != null) {
            data.addValue("MinimalTransactionAmount", this.getMinimalTransactionAmount().toString());
        } else {
            data.addValue("MinimalTransactionAmount", null);
        }
        if (this.getCustomerKey() != null) {
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        } else {
            data.addValue("CustomerKey", null);
        }
        return data;
    }

    /**
     * Compose an instance of this object from the data representation.
     *
     * @param newdata The data representation.
     * @return TransferObject The newly composed instance.
     */
    public TransferObject returnInstanceFromData(Data newdata) {
        // Rejects data whose recorded class name differs from this exact class, before any field
        // is read.
        if (!this.getClass().getName().equals(newdata.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        // Values go into a fresh instance; this object is left unchanged.
        NotificationRuleTO instance = new NotificationRuleTO();
        // Each scalar has its own try, so a missing key leaves only that field null.
        try {
            if (newdata.getValue("NotificationRuleKey") != null) {
                instance.setNotificationRuleKey(new Long(newdata.getValue("NotificationRuleKey")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("NotificationName") != null) {
                instance.setNotificationName(new String(newdata.getValue("NotificationName")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("Description") != null) {
                instance.setDescription(new String(newdata.getValue("Description")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        // Date is stored as epoch milliseconds from getTime(), so 1.5 s after the epoch is "1500".
        // A missing key, null or blank text gives a null date.
        String DateTm = null;
        try {
            DateTm = newdata.getValue("Date");
        } catch (KeyNotFoundException ignore) {
        }
        if (DateTm != null && !DateTm.trim().equals("")) {
            Date DateTime = new Date(Long.parseLong(DateTm));
            instance.setDate(DateTime);
        } else {
            instance.setDate(null);
        }
        try {
            if (newdata.getValue("DeliveryChannel") != null) {
                instance.setDeliveryChannel(new String(newdata.getValue("DeliveryChannel")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("Status") != null) {
                instance.setStatus(new String(newdata.getValue("Status")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // getChildrenKeyList returns every child key, not only this list's, so the loop
            // filters them. The two indexOf tests together mean the name starts at position 0, so
            // AccountList.2 is kept and RecipientList.0 is not.
            List AccountListKeys = newdata.getChildrenKeyList();
            ArrayList AccountListList = new ArrayList();
            Class accountListClass;
            TransferObject accountListTO;
            for (int i = 0; i < AccountListKeys.size(); i++) {
                if (((String)AccountListKeys.get(i)).indexOf("AccountList") > -1 && ((String)AccountListKeys.get(i)).indexOf("AccountList") <  1 ) {
                    try {
                        // Looks up the class named in the child through this class's loader
                        // without running its static initializers. Any class that does not
                        // implement TransferObject is refused before an instance is made.
                        accountListClass = Class.forName(newdata.getChild(((String)AccountListKeys.get(i))).getDTOClassName(), false, NotificationRuleTO.class.getClassLoader());
                        if (!TransferObject.class.isAssignableFrom(accountListClass)) {
                            throw new RuntimeException("Unexpected DTO class for AccountList - " + accountListClass.getName());
                        }
                        // Needs an accessible no-argument constructor. A failure to load or create
                        // the class is printed and rethrown as RuntimeException, which aborts the
                        // whole decode instead of skipping one element.
                        accountListTO = (TransferObject) accountListClass.newInstance();
                        // The list is padded with nulls up to the index before the element is set
                        // there, so children may be visited in any order. AccountList.1 seen
                        // before AccountList.0 still rebuilds a two-element list, and a skipped
                        // index reads back as null. The index is the text after the first dot, so
                        // "AccountList.3" gives 3.
                        int index = Integer.parseInt(((String)AccountListKeys.get(i)).split("\\.")[1]);
                        while (AccountListList.size() <= index) {
                            AccountListList.add(null);
                        }
                        // The element is decoded by TransferObjectUtil from the same child Data
                        // whose class name was read above.
                        AccountListList.set(index, TransferObjectUtil.returnInstanceFromData(accountListTO, newdata.getChild(((String)AccountListKeys.get(i)))));
                    } catch (ClassNotFoundException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    } catch (InstantiationException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    } catch (IllegalAccessException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                }
            }
            // Set even when no child matched, so a null list written out comes back as an empty
            // list. A KeyNotFoundException anywhere in the block skips this setter and leaves
            // accountList null.
            instance.setAccountList(AccountListList);
        } catch (KeyNotFoundException ignore) {
        }
        try {
            List RecipientListKeys = newdata.getChildrenKeyList();
            ArrayList RecipientListList = new ArrayList();
            Class recipientListClass;
            TransferObject recipientListTO;
            for (int i = 0; i < RecipientListKeys.size(); i++) {
                // Same prefix filter as the account loop; splitting RecipientList.4 on the dot
                // gives "RecipientList" and "4", and the second part becomes the list index.
                if (((String)RecipientListKeys.get(i)).indexOf("RecipientList") > -1 && ((String)RecipientListKeys.get(i)).indexOf("RecipientList") <  1 ) {
                    try {
                        recipientListClass = Class.forName(newdata.getChild(((String)RecipientListKeys.get(i))).getDTOClassName(), false, NotificationRuleTO.class.getClassLoader());
                        if (!TransferObject.class.isAssignableFrom(recipientListClass)) {
                            throw new RuntimeException("Unexpected DTO class for RecipientList - " + recipientListClass.getName());
                        }
                        recipientListTO = (TransferObject) recipientListClass.newInstance();
                        int index = Integer.parseInt(((String)RecipientListKeys.get(i)).split("\\.")[1]);
                        while (RecipientListList.size() <= index) {
                            RecipientListList.add(null);
                        }
                        RecipientListList.set(index, TransferObjectUtil.returnInstanceFromData(recipientListTO, newdata.getChild(((String)RecipientListKeys.get(i)))));
                    } catch (ClassNotFoundException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    } catch (InstantiationException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    } catch (IllegalAccessException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                }
            }
            // As with accounts, an empty list is set when no RecipientList child exists.
            instance.setRecipientList(RecipientListList);
        } catch (KeyNotFoundException ignore) {
        }
        try {
            List StatementCodeListKeys = newdata.getChildrenKeyList();
            ArrayList StatementCodeListList = new ArrayList();
            Class statementCodeListClass;
            TransferObject statementCodeListTO;
            for (int i = 0; i < StatementCodeListKeys.size(); i++) {
                // Prefix test as above. A key such as StatementCodeList.0 begins with neither
                // AccountList nor RecipientList, so each child written by returnAsData is claimed
                // by just one of the three loops.
                if (((String)StatementCodeListKeys.get(i)).indexOf("StatementCodeList") > -1 && ((String)StatementCodeListKeys.get(i)).indexOf("StatementCodeList") <  1 ) {
                    try {
                        statementCodeListClass = Class.forName(newdata.getChild(((String)StatementCodeListKeys.get(i))).getDTOClassName(), false, NotificationRuleTO.class.getClassLoader());
                        if (!TransferObject.class.isAssignableFrom(statementCodeListClass)) {
                            throw new RuntimeException("Unexpected DTO class for StatementCodeList - " + statementCodeListClass.getName());
                        }
                        statementCodeListTO = (TransferObject) statementCodeListClass.newInstance();
                        // The index is the text after the first dot, so StatementCodeList.10 gives
                        // 10 and the list grows to 11 entries before it is set.
                        int index = Integer.parseInt(((String)StatementCodeListKeys.get(i)).split("\\.")[1]);
                        while (StatementCodeListList.size() <= index) {
                            StatementCodeListList.add(null);
                        }
                        StatementCodeListList.set(index, TransferObjectUtil.returnInstanceFromData(statementCodeListTO, newdata.getChild(((String)StatementCodeListKeys.get(i)))));
                    } catch (ClassNotFoundException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    } catch (InstantiationException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    } catch (IllegalAccessException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                }
            }
            instance.setStatementCodeList(StatementCodeListList);
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // Parsed with new BigDecimal, which accepts the plain decimal text that returnAsData
            // writes with toString.
            if (newdata.getValue("MaximumTransactionAmount") != null) {
                instance.setMaximumTransactionAmount(new BigDecimal(newdata.getValue("MaximumTransactionAmount")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("MinimalTransactionAmount") != null) {
                instance.setMinimalTransactionAmount(new BigDecimal(newdata.getValue("MinimalTransactionAmount")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // Parsed with new Long from the decimal text that Long.toString produced when writing.
            if (newdata.getValue("CustomerKey") != null) {
                instance.setCustomerKey(new Long(newdata.getValue("CustomerKey")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        return instance;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Returns the field itself, so changes made through the returned list show up in this object
     * and in the next returnAsData.
     */
    public List<NotificationAccountTO> getAccountList() {
        return accountList;
    }

    /**
     * Keeps the caller's list as given; returnInstanceFromData passes in the ArrayList it has just
     * built.
     */
    public void setAccountList(List<NotificationAccountTO> accountList) {
        this.accountList = accountList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NotificationRecipientTO> getRecipientList() {
        return recipientList;
    }

    public void setRecipientList(List<NotificationRecipientTO> recipientList) {
        this.recipientList = recipientList;
    }

    public List<StatementCodeTO> getStatementCodeList() {
        return statementCodeList;
    }

    public void setStatementCodeList(List<StatementCodeTO> statementCodeList) {
        this.statementCodeList = statementCodeList;
    }

    public Long getNotificationRuleKey() {
        return notificationRuleKey;
    }

    public void setNotificationRuleKey(Long notificationRuleKey) {
        this.notificationRuleKey = notificationRuleKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeliveryChannel() {
        return deliveryChannel;
    }

    public void setDeliveryChannel(String deliveryChannel) {
        this.deliveryChannel = deliveryChannel;
    }

    public BigDecimal getMaximumTransactionAmount() {
        return maximumTransactionAmount;
    }

    public void setMaximumTransactionAmount(BigDecimal maximumTransactionAmount) {
        this.maximumTransactionAmount = maximumTransactionAmount;
    }

    public BigDecimal getMinimalTransactionAmount() {
        return minimalTransactionAmount;
    }

    public void setMinimalTransactionAmount(BigDecimal minimalTransactionAmount) {
        this.minimalTransactionAmount = minimalTransactionAmount;
    }

    public Long getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(Long customerKey) {
        this.customerKey = customerKey;
    }
}
