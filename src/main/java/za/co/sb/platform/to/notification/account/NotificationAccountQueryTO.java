package za.co.sb.platform.to.notification.account;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.common.to.LongTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;
import za.co.sb.platform.to.notification.CommonNotificationListQueryTO;

/**
 * Query criteria for notification accounts. Besides its own fields, it also carries EmptySearch,
 * CustomerKey, the paging values and Sortable.
 */
public class NotificationAccountQueryTO extends CommonNotificationListQueryTO {

	private static final long serialVersionUID = 8235306433243434822L;

	private Long entityKey;

	private String accountNumber;

	private String bic;

	private String currency;

	private String[] statusCodes;

	private Long recipientKey;

	private List<LongTO> accountKeys;

	private Long ruleKey;

	/**
	 * Scalars are always written, with null as an explicit value. StatusCodes keys appear only for
	 * a non-null array. AccountKeys and Sortable are stored as child Data, not values.
	 */
	@Override
	public Data returnAsData() {
		/* Instantiate a new Data Element */
		Data data = new DataImpl();

		/* get the Name of the Class */
		data.setDTOClassName(this.getClass().getName());

		/* Map the contents of the EntityKey */
		if (this.getEntityKey() != null) {
			data.addValue("EntityKey", this.getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);
		}

		/* Map the contents of the AccountNumber */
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

		/* Map the contents of the StatusCodes */
		if (this.getStatusCodes() != null) {
			// The length is stored so the reader knows how many elements to fetch. {"A","B"}
			// writes length "2", "StatusCodes.0"="A" and "StatusCodes.1"="B". A null array writes
			// no keys at all.
			data.addValue("StatusCodes._ARRAY_LENGTH", Integer.toString(this.getStatusCodes().length));
			for (int i = 0; i < this.getStatusCodes().length; i++) {
				data.addValue("StatusCodes." + i, this.getStatusCodes()[i]);
			}
		}

		/* Map the contents of the RecipientKey */
		if (this.getRecipientKey() != null) {
			data.addValue("RecipientKey", this.getRecipientKey().toString());
		} else {
			data.addValue("RecipientKey", null);
		}

		/* Map the contents of the AccountKeys */
		if (this.getAccountKeys() != null) {
			for (int i = 0; i < getAccountKeys().size(); i++) {

				try {
					// Each element becomes child "AccountKeys.<i>". An element that raises
					// NullValueException is printed and skipped, and no child exists for that
					// index.
					data.addChild("AccountKeys." + i, TransferObjectUtil
					                .returnAsData((TransferObject)getAccountKeys().get(i)));
				} catch (final NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		/* Map the contents of the RuleKey */
		if (this.getRuleKey() != null) {
			data.addValue("RuleKey", this.getRuleKey().toString());
		} else {
			data.addValue("RuleKey", null);
		}

		/* Map the contents of the Boolean Empty Search */
		data.addValue("EmptySearch", Boolean.toString(this.isEmptySearch()));

		/* Map the contents of the Customer Key */
		if (this.getCustomerKey() != null) {
			data.addValue("CustomerKey", this.getCustomerKey().toString());
		} else {
			data.addValue("CustomerKey", null);
		}

		/* Map the contents of the Page Size */
		data.addValue("PageSize", Integer.toString(this.getPageSize()));

		/* Map the contents of the Position */
		data.addValue("Position", Integer.toString(this.getPosition()));

		/* Map the contents of the Row Count */
		data.addValue("RowCount", Integer.toString(this.getRowCount()));

		/* Map the contents of the Display Page Size */
		data.addValue("DisplayPageSize", Integer.toString(this.getDisplayPageSize()));

		/* Map the contents of the Sortable */
		if (this.getSortable() != null) {
			try {
				// Stored as child "Sortable" in the same child list as the account keys. The
				// reader's prefix test on "AccountKeys" keeps it out of that list.
				data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
			} catch (final NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}

		return data;
	}

	/**
	 * Accepts only Data whose class name matches exactly, and throws RuntimeException otherwise. A
	 * missing key leaves the field at its default.
	 */
	@Override
	public TransferObject returnInstanceFromData(final Data data) {

		/*
		 * Comparing the value of getDTOClassName with the name of the class. If both does not match throw
		 * an exception
		 */
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			final NotificationAccountQueryTO instance = new NotificationAccountQueryTO();

			/* Set the EntityKey Key */
			try {
				if (data.getValue("EntityKey") != null) {
					// new Long throws NumberFormatException on non-numeric text, and only
					// KeyNotFoundException is caught here.
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the AccountNumber Key */
			try {
				if (data.getValue("AccountNumber") != null) {
					instance.setAccountNumber(new String(data.getValue("AccountNumber")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the Bic Key */
			try {
				if (data.getValue("Bic") != null) {
					instance.setBic(new String(data.getValue("Bic")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the Currency Key */
			try {
				if (data.getValue("Currency") != null) {
					instance.setCurrency(new String(data.getValue("Currency")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the StatusCodes Key */
			try {
				int StatusCodesLength = 0;
				// When the array was null, the length key is missing and KeyNotFoundException
				// leaves statusCodes null. A length of 0 gives an empty array, and -1 also leaves
				// it null.
				StatusCodesLength = Integer.parseInt(data
				                .getValue("StatusCodes._ARRAY_LENGTH"));
				if (StatusCodesLength != -1) {
					List StatusCodesList = new ArrayList();

					for (int i = 0; i < StatusCodesLength; i++) {
						StatusCodesList.add(data.getValue("StatusCodes." + i));
					}

					// Passing String[0] makes toArray return a String[], which the cast needs.
					instance.setStatusCodes((String[])StatusCodesList.toArray(new String[0]));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the RecipientKey Key */
			try {
				if (data.getValue("RecipientKey") != null) {
					instance.setRecipientKey(new Long(data.getValue("RecipientKey")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the AccountKeys Key */
			try {
				// Returns every child key, including "Sortable", so each key must be filtered by
				// prefix.
				List AccountKeys_Keys = data.getChildrenKeyList();

				ArrayList AccountKeys_List = new ArrayList();

				Class accountKeys_Class = null;
				TransferObject accountKeys_to = null;

				for (int i = 0; i < AccountKeys_Keys.size(); i++) {

					// Together with the next test, this passes only keys where "AccountKeys"
					// starts at position 0, such as "AccountKeys.2" giving index 2.
					if (((String)AccountKeys_Keys.get(i)).indexOf("AccountKeys") > -1) {
						if (((String)AccountKeys_Keys.get(i))
						                .indexOf("AccountKeys") < 1) {
							try {

								// The element type comes from the child's own DTO class name and
								// needs a no-arg constructor. Any reflective failure is rethrown
								// and aborts the rebuild.
								accountKeys_Class = Class.forName(data.getChild((String)AccountKeys_Keys
								                .get(i)).getDTOClassName(), false, NotificationAccountQueryTO.class.getClassLoader());
								// Only TransferObject subtypes are instantiated from the class names
								// found in the data.
								if (!TransferObject.class.isAssignableFrom(accountKeys_Class)) {
									throw new RuntimeException("Unexpected DTO class for AccountKeys - " + accountKeys_Class.getName());
								}

								accountKeys_to = (TransferObject)accountKeys_Class.newInstance();

								// The list is padded with nulls up to the index, so children may
								// arrive in any order and a skipped index reads back as null.
								int index = Integer.parseInt(((String)AccountKeys_Keys.get(i)).split("\\.")[1]);
								while (AccountKeys_List.size() <= index) {
									AccountKeys_List.add(null);
								}
								AccountKeys_List.set(index, TransferObjectUtil.returnInstanceFromData(accountKeys_to, data
								                                .getChild((String)AccountKeys_Keys.get(i))));

							} catch (ClassNotFoundException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (InstantiationException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (IllegalAccessException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							}
						}
					}
				}

				instance.setAccountKeys(AccountKeys_List);
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the RuleKey Key */
			try {
				if (data.getValue("RuleKey") != null) {
					instance.setRuleKey(new Long(data.getValue("RuleKey")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the Empty Search Boolean Key */
			try {
				// new Boolean(String) is true only for "true", ignoring case. Any other text gives
				// false.
				instance.setEmptySearch(new Boolean(data.getValue("EmptySearch")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the CustomerKey Key */
			try {
				if (data.getValue("CustomerKey") != null) {
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the PageSize Key */
			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the Position Key */
			try {
				instance.setPosition(Integer.parseInt(data.getValue("Position")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the RowCount Key */
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			/* Set the DisplayPageSize Key */
			try {
				instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}
			/* Set the Sortable Key */
			try {
				// Sortable is rebuilt from its own class name. If the child is absent, the
				// KeyNotFoundException catch leaves sortable unset, while reflective failures are
				// rethrown.
				Class sortableClass = Class.forName(data.getChild("Sortable")
				                .getDTOClassName());
				TransferObject sortableTO = (TransferObject)sortableClass.newInstance();
				instance
				                .setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(sortableTO,
				                                data.getChild("Sortable")));
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (final KeyNotFoundException e) {
				//allow this key to be null
			}

			return instance;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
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
	 * @return Returns the recipientKey.
	 */
	public Long getRecipientKey() {
		return recipientKey;
	}

	/**
	 * @param recipientKey
	 *                The recipientKey to set.
	 */
	public void setRecipientKey(Long recipientKey) {
		this.recipientKey = recipientKey;
	}

	/**
	 * @return Returns the ruleKey.
	 */
	public Long getRuleKey() {
		return ruleKey;
	}

	/**
	 * @param ruleKey
	 *                The ruleKey to set.
	 */
	public void setRuleKey(Long ruleKey) {
		this.ruleKey = ruleKey;
	}

	/**
	 * @return Returns the accountKeys.
	 */
	public List<LongTO> getAccountKeys() {
		return accountKeys;
	}

	/**
	 * @return Returns the statusCodes.
	 */
	public String[] getStatusCodes() {
		return statusCodes;
	}

	/**
	 * @param statusCodes
	 *                The statusCodes to set.
	 */
	public void setStatusCodes(String[] statusCodes) {
		this.statusCodes = statusCodes;
	}

	/**
	 * @param accountKeys
	 *                The accountKeys to set.
	 */
	public void setAccountKeys(List<LongTO> accountKeys) {
		this.accountKeys = accountKeys;
	}

	/**
	 * @return Returns the entityKey.
	 */
	public Long getEntityKey() {
		return entityKey;
	}

	/**
	 * @param entityKey
	 *                The entityKey to set.
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	/**
	 * @return Returns the accountNumber.
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber The accountNumber to set.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
}
