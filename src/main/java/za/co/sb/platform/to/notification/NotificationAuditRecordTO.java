package za.co.sb.platform.to.notification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Transfer object for one audit record: message text with its substitution tokens and category
 * fields, plus a user and an entity display name.
 */
public class NotificationAuditRecordTO implements TransferObject {

	private static final long serialVersionUID = 416960959743442689L;

	private String userId;

	private String text;

	private String[] tokens;

	private String messageCategory;

	private String messageDomain;

	private String messageSubCategory;

	private Serializable entityDisplayName;

	/**
	 * Flattens this record into Data. Null scalars are written as null values, but a null tokens
	 * array writes no keys at all.
	 */
	public Data returnAsData() {
		Data data = new DataImpl();

		// Transfer Object Data structure initialization logic.
		data.setDTOClassName(getClass().getName());
		// Get user id.
		if (getUserId() != null) {
			data.addValue("UserId", getUserId().toString());
		} else {
			data.addValue("UserId", null);
		}
		// Get text.
		if (getText() != null) {
			data.addValue("Text", getText().toString());
		} else {
			data.addValue("Text", null);
		}
		// Get tokens.
		if (getTokens() != null) {
			// The length is stored first so the reader knows how many indexed entries to fetch.
			// For tokens {"a","b"} this writes Tokens._ARRAY_LENGTH=2, Tokens.0=a and Tokens.1=b.
			data.addValue("Tokens._ARRAY_LENGTH", Integer.toString(getTokens().length));
			for (int i = 0; i < getTokens().length; i++) {
				data.addValue("Tokens." + i, getTokens()[i]);
			}
		}
		// Get message category.
		if (getMessageCategory() != null) {
			data.addValue("MessageCategory", getMessageCategory().toString());
		} else {
			data.addValue("MessageCategory", null);
		}
		// Get message domain.
		if (getMessageDomain() != null) {
			data.addValue("MessageDomain", getMessageDomain().toString());
		} else {
			data.addValue("MessageDomain", null);
		}
		// Get message sub category.
		if (getMessageSubCategory() != null) {
			data.addValue("MessageSubCategory", getMessageSubCategory()
					.toString());
		} else {
			data.addValue("MessageSubCategory", null);
		}
		// Get entity display name.
		if (getEntityDisplayName() != null) {
			// Written through toString. The reader gives a Long back where the text parses as a
			// long, and the text itself otherwise.
			data.addValue("EntityDisplayName", getEntityDisplayName()
					.toString());
		} else {
			data.addValue("EntityDisplayName", null);
		}
		return data;
	}

	/**
	 * Builds a new record from Data. The class name stored in the Data must equal this class name
	 * exactly, otherwise a RuntimeException is thrown.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		if (!this.getClass().getName().equals(data.getDTOClassName())) {
			throw new RuntimeException(
					"DTO Name does not match the current class - "
							+ this.getClass().getName());
		}
		// We will create instance of the required type and initialize it
		// as necessary.
		NotificationAuditRecordTO instance = new NotificationAuditRecordTO();
		// Set user id.
		try {
			if (data.getValue("UserId") != null) {
				instance.setUserId(new String(data.getValue("UserId")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set text.
		try {
			if (data.getValue("Text") != null) {
				instance.setText(new String(data.getValue("Text")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set tokens.
		try {
			// When the length key raises KeyNotFoundException, tokens stay null; non-numeric text
			// here throws NumberFormatException instead.
			int tokensLength = Integer.parseInt(data
					.getValue("Tokens._ARRAY_LENGTH"));
			// A length of -1 also leaves tokens null, while 0 yields an empty array.
			if (tokensLength != -1) {
				List tokensList = new ArrayList();
				for (int i = 0; i < tokensLength; i++) {
					// Entries are read strictly from 0 to length - 1, so the array keeps the order
					// in which they were written.
					tokensList.add(data.getValue("Tokens." + i));
				}
				instance.setTokens((String[]) tokensList
						.toArray(new String[0]));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set message category.
		try {
			if (data.getValue("MessageCategory") != null) {
				instance.setMessageCategory(new String(data
						.getValue("MessageCategory")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set message domain.
		try {
			if (data.getValue("MessageDomain") != null) {
				instance.setMessageDomain(new String(data
						.getValue("MessageDomain")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set message sub category.
		try {
			if (data.getValue("MessageSubCategory") != null) {
				instance.setMessageSubCategory(new String(data
						.getValue("MessageSubCategory")));
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		// Set entity display name.
		try {
			if (data.getValue("EntityDisplayName") != null) {
				// Text that parses as a long comes back as a Long, any other text as a String.
				try {
					instance.setEntityDisplayName(new Long(data
							.getValue("EntityDisplayName")));
				} catch (NumberFormatException ex) {
					instance.setEntityDisplayName(data.getValue("EntityDisplayName"));
				}
			}
		} catch (KeyNotFoundException ex) {
			// ignored
		}
		return instance;
	}

	public NotificationAuditRecordTO() {
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String[] getTokens() {
		return this.tokens;
	}

	public void setTokens(String[] tokens) {
		this.tokens = tokens;
	}

	public String getMessageCategory() {
		return this.messageCategory;
	}

	public void setMessageCategory(String messageCategory) {
		this.messageCategory = messageCategory;
	}

	public String getMessageDomain() {
		return this.messageDomain;
	}

	public void setMessageDomain(String messageDomain) {
		this.messageDomain = messageDomain;
	}

	public String getMessageSubCategory() {
		return this.messageSubCategory;
	}

	public void setMessageSubCategory(String messageSubCategory) {
		this.messageSubCategory = messageSubCategory;
	}

	public Serializable getEntityDisplayName() {
		return this.entityDisplayName;
	}

	public void setEntityDisplayName(Serializable entityDisplayName) {
		this.entityDisplayName = entityDisplayName;
	}
}
