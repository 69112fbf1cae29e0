/*
 * Carries one page of entity setup results as a raw list of transfer objects, together with a
 * customer id and paging figures, and converts it to and from Data. returnAsData stores each
 * element as a child keyed "EntityNames.<index>" and the scalars as string values.
 * returnInstanceFromData rebuilds the list from those child keys, resolving each element's class
 * from the name stored in its Data, then reads the scalars. The three list getters return the same
 * list reference, and incrementList appends to it in place.
 */
package za.co.sb.platform.to.entitysetup;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class EntitySetupListTO extends ListTransferObject
{
	
    /**
     * A null list writes no children. The "Postition" key must keep this spelling because
     * returnInstanceFromData reads the same key.
     */
    @Override
    public Data returnAsData()
    {

        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());
        
        /*...
         * Attribute EntityNames : List
         */
        if(this.getEntityNames() != null) {
        	
        	for (int i = 0; i < this.getEntityNames().size(); i++) {

				try {
					// Each element is cast to TransferObject, so any other element type throws
					// ClassCastException. An element whose conversion raises NullValueException is
					// printed and gets no child, so on decoding its slot becomes null only if a
					// higher index follows.
					data.addChild("EntityNames." + i, TransferObjectUtil.returnAsData((TransferObject) this.getEntityNames().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
        	
        }
        
        /*...
         * Attribute CustomerId : String
         */
        if(this.getCustomerId() != null) {
        	data.addValue("CustomerId", this.getCustomerId().toString());
        } else {
        	data.addValue("CustomerId", null);
        }

        /*...
         * Attribute LastPage : boolean
         */
        data.addValue("LastPage", Boolean.toString( this.getLastPage() ));
        
        /*...
         * Attribute PageCount : int
         */
        data.addValue("PageCount", Integer.toString( this.getPageCount() ));

        /*...
         * Attribute Postition : int
         */
        data.addValue("Postition", Integer.toString( this.getPostition() ));

        /*...
         * Attribute PageSize : int
         */
        data.addValue("PageSize", Integer.toString( this.getPageSize() ));

        /*...
         * Attribute RowCount : int
         */
        data.addValue("RowCount", Integer.toString( this.getRowCount() ));

        return data;

    }

    @Override
    public TransferObject returnInstanceFromData(Data data)
    {

        // Exact class-name match; any other stored name ends in the RuntimeException at the end.
        if (this.getClass().getName().equals(data.getDTOClassName()))
        {
        	EntitySetupListTO instance = new EntitySetupListTO();
			
			/*...
             *Attribute EntityNames: List
             */
		    try {
		        
		        // Every child key is scanned because children are not grouped by attribute; a
		        // three-element list yields "EntityNames.0" to "EntityNames.2".
		        List EntityNamesKeys = data.getChildrenKeyList();
		        ArrayList EntityNamesList = new ArrayList();
		        Class entityNamesClass = null;
		        TransferObject entityNamesTO = null;
		        
		        // Only child keys starting with "EntityNames" are list entries; the suffix after the dot is the index
		        for (int i = 0; i < EntityNamesKeys.size(); i++) {
		            if (((String) EntityNamesKeys.get(i)).indexOf("EntityNames") > -1 && ((String) EntityNamesKeys.get(i)).indexOf("EntityNames") < 1) {
		                try {
		                    
		                	// Each element may have its own concrete class; the only check is that
		                	// it is a TransferObject, and newInstance needs a no-argument
		                	// constructor.
		                	entityNamesClass = Class.forName(data.getChild(((String) EntityNamesKeys.get(i))).getDTOClassName(), false, EntitySetupListTO.class.getClassLoader());
		                    if (!TransferObject.class.isAssignableFrom(entityNamesClass)) {
		                        throw new RuntimeException("Unexpected DTO class for EntityNames - " + entityNamesClass.getName());
		                    }
		                    // A matching key with no dot or a non-numeric suffix makes the index
		                    // parse below throw, and that exception is not caught.
		                    entityNamesTO = (TransferObject) entityNamesClass.newInstance();
		                    // The index is the text after the first dot. The list is padded with
		                    // nulls up to it, so children may arrive in any order; keys 0 then 2
		                    // leave a null at index 1.
		                    int index = Integer.parseInt(((String) EntityNamesKeys.get(i)).split("\\.")[1]);
		                    while (EntityNamesList.size() <= index) {
		                        EntityNamesList.add(null);
		                    }
		                    // set replaces the null placeholder, so if two keys give the same
		                    // index the one read later wins.
		                    EntityNamesList.set(index, TransferObjectUtil.returnInstanceFromData(entityNamesTO, data.getChild(((String) EntityNamesKeys.get(i)))));
		                    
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
		        
		        // Set even when no element keys matched, so a null list is decoded as an empty
		        // ArrayList; a KeyNotFoundException inside the loop skips this and leaves the list
		        // null.
		        instance.setEntityNames(EntityNamesList);
		        
		    } catch (KeyNotFoundException e) {
		    }
		    
		    
            /*...
             *Attribute CustomerId: String
             */
            try
            {
                if (data.getValue("CustomerId") != null) {
                    instance.setCustomerId( new String(data.getValue("CustomerId")) );
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            
            /*...
             *Attribute LastPage: boolean
             */
            try {
                // True only for "true" in any letter case; null or other text gives false.
                instance.setLastPage( new Boolean(data.getValue("LastPage")) );
            } catch (KeyNotFoundException e) {
            }

            /*...
             *Attribute PageCount: int
             */
            try {
                // The paging values must be decimal text; a null value makes Integer.parseInt
                // throw NumberFormatException, uncaught. returnAsData always writes these keys.
                instance.setPageCount( Integer.parseInt(data.getValue("PageCount")) );
            } catch (KeyNotFoundException e) {
            }

            /*...
             *Attribute Postition: int
             */
            try {
                instance.setPostition( Integer.parseInt(data.getValue("Postition")) );
            } catch (KeyNotFoundException e) {
            }

            /*...
             *Attribute PageSize: int
             */
            try {
                instance.setPageSize( Integer.parseInt(data.getValue("PageSize")) );
            } catch (KeyNotFoundException e) {
            }

            /*...
             *Attribute RowCount: int
             */
            try {
                instance.setRowCount( Integer.parseInt(data.getValue("RowCount")) );
            } catch (KeyNotFoundException e) {
            }
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }

    }
    
    /**
     * Starts null, so incrementList throws NullPointerException until a list is set by
     * setEntityNames or by decoding.
     */
    private List entityNames = null;
    private String customerId;
    
    
    // Methods
    
	public String getCustomerId() {
		return customerId;
	}
	
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public List getEntityNames() {
		return entityNames;
	}

	@JsonIgnore
	public List getEntityNameList() {
		return entityNames;
	}

	/**
	 * Returns the same list again, through getEntityNameList.
	 */
	public List getList() {
		return getEntityNameList();
	}

	/**
	 * Appends in place, so the held list must be set and must support addAll; a decoded instance
	 * holds an ArrayList, which does.
	 */
	public void incrementList(List sublist) {
		this.entityNames.addAll(sublist);
	}

	public void setEntityNames(List entityNames) {
		this.entityNames = entityNames;
	}
}
