/*
 * Converts a notice instructions configuration between its object form and the generic key/value
 * Data form. returnAsData stores the audit flag, three numeric keys as text and, when a rule is
 * set, a nested child built from the attached GenericAuthRuleTO. returnInstanceFromData reads the
 * same keys back into a new instance. The key names used by the two methods must stay identical,
 * because a key read under a different name is silently skipped.
 */
package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class NoticeInstructionsEntityConfTO extends GenericAuthEntityConfAuditTO {

    private static final long serialVersionUID = -7628870854804766816L;

    @Override
    public Data returnAsData() {

        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

        // Written as "true" or "false" from the boolean, so the reader always finds text it can
        // parse.
        data.addValue("AuditRequired", Boolean.toString(this.isAuditRequired()));

        if (this.getEntityKey() != null) {
            data.addValue("EntityKey", this.getEntityKey().toString());
        } else {
            data.addValue("EntityKey", null);
        }

        if (this.getCustomerKey() != null) {
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        } else {
            data.addValue("CustomerKey", null);
        }

        if (this.getBankDepartmentKey() != null) {
            data.addValue("BankDepartmentKey", this.getBankDepartmentKey().toString());
        } else {
            data.addValue("BankDepartmentKey", null);
        }

        // The rule travels as a nested Data child; when it is null no child is written, which the
        // reader accepts.
        if (this.getGenericAuthRule() != null) {
            try {

                data.addChild("GenericAuthRule", TransferObjectUtil.returnAsData(this.getGenericAuthRule()));

            } catch (NullValueException exception) {
                // If the utility raises NullValueException, the error is only printed and the Data
                // is returned without the child.
                System.err.println(exception.getMessage());
            }
        }

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        // Accepts only Data tagged with this exact class name, so Data from a sibling
        // configuration class throws despite identical keys.
        if (this.getClass().getName().equals(data.getDTOClassName())) {

            NoticeInstructionsEntityConfTO instance = new NoticeInstructionsEntityConfTO();

            try {
                // new Boolean returns true only for "true", ignoring letter case, so any other
                // text or null gives false.
                instance.setAuditRequired(new Boolean(data.getValue("AuditRequired")));
            } catch (KeyNotFoundException exception) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("EntityKey") != null) {
                    // Keys travel as decimal text, e.g. "7" becomes 7; a null value skips the
                    // setter, and non-numeric text throws an uncaught NumberFormatException.
                    instance.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException exception) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("CustomerKey") != null) {
                    instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
                }
            } catch (KeyNotFoundException exception) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {
                if (data.getValue("BankDepartmentKey") != null) {
                    instance.setBankDepartmentKey(new Long(data.getValue("BankDepartmentKey")));
                }
            } catch (KeyNotFoundException exception) {
                // Value is optional, all others that are not
                // relevant for a particular DTO are also ignored.
            }

            try {

                // The child's own tag names the class to load, which must exist and have a public
                // no-argument constructor.
                Class genericAuthRuleClass = Class.forName(data.getChild("GenericAuthRule").getDTOClassName());

                TransferObject genericAuthRuleTO = (TransferObject) genericAuthRuleClass.newInstance();

                // A ClassCastException follows if the child names a class that is not a
                // GenericAuthRuleTO.
                instance.setGenericAuthRule((GenericAuthRuleTO) TransferObjectUtil.returnInstanceFromData(genericAuthRuleTO, data.getChild("GenericAuthRule")));

            } catch (ClassNotFoundException exception) {
                // Reflection errors are printed and rethrown unchecked, aborting the conversion; a
                // missing child instead leaves the rule unset.
                System.err.println(exception.getMessage());
                throw new RuntimeException(exception);
            } catch (InstantiationException exception) {
                System.err.println(exception.getMessage());
                throw new RuntimeException(exception);
            } catch (IllegalAccessException exception) {
                System.err.println(exception.getMessage());
                throw new RuntimeException(exception);
            } catch (KeyNotFoundException exception) {
                // Information is optional and not touched.
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

}
