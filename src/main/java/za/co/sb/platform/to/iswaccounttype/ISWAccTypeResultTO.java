/*
 * Carries one account type result, made of an account group, a code and a description, in a form
 * that converts to and from the generic Data key-value structure. returnAsData writes the three
 * fields under fixed keys and tags the Data with this class's name. returnInstanceFromData accepts
 * only Data carrying that same name and fills a new instance key by key. The key strings in the
 * two methods must stay identical, or a field is silently dropped on the way back.
 */
package za.co.sb.platform.to.iswaccounttype;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class ISWAccTypeResultTO implements TransferObject {

  //~ Static fields/initializers =================================================================================================================

  private static final long serialVersionUID = 1L;

  //~ Instance fields ============================================================================================================================

  private String accountGroup;
  private String code;
  private String description;

  //~ Methods ====================================================================================================================================

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnAsData()
   */
  public Data returnAsData() {

    Data data = new DataImpl();

    // The class name stored here is what returnInstanceFromData compares against, so Data from
    // another transfer object is refused there.
    data.setDTOClassName(this.getClass().getName());

    String currentKey = "";

    // Every key is written even when its field is null; a result with only a code set still yields
    // AccountGroup and Description keys holding null.
    if (this.getAccountGroup() != null) {
      currentKey = "AccountGroup";
      data.addValue(currentKey, this.getAccountGroup().toString());
    } else {
      data.addValue("AccountGroup", null);
    }

    if (this.getCode() != null) {
      currentKey = "Code";
      data.addValue(currentKey, this.getCode().toString());
    } else {
      data.addValue("Code", null);
    }

    if (this.getDescription() != null) {
      currentKey = "Description";
      data.addValue(currentKey, this.getDescription().toString());
    } else {
      data.addValue("Description", null);
    }

    return data;
  }

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
   */
  public TransferObject returnInstanceFromData(Data data) {

    TransferObject returnTO = null;

    // Only an exact class-name match is accepted, and any other name throws a RuntimeException
    // with nothing read.
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      // The new instance starts with all three fields null, and only keys found with non-null
      // values overwrite them.
      ISWAccTypeResultTO instance = new ISWAccTypeResultTO();

      // Missing keys are skipped.
      
      try {
        // Each field is read in its own try block, so a missing AccountGroup key does not stop
        // Code and Description from being read.
        if (data.getValue("AccountGroup") != null) {
          instance.setAccountGroup(new String(data.getValue("AccountGroup")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      try {
        if (data.getValue("Code") != null) {
          instance.setCode(new String(data.getValue("Code")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      // The null check matters because the key is always present when the Data came from
      // returnAsData but may hold null.
      try {
        if (data.getValue("Description") != null) {
          instance.setDescription(new String(data.getValue("Description")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      returnTO = instance;
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }

    // On a match this is always the newly filled instance, never this object.
    return returnTO;
  }

  public String getAccountGroup() {
    return this.accountGroup;
  }

  public void setAccountGroup(String accountGroup) {
    this.accountGroup = accountGroup;
  }

  public String getCode() {
    return this.code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
