/*
 * Carries the search criteria for listing notification rules (account, recipient, rule number,
 * statuses, date and amount ranges, rule type) and converts them to and from a flat Data map.
 * returnAsData writes each field under a fixed key, mostly as text, along with the CustomerKey,
 * EmptySearch, PageSize, Position, RowCount, DisplayPageSize and Sortable values reached through
 * the superclass accessors. returnInstanceFromData reads the same keys back into a new instance.
 * The two methods must agree on key names and text formats: a key renamed in only one of them
 * makes the reader skip that field, leaving it unset.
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
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListQueryTO;

/**
 * <p>Title: Notification Rule Query TO</p>
 */
public class NotificationRuleQueryTO extends CommonNotificationListQueryTO {

    private static final long serialVersionUID = 6999221015301923614L;

    private String accountNumber;
    private String recipient;
    private String notificationRuleNumber;
    /**
     * Written as a count under Statuses._ARRAY_LENGTH plus one entry per element, so {"A","B"}
     * becomes "2", then Statuses.0 = A and Statuses.1 = B.
     */
    private String[] statuses;

    // from/to search criteria
    private Date dateFrom;
    private Date dateTo;
    private BigDecimal amountFrom;
    private BigDecimal amountTo;
    /**
     * A primitive char, so it has no null state; until set it holds char zero, and returnAsData
     * writes it in every case.
     */
    private char ruleType;

