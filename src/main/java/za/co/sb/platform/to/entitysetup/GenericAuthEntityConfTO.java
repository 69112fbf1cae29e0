package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/************************************************************************************
 * DTO that represents the class named GenericAuthEntityConfTO.
 *************************************************************************************/
public class GenericAuthEntityConfTO implements TransferObject {

	private static final long serialVersionUID = 3160295915884711725L;
	private Long entityKey;
	private Long customerKey;
	private Long bankDepartmentKey;
	private GenericAuthRuleTO genericAuthRule;

	/**
	 * Writes each key as text. An unset key still gets an explicit null entry, so the entry exists
	 * for the reader; returnInstanceFromData skips null entries and leaves that field null.
	 */
	@Override
	public Data returnAsData() {
		Data data = new DataImpl();

		data.setDTOClassName(this.getClass().getName());

		//populating EntityKey
		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);
		}

		//populating CustomerKey
		if (getCustomerKey() != null) {
			data.addValue("CustomerKey", getCustomerKey().toString());
		} else {
			data.addValue("CustomerKey", null);
		}

		//populating BankDepartmentKey
		if (getBankDepartmentKey() != null) {
			data.addValue("BankDepartmentKey", getBankDepartmentKey().toString());
		} else {
			data.addValue("BankDepartmentKey", null);
		}

		//populating GenericAuthRule
		if (getGenericAuthRule() != null) {
			// A null rule adds no child at all. If the rule cannot be converted, the message is
			// printed and the child is left out, while the other values are still returned.
			try {
				data.addChild("GenericAuthRule", TransferObjectUtil.returnAsData(getGenericAuthRule()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}

		return data;
    }

	/**
	 * Fills a new instance rather than this one. The data must name exactly this class, or a
	 * RuntimeException is thrown.
	 */
	@Override
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {

			GenericAuthEntityConfTO instance = new GenericAuthEntityConfTO();

			//for singular type of data elements
			try {
				if (data.getValue("EntityKey") != null) {
					// new Long throws NumberFormatException for text that is not a whole number,
					// and it is not caught here.
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				if (data.getValue("CustomerKey") != null) {
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				if (data.getValue("BankDepartmentKey") != null) {
					instance.setBankDepartmentKey(new Long(data.getValue("BankDepartmentKey")));
				}
			} catch (KeyNotFoundException e) {
			}

	          //for singular type of data elements 
	          try {
                  // The child's own recorded class name chooses the class to build, so that class
                  // must be loadable and have a public no-argument constructor. Reflection
                  // failures are rethrown as RuntimeException, while a missing child leaves the
                  // rule null.
                  Class cl = Class.forName(data.getChild("GenericAuthRule").getDTOClassName());          
                  TransferObject newTO = (TransferObject) cl.newInstance();      
                  instance.setGenericAuthRule((GenericAuthRuleTO) TransferObjectUtil.returnInstanceFromData(newTO, data.getChild("GenericAuthRule")));
	          } catch (ClassNotFoundException ex) {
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
		}
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}


	/**
	 * Mutator for the field named customerKey.
	 * <p/>
	 * @param customerKey the value to be put into the field.
	 */
	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}

	/**
	 * Accessor for the field named customerKey.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public Long getCustomerKey() {
		return customerKey;
	}

	/**
	 * Mutator for the field named bankDepartmentKey.
	 * <p/>
	 * @param bankDepartmentKey the value to be put into the field.
	 */
	public void setBankDepartmentKey(Long bankDepartmentKey) {
		this.bankDepartmentKey = bankDepartmentKey;
	}

	/**
	 * Accessor for the field named bankDepartmentKey.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public Long getBankDepartmentKey() {
		return bankDepartmentKey;
	}

	/**
	 * Mutator for the field named genericAuthRule.
	 * <p/>
	 * @param genericAuthRule the value to be put into the field.
	 */
	public void setGenericAuthRule(GenericAuthRuleTO genericAuthRule) {
		this.genericAuthRule = genericAuthRule;
	}

	/**
	 * Accessor for the field named genericAuthRule.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public GenericAuthRuleTO getGenericAuthRule() {
		return genericAuthRule;
	}


	/**
	 * Mutator for the field named entityKey.
	 * <p/>
	 * @param entityKey the value to be put into the field.
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	/**
	 * Accessor for the field named entityKey.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public Long getEntityKey() {
		return entityKey;
	}


}
