/*
 * Stand-in for the unpublished core framework: the generic key/value form that transfer objects
 * are written to and rebuilt from.
 */
package za.co.sb.core.datamodel;

import java.util.List;

public interface Data {

  void setDTOClassName(String dtoClassName);

  String getDTOClassName();

  /**
   * Stores the value under the key; a null value is kept as null.
   */
  void addValue(String key, String value);

  /**
   * @throws KeyNotFoundException when the key was never added
   */
  String getValue(String key);

  void addChild(String key, Data child);

  /**
   * @throws KeyNotFoundException when no child was added under the key
   */
  Data getChild(String key);

  /**
   * @return the child keys in the order they were added, empty when there are none
   */
  List<String> getChildrenKeyList();
}
