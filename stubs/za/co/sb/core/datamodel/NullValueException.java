/*
 * Stand-in for the unpublished core framework: thrown when a null transfer object is turned into
 * Data.
 */
package za.co.sb.core.datamodel;

public class NullValueException extends Exception {

  private static final long serialVersionUID = 1L;

  public NullValueException(String message) {
    super(message);
  }
}
