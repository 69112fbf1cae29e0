/*
 * Holds a notification audit report, made of a BIC, a header, an entity id, one customer and a
 * list of notification actions, and converts it to and from the generic Data structure. Scalars
 * become string values, the customer becomes a child keyed Customer, and each action becomes a
 * child keyed Actions.0, Actions.1 and so on. returnInstanceFromData checks the class name and
 * reads the values back. It then recreates the customer and each action by loading the class named
 * in their child data and filling it through TransferObjectUtil.
 */
package za.co.sb.platform.to.notification;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class NotificationAuditReportTO implements TransferObject {
    
    private static final long serialVersionUID = -5447822695807555935L;

    private String bic;

    private String header;

    private String entityId;

    private CustomerTO customer;

    /**
     * Each element must implement TransferObject, because returnAsData casts it to one when
     * writing.
     */
    private List<NotificationActionTO> actions;

    /**
     * Null scalars are written as keys with null values. A null customer or a null action list
     * writes no child at all.
     */
    public Data returnAsData() {
        Data data = new DataImpl();

        // Transfer Object Data structure initialization logic.
        data.setDTOClassName(this.getClass().getName());
        // Get bic.
        if (getBic() != null)
            data.addValue("Bic", getBic().toString());
        else
            data.addValue("Bic", null);
        // Get header.
        if (getHeader() != null)
            data.addValue("Header", getHeader().toString());
        else
            data.addValue("Header", null);
        // Get entity id.
        if (getEntityId() != null)
            data.addValue("EntityId", getEntityId().toString());
        else
            data.addValue("EntityId", null);
        // Get customer instance.
        if (getCustomer() != null) {
            try {
                data.addChild("Customer", TransferObjectUtil.returnAsData(getCustomer()));
            }
            catch (NullValueException ex) {
                // A customer that fails to convert is reported on standard error and left out, so
                // on reading the customer stays null.
                System.err.println(ex.getMessage());
            }
        }
        // Get actions instance.
        if (getActions() != null) {
            // Each key carries the list position, e.g. the third action goes under "Actions.2",
            // which the reader uses to put it back in place.
            for (int i = 0; i < getActions().size(); i++) {
                try {
                    data.addChild("Actions." + i, TransferObjectUtil.returnAsData((TransferObject)getActions().get(i)));
                }
                catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        return data;
    }

    /**
     * Builds and returns a new instance from the data only; the receiving object's fields are not
     * used. Data whose recorded class name is not exactly this class is refused.
     */
    public TransferObject returnInstanceFromData(Data data) {
        if (!this.getClass().getName().equals(data.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        // We will create instance of the required type and initialize it
        // as necessary.
        NotificationAuditReportTO instance = new NotificationAuditReportTO();
        // Set bic.
        try {
            if (data.getValue("Bic") != null) {
                instance.setBic(new String(data.getValue("Bic"))); 
            }
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        // Set header.
        try {
            if (data.getValue("Header") != null) {
                instance.setHeader(new String(data.getValue("Header"))); 
            }
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        // Set entity id.
        try {
            if (data.getValue("EntityId") != null) {
                instance.setEntityId(new String(data.getValue("EntityId"))); 
            }
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        // Set customer instance.
        try {            
            // Unlike the action children, this class is loaded with the one-argument
            // Class.forName, which runs its static initialiser. The cast to TransferObject is the
            // only type check before instantiation.
            Class customerClass = Class.forName(data.getChild("Customer").getDTOClassName());
            TransferObject customerTO = (TransferObject) customerClass.newInstance();
            // The rebuilt object is cast to CustomerTO. When there is no Customer child, the
            // KeyNotFoundException is caught below and the customer stays null.
            instance.setCustomer((CustomerTO) TransferObjectUtil.returnInstanceFromData(customerTO, data.getChild("Customer")));
        }
        catch (ClassNotFoundException ex) {
            // Reflection failures are printed and rethrown unchecked, ending the whole conversion.
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        }
        catch (InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        }
        catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        // Set actions instance.
        try {
            List actionsKeys = data.getChildrenKeyList();
            ArrayList actionsList = new ArrayList();
            Class actionsClass = null;
            TransferObject actionsTO = null;
            // Only keys starting with Actions are used.
            for (int i = 0; i < actionsKeys.size(); i++) {
                if ((((String)actionsKeys.get(i)).indexOf("Actions") > -1) && (((String)actionsKeys.get(i)).indexOf("Actions") < 1)) {
                    try {
                        // Loaded through this class's loader without running its static
                        // initialiser. It must implement TransferObject before newInstance calls
                        // its no-argument constructor.
                        actionsClass = Class.forName(data.getChild((String)actionsKeys.get(i)).getDTOClassName(), false, NotificationAuditReportTO.class.getClassLoader());
                        if (!TransferObject.class.isAssignableFrom(actionsClass)) {
                            throw new RuntimeException("Unexpected DTO class for Actions - " + actionsClass.getName());
                        }
                        actionsTO = (TransferObject) actionsClass.newInstance();
                        // The index after the dot is the position; for "Actions.2" it is 2. The list
                        // is padded with nulls up to that index, so keys may come in any order.
                        int index = Integer.parseInt(((String)actionsKeys.get(i)).split("\\.")[1]);
                        while (actionsList.size() <= index) {
                            actionsList.add(null);
                        }
                        // Each action is rebuilt by TransferObjectUtil from its own child data. A
                        // position that had no child stays null.
                        actionsList.set(index, TransferObjectUtil.returnInstanceFromData(actionsTO,
                                                                                  data.getChild((String)actionsKeys.get(i))));

                    }
                    catch (ClassNotFoundException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                    catch (InstantiationException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                    catch (IllegalAccessException ex) { 
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }            
                }
            }
            // Set even when no key matched, so data written from a null or empty list reads back
            // as an empty list. Only a KeyNotFoundException from the key list leaves actions null.
            instance.setActions(actionsList);
        }
        catch (KeyNotFoundException ex) {
            // ignored
        }
        return instance;
    }

    public NotificationAuditReportTO() {
    }
    
    public String getBic() {
        return this.bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public String getHeader() {
        return this.header;
    }

    public void setHeader(String header) { 	
        this.header = header;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public CustomerTO getCustomer() {
        return this.customer;
    }

    public void setCustomer(CustomerTO customer) {
        this.customer = customer;
    }

    public List<NotificationActionTO> getActions() {
        return this.actions;
    }

    public void setActions(List<NotificationActionTO> actions) { 	
        this.actions = actions;
    }
}
