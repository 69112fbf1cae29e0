package za.co.sb.platform.to.entitysetup;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/************************************************************************************
 * DTO that represents the class named GenericAuthRuleListTO.
 *************************************************************************************/
public class GenericAuthRuleListTO extends ListTransferObject {

	/**
	 * Each element becomes a child keyed by its position. For example, three rules give
	 * "GenericAuthRuleList.0", ".1" and ".2". The paging values are always written as text.
	 */
	@Override
	public Data returnAsData() {
		Data data = new DataImpl();

		data.setDTOClassName(this.getClass().getName());

		//populating GenericAuthRuleList
		if (getGenericAuthRuleList() != null) {
			for (int i = 0; i < getGenericAuthRuleList().size(); i++) {
				try {
					// Each element must be a TransferObject, or the cast throws
					// ClassCastException. An element that fails with NullValueException is printed
					// and skipped, so its key number is not written.
					data.addChild("GenericAuthRuleList." + i, TransferObjectUtil.returnAsData((TransferObject) getGenericAuthRuleList().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		// The key spelling "Postition" must match returnInstanceFromData, or the value is lost on
		// reading.
		data.addValue("LastPage", Boolean.toString(getLastPage()));
		data.addValue("PageCount", Integer.toString(getPageCount()));
		data.addValue("Postition", Integer.toString(getPostition()));
		data.addValue("PageSize", Integer.toString(getPageSize()));
		data.addValue("RowCount", Integer.toString(getRowCount()));

		return data;
    }

	@Override
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {

			GenericAuthRuleListTO instance = new GenericAuthRuleListTO();

	          // for list type of data element
	          try {
		          List GenericAuthRuleListKeys = data.getChildrenKeyList();
	
		          ArrayList GenericAuthRuleListList = new ArrayList();
		          
		          Class cl = null;
		          TransferObject newTO = null;
		          for (int i = 0; i < GenericAuthRuleListKeys.size(); i++) {
		              // only child keys starting with "GenericAuthRuleList" are list elements
		              if (((String) GenericAuthRuleListKeys.get(i)).indexOf("GenericAuthRuleList") > -1
		              		&& ((String) GenericAuthRuleListKeys.get(i)).indexOf("GenericAuthRuleList") < 1) {
		                  try {
		                      cl = Class.forName(data.getChild((String) GenericAuthRuleListKeys.get(i)).getDTOClassName(), false, GenericAuthRuleListTO.class.getClassLoader());
		                      // Only TransferObject subtypes are instantiated from the class names
		                      // found in the data.
		                      if (!TransferObject.class.isAssignableFrom(cl)) {
		                          throw new RuntimeException("Unexpected DTO class for GenericAuthRuleList - " + cl.getName());
		                      }
		                      newTO = (TransferObject) cl.newInstance();
		                      // The number after the dot gives the list position. The list is
		                      // padded with nulls up to it, so children may come in any order.
		                      int index = Integer.parseInt(((String) GenericAuthRuleListKeys.get(i)).split("\\.")[1]);
		                      while (GenericAuthRuleListList.size() <= index) {
		                          GenericAuthRuleListList.add(null);
		                      }
		                      GenericAuthRuleListList.set(index, TransferObjectUtil.returnInstanceFromData(newTO, data.getChild((String) GenericAuthRuleListKeys.get(i))));
		                  } catch (ClassNotFoundException ex) {
		                  	  System.err.println(ex.getMessage());
		                  	  throw new RuntimeException(ex);
		                  } catch (InstantiationException ex) {
		                      System.err.println(ex.getMessage());
		                      throw new RuntimeException(ex);
		                  } catch (IllegalAccessException ex) {
		                      System.err.println(ex.getMessage());
		                      throw new RuntimeException(ex);
		                  }
		              }
		          }
		          // Even with no matching children, the list is set to a new empty list rather
		          // than null.
		          instance.setGenericAuthRuleList(GenericAuthRuleListList);
	          } catch (KeyNotFoundException e) {
	          }

			//for singular type of data elements
			try {
				// new Boolean gives true only for "true" in any letter case. Anything else,
				// including null, gives false.
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				// Integer.parseInt throws NumberFormatException for a null or non-numeric value,
				// and it is not caught.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException e) {
			}

			//for singular type of data elements
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException e) {
			}


			return instance;
		}
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}


	private List genericAuthRuleList = null;

	/**
	 * Accessor for the list named genericAuthRuleList.
	 * <p/>
	 * @return the list previously set.
	 */
	public List getGenericAuthRules() {
		return genericAuthRuleList;
	}

	/**
	 * Accessor for the list named genericAuthRuleList.
	 * <p/>
	 * @return the list previously set.
	 */
	public List getGenericAuthRuleList() {
		return genericAuthRuleList;
	}

	/**
	 * Accessor for the List field.
	 * <p/>
	 * @return a List containing all objects in the list.
	 */
	@Override
	public List getList() {
		return this.getGenericAuthRuleList();
	}

	/**
	 * Method to attach subLists to each other for retrieving longer lists.
	 * <p/>
	 * @param subList the sublist to be attached.
	 */
	@Override
	public void incrementList(List subList) {
		// Appends in place to the held list, which is the same object passed to the setter. A list
		// must be set first.
		this.genericAuthRuleList.addAll(subList);
	}

	/**
	 * Mutator for the list named genericAuthRuleList.
	 * <p/>
	 * @param genericAuthRuleList the list to be set on this object.
	 */
	public void setGenericAuthRuleList(List genericAuthRuleList) {
		this.genericAuthRuleList = genericAuthRuleList;
	}

	/**
	 * Mutator for the list named genericAuthRuleList.
	 * <p/>
	 * @param genericAuthRuleList the list to be set on this object.
	 */
	public void setGenericAuthRules(List genericAuthRuleList) {
		this.genericAuthRuleList = genericAuthRuleList;
	}

}
