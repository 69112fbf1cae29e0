/*
 * Stand-in for the unpublished core framework: the map-backed implementation of Data.
 */
package za.co.sb.core.datamodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataImpl implements Data {

  private String dtoClassName;
  private final Map<String, String> values = new LinkedHashMap<String, String>();
  private final Map<String, Data> children = new LinkedHashMap<String, Data>();

  public DataImpl() {
  }

  public void setDTOClassName(String dtoClassName) {
    this.dtoClassName = dtoClassName;
  }

  public String getDTOClassName() {
    return dtoClassName;
  }

  public void addValue(String key, String value) {
    values.put(key, value);
  }

  public String getValue(String key) {
    if (!values.containsKey(key)) {
      throw new KeyNotFoundException(key);
    }
    return values.get(key);
  }

  public void addChild(String key, Data child) {
    children.put(key, child);
  }

  public Data getChild(String key) {
    if (!children.containsKey(key)) {
      throw new KeyNotFoundException(key);
    }
    return children.get(key);
  }

  public List<String> getChildrenKeyList() {
    return new ArrayList<String>(children.keySet());
  }
}
