package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/************************************************************************************
 * DTO that represents the class named GenericAuthEntityDetailsCRUDTO.
 *************************************************************************************/
public class GenericAuthEntityDetailsCRUDTO extends AbstractCRUDTO {

	private static final long serialVersionUID = 2503263581799819206L;

	private GenericAuthRuleListTO genericAuthRuleListTO;
	private GenericAuthEntityConfTO genericAuthEntityConfTO;
	private Long customerKey;
	private Long bankDepartmentKey;


	/**
	 * The two nested objects are written as children and left out when null. The keys and Action
	 * are written as text, with explicit null entries when unset. VersionNumber is a primitive, so
	 * it is always written.
	 */
	@Override
	public Data returnAsData() {
		Data data = new DataImpl();

		data.setDTOClassName(this.getClass().getName());

		//populating GenericAuthRuleListTO
		if (getGenericAuthRuleListTO() != null) {
			// A NullValueException prints its message and drops only this child; the remaining
			// values are still written.
			try {
				data.addChild("GenericAuthRuleListTO", TransferObjectUtil.returnAsData(getGenericAuthRuleListTO()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}

		//populating GenericAuthEntityConfTO
		if (getGenericAuthEntityConfTO() != null) {
			try {
				data.addChild("GenericAuthEntityConfTO", TransferObjectUtil.returnAsData(getGenericAuthEntityConfTO()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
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

		//populating Action
		if (getAction() != null) {
			data.addValue("Action", getAction().toString());
		} else {
			data.addValue("Action", null);
		}

		//populating VersionNumber
		data.addValue("VersionNumber", Long.toString(getVersionNumber()));

		return data;
	}

	/**
	 * Returns a new instance. Data for any other class name is rejected with a RuntimeException.
	 */
	@Override
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {

			GenericAuthEntityDetailsCRUDTO instance = new GenericAuthEntityDetailsCRUDTO();

			
	          //for singular type of data elements 
	          try {
                  // The class to instantiate comes from the name stored in the child, so it needs
                  // a public no-argument constructor. Reflection failures abort the whole rebuild,
                  // while a missing child just leaves the field null.
                  Class cl = Class.forName(data.getChild("GenericAuthRuleListTO").getDTOClassName());          
                  TransferObject newTO = (TransferObject) cl.newInstance();      
                  instance.setGenericAuthRuleListTO((GenericAuthRuleListTO) TransferObjectUtil.returnInstanceFromData(newTO, data.getChild("GenericAuthRuleListTO")));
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


			
	          //for singular type of data elements 
	          try {
                  Class cl = Class.forName(data.getChild("GenericAuthEntityConfTO").getDTOClassName());          
                  TransferObject newTO = (TransferObject) cl.newInstance();      
                  // The cast needs the stored child class to be GenericAuthEntityConfTO or a
                  // subclass; any other class throws ClassCastException.
                  instance.setGenericAuthEntityConfTO((GenericAuthEntityConfTO) TransferObjectUtil.returnInstanceFromData(newTO, data.getChild("GenericAuthEntityConfTO")));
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
				if (data.getValue("Action") != null) {
					// A missing or null Action entry leaves the field as the new instance starts
					// with it.
					instance.setAction(new String(data.getValue("Action")));
				}
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				// There is no null check here, unlike the keys, because returnAsData always writes
				// VersionNumber. A missing key keeps the new instance's starting version, while
				// non-numeric text throws NumberFormatException.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			} catch (KeyNotFoundException e) {
			}

			return instance;
		}
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}


	/**
	 * Mutator for the field named genericAuthEntityConfTO.
	 * <p/>
	 * @param genericAuthEntityConfTO the value to be put into the field.
	 */
	public void setGenericAuthEntityConfTO(GenericAuthEntityConfTO genericAuthEntityConfTO) {
		this.genericAuthEntityConfTO = genericAuthEntityConfTO;
	}

	/**
	 * Accessor for the field named genericAuthEntityConfTO.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public GenericAuthEntityConfTO getGenericAuthEntityConfTO() {
		return genericAuthEntityConfTO;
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
	 * Mutator for the field named genericAuthRuleListTO.
	 * <p/>
	 * @param genericAuthRuleListTO the value to be put into the field.
	 */
	public void setGenericAuthRuleListTO(GenericAuthRuleListTO genericAuthRuleListTO) {
		this.genericAuthRuleListTO = genericAuthRuleListTO;
	}

	/**
	 * Accessor for the field named genericAuthRuleListTO.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public GenericAuthRuleListTO getGenericAuthRuleListTO() {
		return genericAuthRuleListTO;
	}


}
