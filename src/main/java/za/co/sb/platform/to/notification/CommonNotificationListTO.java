/*
 * A paged list result that adds a messaging-enabled flag and a customer-inactive flag to the list
 * and paging fields inherited from CommonListTO. returnAsData writes the flags and paging numbers
 * as strings, and writes each list element as its own child Data keyed by position.
 * returnInstanceFromData parses those values back and rebuilds each element by loading its
 * recorded class and letting TransferObjectUtil fill it. The key spellings, including "Postition",
 * must match in both methods for a value to survive a round trip.
 */
package za.co.sb.platform.to.notification;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.CommonListTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * List response with paging information and notification flags.
 * 
 * @param <TO>
 */
public class CommonNotificationListTO<TO extends TransferObject> extends CommonListTO<TO> {

  private static final long serialVersionUID = 4467321813139440008L;
  
  // True if messaging has been enabled
  private boolean messagingEnabled;
  
  private boolean customerInactive; //flag customer has been inactivated

  //~ Methods ====================================================================================================================================

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnAsData()
   */
  public Data returnAsData() {

    Data data = new DataImpl();

    data.setDTOClassName(this.getClass().getName());

    // Both flags are always written as "true" or "false", since they are primitives.
    data.addValue("MessagingEnabled", Boolean.toString(this.isMessagingEnabled()));

    data.addValue("CustomerInactive", Boolean.toString(this.isCustomerInactive()));


    // Each element goes under "List." plus its index, so the third element is stored as "List.2";
    // every element is cast to TransferObject. An element whose conversion throws
    // NullValueException is printed to standard error and left out, which leaves a gap in the
    // index sequence.
    if (this.getList() != null) {
        for (int i = 0; i < this.getList().size(); i++) {
            try {
                data.addChild("List." + i, TransferObjectUtil.returnAsData((TransferObject)this.getList().get(i)));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
    }


    // The paging values are always written, whatever the list holds.
    data.addValue("LastPage", Boolean.toString(this.getLastPage()));
    data.addValue("PageCount", Integer.toString(this.getPageCount()));
    data.addValue("Postition", Integer.toString(this.getPostition()));
    data.addValue("PageSize", Integer.toString(this.getPageSize()));
    data.addValue("RowCount", Integer.toString(this.getRowCount()));


    return data;
  }

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
   */
  public TransferObject returnInstanceFromData(Data data) {

    TransferObject returnTO = null;

    if (this.getClass().getName().equals(data.getDTOClassName())) {
      // The raw type is used because each element's type is known only from the class name stored
      // in its own child.
      CommonNotificationListTO instance = new CommonNotificationListTO();

      // Missing keys are skipped.
      

      try {
          // Only "true", in any letter case, sets the flag; a missing key leaves the default
          // false.
          instance.setMessagingEnabled(new Boolean(data.getValue("MessagingEnabled")).booleanValue());
        } catch (KeyNotFoundException ex) {
        }
      
      try {
          instance.setCustomerInactive(new Boolean(data.getValue("CustomerInactive")).booleanValue());
        } catch (KeyNotFoundException ex) {
        }
      
        // Children keyed "List.<index>" are rebuilt at their index.
        try {
            List ListKeys = data.getChildrenKeyList();
            ArrayList ListList = new ArrayList();
            Class listClass = null;
            TransferObject listTO = null;
            for (int i = 0; i < ListKeys.size(); i++) {
                // Together the two indexOf checks accept only child keys that begin with "List",
                // such as "List.0", and pass over any other child.
                if (((String)ListKeys.get(i)).indexOf("List") > -1 && ((String)ListKeys.get(i)).indexOf("List") < 1) {
                    try {
                      // Loading with initialize false and checking the type first means a class
                      // named in the data that is not a TransferObject is refused before
                      // newInstance runs any of its code.
                      listClass = Class.forName(data.getChild((String)ListKeys.get(i)).getDTOClassName(), false, CommonNotificationListTO.class.getClassLoader());
                      if (!TransferObject.class.isAssignableFrom(listClass)) {
                          throw new RuntimeException("Unexpected DTO class for List - " + listClass.getName());
                      }
                      listTO = (TransferObject)listClass.newInstance();
                      // The element is set at the index parsed after the dot, and the list is
                      // padded with nulls up to that index. Children may therefore arrive in any
                      // order; for example, "List.2" reached while the list holds one element
                      // leaves a null at index 1 until "List.1" is read.
                      int index = Integer.parseInt(((String)ListKeys.get(i)).split("\\.")[1]);
                      while (ListList.size() <= index) {
                          ListList.add(null);
                      }
                      // The empty instance serves as a template that TransferObjectUtil fills from
                      // the child's values.
                      ListList.set(index, TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String)ListKeys.get(i))));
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
            // When no child key begins with "List", the instance still gets a list, an empty one.
            instance.setList(ListList);
        } catch (KeyNotFoundException ex) {
      }
    
      try {
        instance.setLastPage(new Boolean(data.getValue("LastPage")).booleanValue());
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        // Reads the same "Postition" key that returnAsData writes, so the position round-trips.
        instance.setPostition(Integer.parseInt(data.getValue("Postition")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      try {
        instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
      } catch (KeyNotFoundException ex) {
        ;
      }
      
      returnTO = instance;
    } else {
      // Data tagged with any other class name is rejected before any value is read.
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }

    return returnTO;
  }


  public boolean isMessagingEnabled() {
    return messagingEnabled;
  }

  public void setMessagingEnabled(boolean messagingEnabled) {
    this.messagingEnabled = messagingEnabled;
  }

  public boolean isCustomerInactive() {
    return customerInactive;
  }
  
  public void setCustomerInactive(boolean customerInactive) {
    this.customerInactive = customerInactive;
  }

}
