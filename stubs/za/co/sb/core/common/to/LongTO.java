/*
 * Stand-in for the unpublished core framework: a transfer object that carries one Long.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class LongTO implements TransferObject {

  private static final long serialVersionUID = 1L;

  private Long value;

  public LongTO() {
  }

  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName(this.getClass().getName());
    if (this.getValue() != null) {
      data.addValue("Value", this.getValue().toString());
    } else {
      data.addValue("Value", null);
    }
    return data;
  }

  public TransferObject returnInstanceFromData(Data data) {
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      LongTO instance = new LongTO();
      try {
        if (data.getValue("Value") != null) {
          instance.setValue(new Long(data.getValue("Value")));
        }
      } catch (KeyNotFoundException ex) {
      }
      return instance;
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
  }

  public Long getValue() {
    return value;
  }

  public void setValue(Long value) {
    this.value = value;
  }
}
