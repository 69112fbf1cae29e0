/*
 * Converts a pair of optional department and customer keys to and from the generic Data form,
 * writing each key as its decimal text or null, and reading them back into a new instance once the
 * stored class name is confirmed.
 */
package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/************************************************************************************
 * DTO that represents the class named GenericAuthRuleQueryTO.
 *************************************************************************************/
public class GenericAuthRuleQueryTO implements TransferObject {

	private static final long serialVersionUID = 4564933705299579576L;
	private Long bankDepartmentKey;
	private Long customerKey;

	@Override
	public Data returnAsData() {
		Data data = new DataImpl();

		data.setDTOClassName(this.getClass().getName());

		//populating BankDepartmentKey
		if (getBankDepartmentKey() != null) {
			data.addValue("BankDepartmentKey", getBankDepartmentKey().toString());
		} else {
			// The key is still written when the field is empty, with a null value that the reader
			// below skips.
			data.addValue("BankDepartmentKey", null);
		}

		//populating CustomerKey
		if (getCustomerKey() != null) {
			data.addValue("CustomerKey", getCustomerKey().toString());
		} else {
			data.addValue("CustomerKey", null);
		}

		return data;
    }

	@Override
	public TransferObject returnInstanceFromData(Data data) {
		// Only an exact class-name match is accepted; any other name, including a subclass's, ends
		// in the RuntimeException below.
		if (this.getClass().getName().equals(data.getDTOClassName())) {

			GenericAuthRuleQueryTO instance = new GenericAuthRuleQueryTO();

			//for singular type of data elements
			try {
				// A missing key's KeyNotFoundException is swallowed, so the field stays null, as
				// it does for a null value.
				if (data.getValue("BankDepartmentKey") != null) {
					// Text such as "42" becomes 42L; non-numeric text throws
					// NumberFormatException, which is not caught here.
					instance.setBankDepartmentKey(new Long(data.getValue("BankDepartmentKey")));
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


			return instance;
		}
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}


	/**
	 * @return the bankDepartmentKey
	 */
	public Long getBankDepartmentKey() {
		return bankDepartmentKey;
	}

	/**
	 * @param bankDepartmentKey the bankDepartmentKey to set
	 */
	public void setBankDepartmentKey(Long bankDepartmentKey) {
		this.bankDepartmentKey = bankDepartmentKey;
	}

	/**
	 * @return the customerKey
	 */
	public Long getCustomerKey() {
		return customerKey;
	}

	/**
	 * @param customerKey the customerKey to set
	 */
	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}


}
