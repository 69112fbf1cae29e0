/*
 * Holds the filter criteria for listing entity setups (entity name, customer key, bank department
 * key and status) plus the paging and sorting settings inherited from ListQueryTransferObject, and
 * converts them to and from Data. returnAsData writes the criteria as nullable strings, the four
 * paging integers as decimal text and the Sortable as a nested child. returnInstanceFromData
 * reverses this after checking the class name. The Sortable is rebuilt from the class name stored
 * in its own Data, so its concrete class must be loadable by this class's loader and have a
 * no-argument constructor.
 */
package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class EntitySetupListQueryTO extends ListQueryTransferObject {
	
    private static final long serialVersionUID = -8541653960210506692L;
	
    private String entityName;
    private Long customerKey = null;
    private Long bankDepartmentKey = null;
    private String status;

    /**
     * returnInstanceFromData builds the decoded copy through this constructor.
     */
    public EntitySetupListQueryTO() {
    }
    
    /**
     * Sets only name and status; both keys stay null and the paging fields keep their inherited
     * defaults.
     */
    public EntitySetupListQueryTO(String entityName, String status) {
    	
    	this.entityName = entityName;
    	this.status = status;
    }
    
    /**
     * The criteria keys are always written, null when unset, and the paging integers always as
     * text; the Sortable child is added only when one is set.
     */
    @Override
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());

        /*...
         * Attribute EntityName : String
         */
        if (this.getEntityName() != null) {
            data.addValue("EntityName", this.getEntityName().toString());
        } else {
            data.addValue("EntityName", null);
        }


        /*...
         * Attribute CustomerKey : Long
         */
        if (this.getCustomerKey() != null) {
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        } else {
            data.addValue("CustomerKey", null);
        }


        /*...
         * Attribute BankDepartmentKey : Long
         */
        if (this.getBankDepartmentKey() != null) {
            data.addValue("BankDepartmentKey", this.getBankDepartmentKey().toString());
        } else {
            data.addValue("BankDepartmentKey", null);
        }


        /*...
         * Attribute Status : String
         */
        if (this.getStatus() != null) {
            data.addValue("Status", this.getStatus().toString());
        } else {
            data.addValue("Status", null);
        }


        /*...
         * Attribute PageSize : int
         */
        data.addValue("PageSize", Integer.toString(this.getPageSize()));


        /*...
         * Attribute Position : int
         */
        data.addValue("Position", Integer.toString(this.getPosition()));


        /*...
         * Attribute RowCount : int
         */
        data.addValue("RowCount", Integer.toString(this.getRowCount()));


        /*...
         * Attribute DisplayPageSize : int
         */
        data.addValue("DisplayPageSize", Integer.toString(this.getDisplayPageSize()));


        /*...
         * Attribute Sortable : Sortable
         */
        if (this.getSortable() != null) {

            try {
                // A NullValueException from converting the Sortable is printed to standard error
                // and the child is left out, so a later decode leaves the Sortable unset instead
                // of failing.
                data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }

        }

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        // Exact class-name match; Data from a subclass or another type is rejected by the final
        // else.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
        	EntitySetupListQueryTO instance = new EntitySetupListQueryTO();

            /*...
             *Attribute EntityName: String
             */
            try {
                if (data.getValue("EntityName") != null) {
                    // A missing key or a null value leaves the name unset, as for the other
                    // criteria below.
                    instance.setEntityName(new String(data.getValue("EntityName")));
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute CustomerKey: Long
             */
            try {
                if (data.getValue("CustomerKey") != null) {
                    // Non-numeric text makes the Long constructor throw NumberFormatException,
                    // which the KeyNotFoundException handler does not catch.
                    instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute BankDepartmentKey: Long
             */
            try {
                if (data.getValue("BankDepartmentKey") != null) {
                    instance.setBankDepartmentKey(new Long(data.getValue("BankDepartmentKey")));
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute Status: String
             */
            try {
                if (data.getValue("Status") != null) {
                    instance.setStatus(new String(data.getValue("Status")));
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute PageSize: int
             */
            try {
                // A present key must hold decimal text; a null value makes Integer.parseInt throw
                // NumberFormatException, uncaught. A missing key keeps the inherited default, and
                // the same holds for the three paging values that follow.
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute Position: int
             */
            try {
                instance.setPosition(Integer.parseInt(data.getValue("Position")));
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute RowCount: int
             */
            try {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute DisplayPageSize: int
             */
            try {
                instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute Sortable: Sortable
             */
            try {

                // The class is loaded through this class's loader without running static
                // initialisers.
                Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName(), false, EntitySetupListQueryTO.class.getClassLoader());
                // The class is checked before newInstance, so only a class that is both a
                // TransferObject and a Sortable is constructed here; anything else raises a
                // RuntimeException that the handlers below do not catch.
                if (!TransferObject.class.isAssignableFrom(sortableClass) || !Sortable.class.isAssignableFrom(sortableClass)) {
                    throw new RuntimeException("Unexpected DTO class for Sortable - " + sortableClass.getName());
                }
                TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
                // The blank object is filled by TransferObjectUtil from the child Data, and the
                // cast to Sortable holds because of the check above.
                instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));

            } catch (ClassNotFoundException ex) {
                // A failure to load or construct the class is printed, wrapped and rethrown; only
                // a KeyNotFoundException, as when no Sortable child was written, is swallowed and
                // leaves the Sortable unset.
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }

    }
        
    
    // Getters & Setters
    public String getEntityName() {
        return entityName;
    }

    public Long getCustomerKey() {
        return customerKey;
    }
    
    public String getStatus() {
        return status;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setCustomerKey(Long customerKey) {
        this.customerKey = customerKey;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }

    public void setBankDepartmentKey(Long bankKey) {
        this.bankDepartmentKey = bankKey;
    }

    public Long getBankDepartmentKey() {
        return bankDepartmentKey;
    }

}
