/*
 * Stand-in for the unpublished core framework: the audit event that a non-value event
 * notification carries. It holds no fields here.
 */
package za.co.sb.core.auditevent.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.TransferObject;

public class AuditEventTO implements TransferObject {

  private static final long serialVersionUID = 1L;

  public AuditEventTO() {
  }

  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName(this.getClass().getName());
    return data;
  }

  public TransferObject returnInstanceFromData(Data data) {
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      return new AuditEventTO();
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
  }
}
