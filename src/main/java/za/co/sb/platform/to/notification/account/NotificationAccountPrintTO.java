package za.co.sb.platform.to.notification.account;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * One row of the account print list. All six string fields round-trip through Data under keys
 * named after the fields.
 */
public class NotificationAccountPrintTO implements TransferObject {
	private static final long serialVersionUID = 5961068163841617817L;

	private String accountNumber;

	private String bic;

	private String currency;

	private String notificationRuleName;

	private String recipientNumber;

	private String status;

	/**
	 * All six keys are always written, with null fields stored as an explicit null value, so Data
	 * produced here never lacks a key.
	 */
	public Data returnAsData() {
		/* Instantiate a new Data Element */
		Data data = new DataImpl();

		/* get the Name of the Class */
		data.setDTOClassName(this.getClass().getName());

		/* Map the contents of the Account Number */
		if (this.getAccountNumber() != null) {
			data.addValue("AccountNumber", this.getAccountNumber().toString());
		} else {
			data.addValue("AccountNumber", null);
		}

		/* Map the contents of the Bic */
		if (this.getBic() != null) {
			data.addValue("Bic", this.getBic().toString());
		} else {
			data.addValue("Bic", null);
		}

		/* Map the contents of the Currency */
		if (this.getCurrency() != null) {
			data.addValue("Currency", this.getCurrency().toString());
		} else {
			data.addValue("Currency", null);
		}

		/* Map the contents of the Notification Rule Name */
		if (this.getNotificationRuleName() != null) {
			data.addValue("NotificationRuleName", this.getNotificationRuleName().toString());
		} else {
			data.addValue("NotificationRuleName", null);
		}

		/* Map the contents of the Recipient Number. */
		if (this.getRecipientNumber() != null) {
			data.addValue("RecipientNumber", this.getRecipientNumber().toString());
		} else {
			data.addValue("RecipientNumber", null);
		}

		/* Map the contents of the Status */
		if (this.getStatus() != null) {
			data.addValue("Status", this.getStatus().toString());
		} else {
			data.addValue("Status", null);
		}

		return data;

	}

	/**
	 * Accepts only Data whose class name matches exactly, and throws RuntimeException otherwise.
	 * Each field has its own KeyNotFoundException catch, so Data built elsewhere may omit any
	 * field and that field stays null.
	 */
	public TransferObject returnInstanceFromData(final Data data) {
		/*
		 * Comparing the value of getDTOClassName with the name of the class. If both does not match throw
		 * an exception
		 */
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			final NotificationAccountPrintTO instance = new NotificationAccountPrintTO();

			/* map the contents of the account number */
			try {
				// A stored null is skipped rather than passed on, so the field keeps its null
				// default.
				if (data.getValue("AccountNumber") != null) {
					instance.setAccountNumber(new String(data.getValue("AccountNumber")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* map the contents of the BIC */
			try {
				if (data.getValue("Bic") != null) {
					instance.setBic(new String(data.getValue("Bic")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* map the contents of the currency */
			try {
				if (data.getValue("Currency") != null) {
					instance.setCurrency(new String(data.getValue("Currency")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* map the contents of the notification rule name */
			try {
				if (data.getValue("NotificationRuleName") != null) {
					instance.setNotificationRuleName(new String(data.getValue("NotificationRuleName")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* map the contents of the recipient number */
			try {
				if (data.getValue("RecipientNumber") != null) {
					instance.setRecipientNumber(new String(data.getValue("RecipientNumber")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* map the contents of the status */
			try {
				if (data.getValue("Status") != null) {
					instance.setStatus(new String(data.getValue("Status")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			return instance;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}

	/**
	 * @return Returns the accountNumber.
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber
	 *                The accountNumber to set.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return Returns the bic.
	 */
	public String getBic() {
		return bic;
	}

	/**
	 * @param bic
	 *                The bic to set.
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}

	/**
	 * @return Returns the currency.
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency
	 *                The currency to set.
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @return Returns the notification rule name.
	 */
	public String getNotificationRuleName() {
		return notificationRuleName;
	}

	/**
	 * @param notificationRuleName
	 *                The notification rule name to set.
	 */
	public void setNotificationRuleName(String notificationRuleName) {
		this.notificationRuleName = notificationRuleName;
	}

	/**
	 * @return Returns the recipientNumber.
	 */
	public String getRecipientNumber() {
		return recipientNumber;
	}

	/**
	 * @param recipientNumber
	 *                The recipientNumber to set.
	 */
	public void setRecipientNumber(String recipientNumber) {
		this.recipientNumber = recipientNumber;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *                The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
}
