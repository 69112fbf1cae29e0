/*
 * Extends the generic authorisation entity configuration with an audit-required flag and converts
 * the whole object to and from Data. returnAsData writes the flag and the entity, customer and
 * bank department keys as string values, and the GenericAuthRule as a nested child.
 * returnInstanceFromData checks the stored class name, reads each value back and rebuilds the rule
 * by loading the class named in its child Data. This decoder always builds a
 * GenericAuthEntityConfAuditTO, so a subclass needs its own override to decode to its own type.
 */
package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class GenericAuthEntityConfAuditTO extends GenericAuthEntityConfTO {

    private static final long serialVersionUID = -3813430668255192717L;

    /**
     * The keys are written even when null, but a null rule adds no child, so the decoder meets
     * that key as absent.
     */
    @Override
    public Data returnAsData() {

        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());

        /*...
         * Attribute AuditRequired : boolean
         */
        data.addValue("AuditRequired", Boolean.toString( this.isAuditRequired() ));

        /*...
         * Attribute EntityKey : Long
         */
        if (this.getEntityKey() != null) {
            data.addValue("EntityKey", this.getEntityKey().toString());
        } else {
            data.addValue("EntityKey", null);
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
         * Attribute GenericAuthRule : GenericAuthRuleTO
         */
        if (this.getGenericAuthRule() != null) {

            try {
                // A NullValueException from converting the rule is printed to standard error and
                // the child is left out; the other values are still returned.
                data.addChild("GenericAuthRule", TransferObjectUtil.returnAsData(this.getGenericAuthRule()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }

        }

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        // Exact equality, so Data written by a subclass such as CashDepositEntityConfTO is
        // rejected here.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            GenericAuthEntityConfAuditTO instance = new GenericAuthEntityConfAuditTO();

            /*...
             *Attribute AuditRequired: boolean
             */
            try {
                // True only for "true" in any letter case; null or other text gives false, and a
                // missing key leaves the default false.
                instance.setAuditRequired( new Boolean(data.getValue("AuditRequired")) );
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute EntityKey: Long
             */
            try {
                // A missing key or null value leaves the key unset; non-numeric text throws
                // NumberFormatException, uncaught.
                if (data.getValue("EntityKey") != null) {
                    instance.setEntityKey( new Long(data.getValue("EntityKey")) );
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute CustomerKey: Long
             */
            try {
                if (data.getValue("CustomerKey") != null) {
                    instance.setCustomerKey( new Long(data.getValue("CustomerKey")) );
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute BankDepartmentKey: Long
             */
            try {
                if (data.getValue("BankDepartmentKey") != null) {
                    instance.setBankDepartmentKey( new Long(data.getValue("BankDepartmentKey")) );
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute GenericAuthRule: GenericAuthRuleTO
             */
            try {

                // The named class is loaded through this class's loader without running static
                // initialisers.
                Class genericAuthRuleClass = Class.forName(data.getChild("GenericAuthRule").getDTOClassName(), false, GenericAuthEntityConfAuditTO.class.getClassLoader());
                // The class is checked before newInstance, so only GenericAuthRuleTO types are
                // constructed; anything else raises a RuntimeException that the handlers below do
                // not catch.
                if (!TransferObject.class.isAssignableFrom(genericAuthRuleClass) || !GenericAuthRuleTO.class.isAssignableFrom(genericAuthRuleClass)) {
                    throw new RuntimeException("Unexpected DTO class for GenericAuthRule - " + genericAuthRuleClass.getName());
                }
                // Needs an accessible no-argument constructor; TransferObjectUtil fills this blank
                // prototype from the child Data.
                TransferObject genericAuthRuleTO = (TransferObject) genericAuthRuleClass.newInstance();
                instance.setGenericAuthRule((GenericAuthRuleTO) TransferObjectUtil.returnInstanceFromData(genericAuthRuleTO, data.getChild("GenericAuthRule")));

            } catch (ClassNotFoundException ex) {
                // A failure to load or construct the class is printed and rethrown wrapped; only a
                // KeyNotFoundException, such as a missing rule child, is swallowed and leaves the
                // rule unset.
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

    /**
     * False until set, and a decoded instance also gets false when the stored text is null or not
     * "true".
     */
    private boolean auditRequired = false;


    // Methods
    public boolean isAuditRequired() {
        return auditRequired;
    }

    public void setAuditRequired(boolean auditRequired) {
        this.auditRequired = auditRequired;
    }
}
