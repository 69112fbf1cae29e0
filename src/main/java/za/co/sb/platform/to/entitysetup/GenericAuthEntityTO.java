package za.co.sb.platform.to.entitysetup;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/************************************************************************************
 * DTO that represents the class named GenericAuthEntityTO.
 *************************************************************************************/
public class GenericAuthEntityTO implements TransferObject {

	private static final long serialVersionUID = -8321722572948051614L;
	private Long confKey;
	private String entityName;
	private String module;

	/**
	 * Writes ConfKey, EntityName and Module as text, with explicit null entries when unset. The
	 * reader skips those, so the fields stay null.
	 */
	@Override
	public Data returnAsData() {
		Data data = new DataImpl();

		data.setDTOClassName(this.getClass().getName());

		//populating ConfKey
		if (getConfKey() != null) {
			data.addValue("ConfKey", getConfKey().toString());
		} else {
			data.addValue("ConfKey", null);
		}

		//populating EntityName
		if (getEntityName() != null) {
			data.addValue("EntityName", getEntityName().toString());
		} else {
			data.addValue("EntityName", null);
		}

		//populating Module
		if (getModule() != null) {
			data.addValue("Module", getModule().toString());
		} else {
			data.addValue("Module", null);
		}

		return data;
    }

	/**
	 * Builds a new instance. Data naming another class throws RuntimeException.
	 */
	@Override
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {

			GenericAuthEntityTO instance = new GenericAuthEntityTO();

			//for singular type of data elements
			try {
				if (data.getValue("ConfKey") != null) {
					// Non-numeric text throws NumberFormatException, which is not caught here.
					instance.setConfKey(new Long(data.getValue("ConfKey")));
				}
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				if (data.getValue("EntityName") != null) {
					// new String gives the instance its own copy of the text.
					instance.setEntityName(new String(data.getValue("EntityName")));
				}
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				if (data.getValue("Module") != null) {
					instance.setModule(new String(data.getValue("Module")));
				}
			} catch (KeyNotFoundException e) {
			}


			return instance;
		}
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}


	/**
	 * Mutator for the field named entityName.
	 * <p/>
	 * @param entityName the value to be put into the field.
	 */
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * Accessor for the field named entityName.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public String getEntityName() {
		return entityName;
	}


	/**
	 * Accessor for the field named module.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public String getModule() {
		return module;
	}

	/**
	 * Mutator for the field named module.
	 * <p/>
	 * @param module the value to be put into the field.
	 */
	public void setModule(String module) {
		this.module = module;
	}

	/**
	 * True exactly when a configuration key is set, so clearing confKey makes the entity read as
	 * inactive; no other field is consulted.
	 */
	public boolean isStatusActive() {
		return this.getConfKey() != null;
	}

	
	/**
	 * Mutator for the field named confKey.
	 * <p/>
	 * @param confKey the value to be put into the field.
	 */
	public void setConfKey(Long confKey) {
		this.confKey = confKey;
	}

	/**
	 * Accessor for the field named confKey.
	 * <p/>
	 * @return the value of the field previously set.
	 */
	public Long getConfKey() {
		return confKey;
	}


}
