/*
 * Carries a customer's name, id and status as strings in a form that converts to and from the
 * generic Data key-value structure. returnAsData writes each field under a fixed key and tags the
 * Data with this class's name. returnInstanceFromData checks that tag and then fills a new
 * instance from the same keys, skipping any key that is missing or null. The key strings in the
 * two methods must match exactly for a field to survive a round trip.
 */
package za.co.sb.platform.to.notification;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CustomerTO implements TransferObject {

  //~ Static fields/initializers =================================================================================================================
  
  private static final long serialVersionUID = 4784958151574015247L;
  
  //~ Instance fields ============================================================================================================================
  
  private String name;
  private String id;
  private String status;
  
  //~ Methods ====================================================================================================================================
  
  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnAsData()
   */
  public Data returnAsData() {
    
    Data data = new DataImpl();
    
    // The stored class name is the tag that returnInstanceFromData requires, so Data built for
    // another transfer object cannot be read as a customer.
    data.setDTOClassName(this.getClass().getName());
    
    String currentKey = "";
    
    // Each key is written even for a null field; a customer with only a name set still yields Id
    // and Status keys holding null.
    if (this.getName() != null) {
      currentKey = "Name";
      data.addValue(currentKey, this.getName().toString());
    } else {
      data.addValue("Name", null);
    }
    
    if (this.getId() != null) {
      currentKey = "Id";
      data.addValue(currentKey, this.getId().toString());
    } else {
      data.addValue("Id", null);
    }
    
    if (this.getStatus() != null) {
      currentKey = "Status";
      data.addValue(currentKey, this.getStatus().toString());
    } else {
      data.addValue("Status", null);
    }
    
    return data;
  }
  
  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
   */
  public TransferObject returnInstanceFromData(Data data) {
    
    TransferObject returnTO = null;
    
    // Only an exact match on the runtime class name proceeds; any other name throws a
    // RuntimeException before anything is read.
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      // A new instance is built and returned, so this object serves only as the type to match and
      // is left unchanged.
      CustomerTO instance = new CustomerTO();
      
      // Missing keys are skipped.
      
      try {
        // A missing key raises KeyNotFoundException and a null value fails the check, and in both
        // cases the field stays null without stopping the remaining keys.
        if (data.getValue("Name") != null) {
          instance.setName(new String(data.getValue("Name")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      try {
        if (data.getValue("Id") != null) {
          instance.setId(new String(data.getValue("Id")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      try {
        // Status is read last and independently, so a failure on an earlier key cannot prevent it
        // from being set.
        if (data.getValue("Status") != null) {
          instance.setStatus(new String(data.getValue("Status")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      returnTO = instance;
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
    
    // On a match this is always the newly filled instance.
    return returnTO;
  }
  
  public String getName() {
    return this.name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public String getId() {
    return this.id;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public String getStatus() {
    return this.status;
  }
  
  public void setStatus(String status) {
    this.status = status;
  }
}
