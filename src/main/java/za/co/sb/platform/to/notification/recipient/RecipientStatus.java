package za.co.sb.platform.to.notification.recipient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Enum for different notification recipient status
 *
 */
public enum RecipientStatus {
	
	ACTIVE("ACT", "Active"),
	PROCESSING("PRC", "Processing"),
	AWAITING_AUTHORISATION(new String[] { "ACA", "ABA" }, "AwaitingAuthorisation"),
	AWAITING_AUDIT(new String[] { "ACI", "ABI" }, "AwaitingAudit");
	
	/**
	 * The single-code constructor adds to this list. The array constructor replaces it with a
	 * fixed-size Arrays.asList view, so those statuses' lists cannot grow.
	 */
	private List<String> values = new ArrayList<>();
	
	private String key;
	
	private RecipientStatus(String[] values, String key) {
		this.values = Arrays.asList(values);
		this.key = key;
	}
	
	private RecipientStatus(String value, String key) {
		this.values.add(value);
		this.key = key;
	}

	public List<String> getValues() {
		return values;
	}
	
	public String getKey() {
		return key;
	}
	
	/**
	 * @return all keys
	 */
	public static List<String> getKeys() {
		List<String> keys = new ArrayList<>();
		for(RecipientStatus status : values()) {
			keys.add(status.key);
		}
		return keys;
	}
	
	/**
	 * @param value to be resolved
	 * @return key by value
	 */
	public static String getKey(String value) {
		// Codes are matched in declaration order. An unknown or null code throws rather than
		// returning null.
		for(RecipientStatus status : values()) {
			if(status.getValues().contains(value)) {
				return status.getKey();
			}
		}
		throw new RuntimeException("Invalid recipient status!");
	}
	
	/**
	 * @param values to compare
	 * @return if equal to the current list
	 */
	public boolean equals(List<String> values) {
		return this.values.equals(values);
	}
	
	/**
	 * @param status key to resolve
	 * @return status by key, or null if none matches
	 */
	public static RecipientStatus resolve(String status) {
		for(RecipientStatus s : values()) {
			// Input is trimmed but compared case-sensitively. A null status throws
			// NullPointerException.
			if(s.key.equals(status.trim())) {
				return s;
			}
		}
		return null;
	}
	
}
