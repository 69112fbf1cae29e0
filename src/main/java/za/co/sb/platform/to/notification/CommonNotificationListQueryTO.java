/*
 * A query for paged notification lists, adding an empty-search flag and a customer key to the
 * paging and sort state inherited from ListQueryTransferObject. returnAsData flattens these into
 * string values in Data, with the Sortable stored as a nested child. returnInstanceFromData
 * reverses this: it parses each string back and rebuilds the Sortable by reflection from the class
 * name recorded in that child. The customer key is also exposed through CustomerKeyHolder.
 */
package za.co.sb.platform.to.notification;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Common notification list query to
 * 
 */
public class CommonNotificationListQueryTO extends ListQueryTransferObject implements CustomerKeyHolder{

  private static final long serialVersionUID = 5286842539847172571L;

  //~ Instance fields ============================================================================================================================

  private boolean emptySearch;
  private Long customerKey;
 
  //~ Methods ====================================================================================================================================

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnAsData()
   */
  public Data returnAsData() {

    Data data = new DataImpl();

    data.setDTOClassName(this.getClass().getName());

    String currentKey = "";

    currentKey = "EmptySearch";
    // The flag is always written, as "true" or "false", since a primitive boolean cannot be null.
    data.addValue(currentKey, Boolean.toString(this.isEmptySearch()));


    // A null customer key is written as a key holding null, which the reader then skips.
    if (this.getCustomerKey() != null) {
      currentKey = "CustomerKey";
      data.addValue(currentKey, this.getCustomerKey().toString());
    } else {
      data.addValue("CustomerKey", null);
    }

    // The paging numbers are always written as decimal strings; a page size of 20 becomes "20".
    data.addValue("PageSize", Integer.toString(this.getPageSize()));
    data.addValue("Position", Integer.toString(this.getPosition()));
    data.addValue("RowCount", Integer.toString(this.getRowCount()));
    data.addValue("DisplayPageSize", Integer.toString(this.getDisplayPageSize()));
    // The sortable is written only when set; if its conversion throws NullValueException, the
    // message goes to standard error and the Data is returned without a Sortable child.
    if (this.getSortable() != null) {
              try {
                  data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
              } catch (NullValueException ex) {
                  System.err.println(ex.getMessage());
              }
          }

    return data;
  }

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
   */
  public TransferObject returnInstanceFromData(Data data) {

    TransferObject returnTO = null;

    if (this.getClass().getName().equals(data.getDTOClassName())) {
      CommonNotificationListQueryTO instance = new CommonNotificationListQueryTO();

      // Missing keys are skipped.
      
      try {
        // new Boolean(String) gives true only for "true" in any letter case; any other text,
        // including null, gives false.
        instance.setEmptySearch(new Boolean(data.getValue("EmptySearch")).booleanValue());
        } catch (KeyNotFoundException ex) {
        }

      try {
      if (data.getValue("CustomerKey") != null) {
        // new Long parses the stored decimal text; non-numeric text throws NumberFormatException,
        // which is not caught here.
        instance.setCustomerKey(new Long(data.getValue("CustomerKey")));  
        }
      } catch (KeyNotFoundException ex) {
      }

      
      try {
        // A missing key leaves the inherited value, while a present but null or non-numeric value
        // makes Integer.parseInt throw NumberFormatException out of this method.
        instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        instance.setPosition(Integer.parseInt(data.getValue("Position")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
            // The Sortable's concrete class is loaded from the name stored in its child and
            // created with its no-argument constructor, then filled by TransferObjectUtil. A
            // KeyNotFoundException from this block is ignored and leaves the sortable unset; a
            // class that cannot be found or created is printed and rethrown wrapped in a
            // RuntimeException.
            Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName());
            TransferObject sortableTO = (TransferObject)sortableClass.newInstance();
            instance.setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
          } catch (ClassNotFoundException ex) {
              System.err.println(ex.getMessage());
          throw new RuntimeException(ex);
        } catch (InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
          }
      
      returnTO = instance;
    } else {
      // Data tagged with any other class name is rejected before any value is read.
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }

    return returnTO;
  }

  public boolean isEmptySearch() {
    return emptySearch;
  }

  public void setEmptySearch(boolean emptySearch) {
    this.emptySearch = emptySearch;
  }
  

  /* (non-Javadoc)
   * @see za.co.sb.platform.to.notification.CustomerKeyHolder#getCustomerKey()
   */
  @Override
  public Long getCustomerKey() {
    return customerKey;
  }
  
  public void setCustomerKey(Long customerKey) {
    this.customerKey = customerKey;
  }
}
