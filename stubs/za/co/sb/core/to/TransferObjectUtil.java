/*
 * Stand-in for the unpublished core framework: the helpers that transfer objects call to convert
 * their nested transfer objects.
 */
package za.co.sb.core.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.NullValueException;

public final class TransferObjectUtil {

  private TransferObjectUtil() {
  }

  /**
   * @throws NullValueException when the transfer object is null
   */
  public static Data returnAsData(TransferObject transferObject) throws NullValueException {
    if (transferObject == null) {
      throw new NullValueException("Transfer object is null");
    }
    return transferObject.returnAsData();
  }

  public static TransferObject returnInstanceFromData(TransferObject template, Data data) {
    return template.returnInstanceFromData(data);
  }
}
