/*
 * Carries an account number and currency as a query that converts to and from the generic Data
 * key-value form. returnAsData writes both fields under fixed keys and tags the Data with this
 * class's name. returnInstanceFromData checks that tag before building a new instance from the
 * same keys. Both methods must use the same key spellings, because a key renamed on one side
 * leaves the field unset after a round trip.
 */
package za.co.sb.platform.to.iswaccounttype;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class ISWAccTypeQueryTO implements TransferObject {

  //~ Static fields/initializers =================================================================================================================

  private static final long serialVersionUID = 1L;

  //~ Instance fields ============================================================================================================================

  private String accountNumber;
  private String currency;

  //~ Methods ====================================================================================================================================

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnAsData()
   */
  public Data returnAsData() {

    Data data = new DataImpl();

    // Recording the runtime class name lets returnInstanceFromData refuse Data built by a
    // different transfer object.
    data.setDTOClassName(this.getClass().getName());

    String currentKey = "";

    // A null field is still written, as a key with a null value, so both keys are always present
    // in the output.
    if (this.getAccountNumber() != null) {
      currentKey = "AccountNumber";
      data.addValue(currentKey, this.getAccountNumber().toString());
    } else {
      data.addValue("AccountNumber", null);
    }

    if (this.getCurrency() != null) {
      currentKey = "Currency";
      data.addValue(currentKey, this.getCurrency().toString());
    } else {
      data.addValue("Currency", null);
    }

    return data;
  }

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
   */
  public TransferObject returnInstanceFromData(Data data) {

    TransferObject returnTO = null;

    // The check compares exact runtime class names, so Data tagged with any other class, including
    // a subclass, is rejected with a RuntimeException instead of being partly read.
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      // A fresh instance is filled and returned; this object's own fields are neither read nor
      // changed.
      ISWAccTypeQueryTO instance = new ISWAccTypeQueryTO();

      // Missing keys are skipped.
      
      try {
        // A missing key raises KeyNotFoundException and a null value fails the check, and either
        // way the field stays null on the new instance.
        if (data.getValue("AccountNumber") != null) {
          instance.setAccountNumber(new String(data.getValue("AccountNumber")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      try {
        if (data.getValue("Currency") != null) {
          instance.setCurrency(new String(data.getValue("Currency")));
        }
      } catch (KeyNotFoundException ex) {
      }
      
      returnTO = instance;
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }

    return returnTO;
  }

  public ISWAccTypeQueryTO() {
    super();
  }

  /**
   * Takes both fields directly, so a caller need not use the setters before calling returnAsData.
   */
  public ISWAccTypeQueryTO(String accountNumber, String currency) {
    super();
    this.accountNumber = accountNumber;
    this.currency = currency;
  }

  public String getAccountNumber() {
    return this.accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public String getCurrency() {
    return this.currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }
}
