package za.co.sb.platform.to.notification.customer;

/**
 * value holds the three-letter code and key holds the display label.
 */
public enum CustomerNotificationStatus {
	
	/**
	 * A customer which has been successfully registered for receiving notifications from the bank 
	 */
	REGISTERED("ACT", "Registered"),
	
	/**
	 * A customer registering for messaging, either the bank or the customer are yet to respond
	 */
	PROCESSING("PRC", "Processing"),
	
	/**
	 * A customer registration that is awaiting the customer to authorise their insert/amend/delete
	 */
	AWAITING_CUSTOMER_AUTHORISATION("ACA", "AwaitingAuthorisation"),
	
	/**
	 * A customer registration that is awaiting the customer to audit their insert/amend/delete
	 */
	AWAITING_CUSTOMER_AUDIT("ACI", "AwaitingAudit"),
	
	/**
	 * A customer registration that is awaiting the bank to authorise their insert/amend/delete
	 */
	AWAITING_BANK_AUTHORISATION("ABA", "AwaitingAuthorisation"),
	
	/**
	 * A customer registration that is awaiting the bank to audit their insert/amend/delete
	 */
	AWAITING_BANK_AUDIT("ABI", "AwaitingAudit"),
	
	/**
	 * A customer who is deregistered for this messaging type
	 */
	DEREGISTERED("DER", "Deregistered"),
	
	/**
	 * A customer whose registration for messaging is awaiting feedback
	 */
	AWAITING_FEEDBACK("AFB", "AwaitingFeedback");

	private String key;
	private String value;
	
	/**
	 * Arguments arrive as (code, label), so REGISTERED gets value "ACT" and key "Registered".
	 */
	private CustomerNotificationStatus(String value, String key) {
		this.value = value;
		this.key = key;
	}
	
	public String getValue() {
		return this.value;
	}
	
	public String getKey() {
		return this.key;
	}
	
	/**
	 * Looks up by three-letter code, case-sensitively. A null or unknown code throws
	 * RuntimeException.
	 */
	public static CustomerNotificationStatus getStatus(String statusValue){
		for(CustomerNotificationStatus status : CustomerNotificationStatus.values()){
			if(status.value.equals(statusValue)){
				return status;
			}
		}
		throw new RuntimeException("Invalid registration status!");
	}
	
	@Override
    public String toString() { 
       // Returns the label, which is not unique: both authorisation states give
       // "AwaitingAuthorisation", so look statuses up by code.
       return this.key;
    }
	
}
