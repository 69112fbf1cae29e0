/*
 * Base class for notification CRUD transfer objects, adding entity, authorisation, initiator,
 * person, decline and customer fields to the AbstractCRUDTO state. Every field is a plain accessor
 * pair with no checks or derived values. Through customerKey it fulfils CustomerKeyHolder, so code
 * needing a customer key can read it from any subclass through that interface.
 */
package za.co.sb.platform.to.notification;

import za.co.sb.core.to.AbstractCRUDTO;

/**
 * Abstract notification crudto
 * 
 */
public abstract class AbstractNotificationCRUDTO extends AbstractCRUDTO implements CustomerKeyHolder{

  /**
   * A fixed serialization version; changing it makes previously serialized subclass instances
   * unreadable.
   */
  private static final long serialVersionUID = -2750067071459075089L;

//~ Instance fields ============================================================================================================================
  
  private Long entityKey;
  
  private String authoriseStatus;

  /**
   * Long wrappers let null mean not set, unlike canBeAuthorised, which is a primitive that starts
   * as false.
   */
  private Long initiator;
  private Long initiatorPersonKey;
  private Long personKey;
  
  private String declineReason;
  
  //whether the record can be authorised
  private boolean canBeAuthorised;
  /**
   * Starts null and stays null until setCustomerKey is called, so getCustomerKey may return null,
   * as the interface allows.
   */
  private Long customerKey;

  //~ Methods ====================================================================================================================================
  
  /* (non-Javadoc)
   * @see za.co.sb.platform.to.notification.CustomerKeyHolder#getCustomerKey()
   */
  @Override
  public Long getCustomerKey() {
    return customerKey;
  }

  /**
   * set customer key
   * @param customerKey
   */
  public void setCustomerKey(Long customerKey) {
    this.customerKey = customerKey;
  }

  public String getAuthoriseStatus() {
    return authoriseStatus;
  }

  public void setAuthoriseStatus(String authoriseStatus) {
    this.authoriseStatus = authoriseStatus;
  }

  public Long getInitiator() {
    return initiator;
  }

  public void setInitiator(Long initiator) {
    this.initiator = initiator;
  }

  public Long getEntityKey() {
    return entityKey;
  }

  public void setEntityKey(Long entityKey) {
    this.entityKey = entityKey;
  }

  public String getDeclineReason() {
    return declineReason;
  }

  public void setDeclineReason(String declineReason) {
    this.declineReason = declineReason;
  }

  /**
   * Returns false on a new instance until setCanBeAuthorised(true) is called.
   */
  public boolean isCanBeAuthorised() {
    return canBeAuthorised;
  }

  public void setCanBeAuthorised(boolean canBeAuthorised) {
    this.canBeAuthorised = canBeAuthorised;
  }
  
  public Long getInitiatorPersonKey() {
    return initiatorPersonKey;
  }

  public void setInitiatorPersonKey(Long initiatorPersonKey) {
    this.initiatorPersonKey = initiatorPersonKey;
  }
  
  public Long getPersonKey() {
    return personKey;
  }
  
  public void setPersonKey(Long personKey) {
    this.personKey = personKey;
  }

}