    /**
     * Compose data representation of this object.
     *
     * @return Data - the data representation of this object.
     */
    public Data returnAsData() {
        // Every call builds a fresh Data, and the class name recorded here is what
        // returnInstanceFromData compares before reading anything back.
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // Null fields are still written, with a null value, so the key exists and the reader just
        // skips that setter.
        if (this.getAccountNumber() != null) {
            data.addValue("AccountNumber", this.getAccountNumber().toString());
        } else {
            data.addValue("AccountNumber", null);
        }
        if (this.getRecipient() != null) {
            data.addValue("Recipient", this.getRecipient().toString());
        } else {
            data.addValue("Recipient", null);
        }
        if (this.getNotificationRuleNumber() != null) {
            data.addValue("NotificationRuleNumber", this.getNotificationRuleNumber().toString());
        } else {
            data.addValue("NotificationRuleNumber", null);
        }
        // A null array writes no keys at all, not even the length, so statuses stays null on
        // reading. An empty array writes a length of 0 and reads back as an empty array.
        if (this.getStatuses() != null) {
            data.addValue("Statuses._ARRAY_LENGTH", Integer.toString(this.getStatuses().length));
            for (int i = 0; i < this.getStatuses().length; i++) {
                data.addValue("Statuses." + i, this.getStatuses()[i]);
            }
        }
        if (this.getDateFrom() != null) {
            data.addValue("DateFrom", Long.toString(this.getDateFrom().getTime()));
        } else {
            data.addValue("DateFrom", null);
        }
        if (this.getDateTo() != null) {
            data.addValue("DateTo", Long.toString(this.getDateTo().getTime()));
        } else {
            data.addValue("DateTo", null);
        }
        if (this.getAmountFrom() != null) {
            data.addValue("AmountFrom", this.getAmountFrom().toString());
        } else {
            data.addValue("AmountFrom", null);
        }
        if (this.getAmountTo() != null) {
            data.addValue("AmountTo", this.getAmountTo().toString());
        } else {
            data.addValue("AmountTo", null);
        }
        // Written unconditionally because the primitive cannot signal absence with null.
        data.addValue("RuleType", Character.toString(this.getRuleType()));
        data.addValue("EmptySearch", Boolean.toString(this.isEmptySearch()));
        if (this.getCustomerKey() != null) {
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        } else {
            data.addValue("CustomerKey", null);
        }
        data.addValue("PageSize", Integer.toString(this.getPageSize()));
        data.addValue("Position", Integer.toString(this.getPosition()));
        data.addValue("RowCount", Integer.toString(this.getRowCount()));
        data.addValue("DisplayPageSize", Integer.toString(this.getDisplayPageSize()));
        // Sortable is nested as a child Data rather than stored as a value. If the util raises
        // NullValueException, the message goes to stderr and the child is left out, while the rest
        // of the data is still returned.
        if (this.getSortable() != null) {
            try {
                data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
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
        // Only data tagged with exactly this class name is accepted; data tagged with
        // NotificationRuleTO's name, for example, throws here before any field is read.
        if (!this.getClass().getName().equals(newdata.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        // Values are copied into a new object, so this instance is never modified and only
        // supplies the type to decode against.
        NotificationRuleQueryTO instance = new NotificationRuleQueryTO();
        // Each field has its own try, so a missing key skips just that field and leaves it at its
        // Java default.
        try {
            if (newdata.getValue("AccountNumber") != null) {
                instance.setAccountNumber(new String(newdata.getValue("AccountNumber")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("Recipient") != null) {
                instance.setRecipient(new String(newdata.getValue("Recipient")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("NotificationRuleNumber") != null) {
                instance.setNotificationRuleNumber(new String(newdata.getValue("NotificationRuleNumber")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // The stored count decides how many indexed entries are read: a length of 2 reads
            // Statuses.0 and Statuses.1, in that order, into a String array of size 2.
            int StatusesLength = Integer.parseInt(newdata.getValue("Statuses._ARRAY_LENGTH"));
            if (StatusesLength != -1) {
                List StatusesList = new ArrayList();
                for (int i = 0; i < StatusesLength; i++) {
                    StatusesList.add(newdata.getValue("Statuses." + i));
                }
                instance.setStatuses((String[]) StatusesList.toArray(new String[0]));
            }
        } catch (KeyNotFoundException ignore) {
        }
        // Dates are stored as epoch milliseconds from Date.getTime(), so 1.5 s after the epoch is
        // stored as "1500". A missing key, null or blank text clears the date.
        String DateFromTm = null;
        try {
            DateFromTm = newdata.getValue("DateFrom");
        } catch (KeyNotFoundException ignore) {
        }
        if (DateFromTm != null && !DateFromTm.trim().equals("")) {
            Date DateFromTime = new Date(Long.parseLong(DateFromTm));
            instance.setDateFrom(DateFromTime);
        } else {
            instance.setDateFrom(null);
        }
        String DateToTm = null;
        try {
            DateToTm = newdata.getValue("DateTo");
        } catch (KeyNotFoundException ignore) {
        }
        if (DateToTm != null && !DateToTm.trim().equals("")) {
            Date DateToTime = new Date(Long.parseLong(DateToTm));
            instance.setDateTo(DateToTime);
        } else {
            instance.setDateTo(null);
        }
        try {
            if (newdata.getValue("AmountFrom") != null) {
                // Building a BigDecimal from its toString text keeps the scale, so 100.50 is
                // written as "100.50" and read back with scale 2, not as 100.5.
                instance.setAmountFrom(new BigDecimal(newdata.getValue("AmountFrom")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("AmountTo") != null) {
                instance.setAmountTo(new BigDecimal(newdata.getValue("AmountTo")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // Only the first character of the stored text is used. Empty text raises
            // IndexOutOfBoundsException, which is caught so that ruleType keeps its default.
            instance.setRuleType(newdata.getValue("RuleType").charAt(0));
        } catch (KeyNotFoundException | IndexOutOfBoundsException ignore) {
        }
        try {
            // Boolean parsing gives true only for the text "true" in any letter case; any other
            // text, null included, gives false.
            instance.setEmptySearch((new Boolean(newdata.getValue("EmptySearch"))).booleanValue());
        } catch (KeyNotFoundException ignore) {
        }
        try {
            if (newdata.getValue("CustomerKey") != null) {
                // Gets the same null check as the string fields, then is parsed as a Long from its
                // decimal text.
                instance.setCustomerKey(new Long(newdata.getValue("CustomerKey")));
            }
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // The four counters have no null check, so their keys are expected to hold numeric
            // text; a missing key only skips the setter.
            instance.setPageSize((Integer.parseInt(newdata.getValue("PageSize"))));
        } catch (KeyNotFoundException ignore) {
        }
        try {
            instance.setPosition((Integer.parseInt(newdata.getValue("Position"))));
        } catch (KeyNotFoundException ignore) {
        }
        try {
            instance.setRowCount((Integer.parseInt(newdata.getValue("RowCount"))));
        } catch (KeyNotFoundException ignore) {
        }
        try {
            instance.setDisplayPageSize((Integer.parseInt(newdata.getValue("DisplayPageSize"))));
        } catch (KeyNotFoundException ignore) {
        }
        try {
            // The child records its own class name, which is loaded and instantiated through a
            // no-argument constructor before TransferObjectUtil fills it. Failures to load or
            // create it are printed and rethrown unchecked, which ends the whole decode. A missing
            // Sortable child just leaves sortable unset.
            Class sortableClass = Class.forName(newdata.getChild("Sortable").getDTOClassName());
            TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
            instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, newdata.getChild("Sortable")));
        } catch (ClassNotFoundException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (java.lang.InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (KeyNotFoundException ignore) {
        }
        return instance;
    }

    // accessor methods for selected query parameters
    public char getRuleType() {
        return ruleType;
    }

    public void setRuleType(char ruleType) {
        this.ruleType = ruleType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getNotificationRuleNumber() {
        return notificationRuleNumber;
    }

    public void setNotificationRuleNumber(String notificationRuleNumber) {
        this.notificationRuleNumber = notificationRuleNumber;
    }

    public String[] getStatuses() {
        return statuses;
    }

    public void setStatuses(String[] statuses) {
        this.statuses = statuses;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public BigDecimal getAmountFrom() {
        return amountFrom;
    }

    public void setAmountFrom(BigDecimal amountFrom) {
        this.amountFrom = amountFrom;
    }

    public BigDecimal getAmountTo() {
        return amountTo;
    }

    public void setAmountTo(BigDecimal amountTo) {
        this.amountTo = amountTo;
    }

}
