/*
 * Holds one workflow's configuration as a serializable bean that JAXB binds to XML under a
 * genericWorkflowConfig root element. Binding uses field access, so JAXB reads and writes the
 * private fields directly, and the getters, setters and five-argument constructor serve Java
 * callers. The status array is the only repeated value and is written as workflowStatus elements
 * inside a workflowStatuses wrapper.
 */
package za.co.sb.platform.to.gwf;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Binding is driven by the annotated fields, so renaming a field or its element name changes the
 * XML shape.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "genericWorkflowConfig")
public class GenericWorkflowConfigTO implements Serializable {

  /**
   * A fixed serialization version; changing it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  @XmlElement
  private String workflowKey;

  /**
   * For a two-status array the XML is a workflowStatuses element holding two workflowStatus
   * children; a null array writes no wrapper at all.
   */
  @XmlElementWrapper(name="workflowStatuses")
  @XmlElements( { @XmlElement(name="workflowStatus") })
  private String[] workflowStatuses;

  @XmlElement
  private String workflowStepName;

  /**
   * JNDI name of the business service.
   */
  @XmlElement
  private String businessServiceJNDIName;

  /**
   * JNDI name of the entity service.
   */
  @XmlElement
  private String entityServiceJNDIName;

  public String getWorkflowKey() {
    return workflowKey;
  }

  /**
   * The status array reference is stored as passed, so later changes to the caller's array show
   * through this object.
   */
  public GenericWorkflowConfigTO(
      String workflowKey,
      String[] workflowStatuses,
      String workflowStepName,
      String businessServiceJNDIName,
      String entityServiceJNDIName) {

    this.workflowKey = workflowKey;
    this.workflowStatuses = workflowStatuses;
    this.workflowStepName = workflowStepName;
    this.businessServiceJNDIName = businessServiceJNDIName;
    this.entityServiceJNDIName = entityServiceJNDIName;
  }

  /**
   * JAXB needs this no-argument constructor to create an empty instance before it fills the fields
   * during unmarshalling.
   */
  public GenericWorkflowConfigTO() {
  }

  public void setWorkflowKey(String workflowKey) {
    this.workflowKey = workflowKey;
  }

  public String getWorkflowStepName() {
    return workflowStepName;
  }

  public void setWorkflowStepName(String workflowStepName) {
    this.workflowStepName = workflowStepName;
  }

  public String getBusinessServiceJNDIName() {
    return businessServiceJNDIName;
  }

  public void setBusinessServiceJNDIName(String businessServiceJNDIName) {
    this.businessServiceJNDIName = businessServiceJNDIName;
  }

  public String getEntityServiceJNDIName() {
    return entityServiceJNDIName;
  }

  public void setEntityServiceJNDIName(String entityServiceJNDIName) {
    this.entityServiceJNDIName = entityServiceJNDIName;
  }

  /**
   * Returns the stored array itself, so a caller that edits it edits this object's statuses.
   */
  public String[] getWorkflowStatuses() {
    return workflowStatuses;
  }

  public void setWorkflowStatuses(String[] workflowStatuses) {
    this.workflowStatuses = workflowStatuses;
  }

  @Override
  public String toString() {
    // Arrays.toString prints the statuses element by element, for example [OPEN, CLOSED], and
    // prints null for a null array.
    return "GenericWorkflowConfigTO [workflowKey=" + workflowKey + ", workflowStatuses=" + Arrays.toString(workflowStatuses) + ", workflowStepName=" + workflowStepName
        + ", businessServiceJNDIName=" + businessServiceJNDIName + ", entityServiceJNDIName=" + entityServiceJNDIName + "]";
  }

}
