package za.co.sb.platform.to.notification.rule;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A single statement code. Every field is written to Data as a string under a fixed key.
 */
public class StatementCodeTO implements TransferObject {

    private static final long serialVersionUID = 6113812392629907822L;

     private char ruleType;

    private String group;

    private String type;

    private String description;

    private String indicator;

    /**
     * It is held as Serializable, but returnInstanceFromData always rebuilds it as a Long.
     */
    private Serializable statementCodeKey;

    public Data returnAsData() {

        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

        // The rule type is always written. An unset char still produces a one-character string.
        data.addValue("RuleType", Character.toString(this.getRuleType()));

        if (this.getGroup() != null) {
            data.addValue("Group", this.getGroup().toString());
        } else {
            // A null field is still written, with a null value, so the key exists. The reader then
            // leaves that field null.
            data.addValue("Group", null);
        }

        if (this.getType() != null) {
            data.addValue("Type", this.getType().toString());
        } else {
            data.addValue("Type", null);
        }

        if (this.getDescription() != null) {
            data.addValue("Description", this.getDescription().toString());
        } else {
            data.addValue("Description", null);
        }

        if (this.getIndicator() != null) {
            data.addValue("Indicator", this.getIndicator().toString());
        } else {
            data.addValue("Indicator", null);
        }

        if (this.getStatementCodeKey() != null) {
            // This is written with toString and read back with new Long. Only a decimal long
            // round-trips: 42L becomes "42" and then Long 42.
            data.addValue("StatementCodeKey", this.getStatementCodeKey().toString());
        } else {
            data.addValue("StatementCodeKey", null);
        }

        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {

        // The Data must name exactly this class; anything else throws.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            StatementCodeTO instance = new StatementCodeTO();

            try {
                instance.setRuleType(data.getValue("RuleType").charAt(0));
            } catch (KeyNotFoundException e) {
            } catch (IndexOutOfBoundsException e) {
            }

            try {
                // A present key with a null value leaves the field null, which mirrors how
                // returnAsData writes nulls.
                if (data.getValue("Group") != null) {
                    instance.setGroup(new String(data.getValue("Group")));
                }
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                if (data.getValue("Type") != null) {
                    instance.setType(new String(data.getValue("Type")));
                }
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                if (data.getValue("Description") != null) {
                    instance.setDescription(new String(data.getValue("Description")));
                }
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                if (data.getValue("Indicator") != null) {
                    instance.setIndicator(new String(data.getValue("Indicator")));
                }
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                if (data.getValue("StatementCodeKey") != null) {
                    // A non-numeric value throws NumberFormatException, which is not caught here.
                    instance.setStatementCodeKey(new Long(data.getValue("StatementCodeKey")));
                }
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * @return the group
     */
    public String getGroup() {
        return group;
    }

    /**
     * @param group the group to set
     */
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the indicator
     */
    public String getIndicator() {
        return indicator;
    }

    /**
     * @param indicator the indicator to set
     */
    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    /**
     * @return the statementCodeKey
     */
    public Serializable getStatementCodeKey() {
        return statementCodeKey;
    }

    /**
     * @param statementCodeKey the statementCodeKey to set
     */
    public void setStatementCodeKey(Serializable statementCodeKey) {
        this.statementCodeKey = statementCodeKey;
    }

    /**
     * @return the ruleType
     */
    public char getRuleType() {
        return ruleType;
    }

    /**
     * @param ruleType the ruleType to set
     */
    public void setRuleType(char ruleType) {
        this.ruleType = ruleType;
    }
}
