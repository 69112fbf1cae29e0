/*
 * Converts a cash-deposit entity configuration to and from the generic Data model. returnAsData
 * writes the audit flag and the entity, customer and bank department keys as string values, and
 * the authorisation rule as a nested child; returnInstanceFromData reads the same keys back into a
 * new instance. Both inherited methods are overridden with the same logic because the parent's
 * decoder always builds a GenericAuthEntityConfAuditTO, so only these overrides return an object
 * of this class.
 */
package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CashDepositEntityConfTO extends GenericAuthEntityConfAuditTO {

    private static final long serialVersionUID = -1424379504997837180L;

    /**
     * The three keys are written even when null, but a null rule adds no child at all, so the
     * decoder sees that key as absent.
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
                // If the nested conversion raises NullValueException, the message goes to standard
                // error and the rule child is left out; the rest of the Data is still returned.
                data.addChild("GenericAuthRule", TransferObjectUtil.returnAsData(this.getGenericAuthRule()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }

        }

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        // Exact string equality, so Data tagged with a parent or subclass name is rejected with
        // the RuntimeException below instead of being partly decoded.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            CashDepositEntityConfTO instance = new CashDepositEntityConfTO();

            /*...
             *Attribute AuditRequired: boolean
             */
            try {
                // new Boolean(String) gives true only for "true" in any letter case; a null value
                // or any other text gives false.
                instance.setAuditRequired( new Boolean(data.getValue("AuditRequired")) );
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute EntityKey: Long
             */
            try {
                // A missing key or a null value leaves the field unset; non-numeric text makes the
                // Long constructor throw NumberFormatException, which is not caught here.
                if (data.getValue("EntityKey") != null) {
                    instance.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException e) {
            }


            /*...
             *Attribute CustomerKey: Long
             */
            try {
                if (data.getValue("CustomerKey") != null) {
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
             *Attribute GenericAuthRule: GenericAuthRuleTO
             */
            try {

                // The class named in the child Data is loaded through this class's loader without
                // running its static initialisers, so it must be visible to that loader.
                Class genericAuthRuleClass = Class.forName(data.getChild("GenericAuthRule").getDTOClassName(), false, CashDepositEntityConfTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(genericAuthRuleClass) || !GenericAuthRuleTO.class.isAssignableFrom(genericAuthRuleClass)) {
                    throw new RuntimeException("Unexpected DTO class for GenericAuthRule - " + genericAuthRuleClass.getName());
                }
                // The blank object from newInstance needs an accessible no-argument constructor
                // and serves as the prototype that TransferObjectUtil fills from the child Data.
                TransferObject genericAuthRuleTO = (TransferObject) genericAuthRuleClass.newInstance();
                instance.setGenericAuthRule((GenericAuthRuleTO) TransferObjectUtil.returnInstanceFromData(genericAuthRuleTO, data.getChild("GenericAuthRule")));

            } catch (ClassNotFoundException ex) {
                // A failure to load or construct the class is printed and rethrown wrapped, which
                // aborts the whole decode; only a KeyNotFoundException, such as an absent rule
                // child, is swallowed and leaves the rule unset.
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

}
