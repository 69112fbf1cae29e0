/*
 * Stand-in for the unpublished core framework: base of the create/update/delete transfer objects.
 */
package za.co.sb.core.to;

public abstract class AbstractCRUDTO implements TransferObject {

  private static final long serialVersionUID = 1L;

  private String action;
  private long versionNumber;

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public long getVersionNumber() {
    return versionNumber;
  }

  public void setVersionNumber(long versionNumber) {
    this.versionNumber = versionNumber;
  }
}
