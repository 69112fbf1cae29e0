/*
 * Stand-in for the unpublished core framework: thrown when Data holds no value or child under a
 * key.
 */
package za.co.sb.core.datamodel;

public class KeyNotFoundException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public KeyNotFoundException(String key) {
    super("Key not found - " + key);
  }
}
