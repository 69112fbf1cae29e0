package za.co.sb.platform.to.notification;

/**
 * 
 * Customer key holder interface
 *
 */
public interface CustomerKeyHolder {

  /**
   * Return the CustomerKey associated with the current transfer object.
   * 
   * @return null if it is not set
   */
  public Long getCustomerKey();
}
