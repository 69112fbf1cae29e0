/*
 * Carries a non-value notification event (a type, customer key, optional nested audit event,
 * beneficiary name and reference, limit, and rule number and name) and converts it to and from the
 * generic Data map. returnAsData writes each field as text under a fixed key, adds the audit event
 * as a child Data when present, and includes Action and VersionNumber from the superclass;
 * returnInstanceFromData reads the same keys back into a new instance. The key strings in both
 * methods must stay identical, or a field is silently left unset on the way back.
 */
package za.co.sb.platform.notification.nonvalueevent.to;

import java.math.BigDecimal;

import za.co.sb.core.auditevent.to.AuditEventTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class NotificationNonValueEventTO extends AbstractCRUDTO {
	private static final long serialVersionUID = -7244554201933816003L;
	private String type;
	private Long customerKey;
	
	private AuditEventTO auditEvent;
	
	private String beneficiaryName;
	private String beneficiaryReference;
	private BigDecimal limit;
	private String ruleNumber;
	private String ruleName;

	/**
	 * Null fields are written as explicit null values rather than left out, so the reader finds
	 * the key and skips it; only the audit event is omitted entirely when null.
	 */
	public Data returnAsData() {
	    Data data = new DataImpl();
	    data.setDTOClassName(this.getClass().getName());
	    if (getType() != null) {
	      data.addValue("Type", getType().toString());
	    } else {
	      data.addValue("Type", null);
	    }
	    if (getCustomerKey() != null) {
	      data.addValue("CustomerKey", getCustomerKey().toString());
	    } else {
	      data.addValue("CustomerKey", null);
	    }
	    if (getAuditEvent() != null) {
	      try {
	        data.addChild("AuditEvent", TransferObjectUtil.returnAsData(getAuditEvent()));
	      } catch (NullValueException ex) {
	        // If the audit event cannot be flattened, the error is printed and the child is left
	        // out, so the rest of the record is still returned.
	        System.err.println(ex.getMessage());
	      }
	    }
	    if (getBeneficiaryName() != null) {
	      data.addValue("BeneficiaryName", getBeneficiaryName().toString());
	    } else {
	      data.addValue("BeneficiaryName", null);
	    }
	    if (getBeneficiaryReference() != null) {
	      data.addValue("BeneficiaryReference", getBeneficiaryReference().toString());
	    } else {
	      data.addValue("BeneficiaryReference", null);
	    }
	    // BigDecimal.toString keeps the scale, e.g. 150.00 becomes "150.00", and the reader's new
	    // BigDecimal gives back 150.00 with the same scale.
	    if (getLimit() != null) {
	      data.addValue("Limit", getLimit().toString());
	    } else {
	      data.addValue("Limit", null);
	    }
	    if (getRuleNumber() != null) {
	      data.addValue("RuleNumber", getRuleNumber().toString());
	    } else {
	      data.addValue("RuleNumber", null);
	    }
	    if (getRuleName() != null) {
	      data.addValue("RuleName", getRuleName().toString());
	    } else {
	      data.addValue("RuleName", null);
	    }
	    if (getAction() != null) {
	      data.addValue("Action", getAction().toString());
	    } else {
	      data.addValue("Action", null);
	    }
	    
	    // Written with no null branch, unlike the other fields.
	    data.addValue("VersionNumber", Long.toString(getVersionNumber()));
	    return data;
	  }
	  /**
	   * Builds a new instance rather than filling this one; this object only supplies its class
	   * name for the match check.
	   */
	  public TransferObject returnInstanceFromData(Data data)
	  {
	    if (this.getClass().getName().equals(data.getDTOClassName())) {
	      NotificationNonValueEventTO instance = new NotificationNonValueEventTO();
	      try {
	        // Each field sits in its own try so a missing key (KeyNotFoundException) leaves just
	        // that field unset and reading carries on with the next.
	        if (data.getValue("Type") != null)
	          instance.setType(new String(data.getValue("Type")));
	      }
	      catch (KeyNotFoundException ex) {
	      }
	      try {
	        if (data.getValue("CustomerKey") != null)
	          instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
	      }
	      catch (KeyNotFoundException ex) {
	      }
	      try {
	        // The child's stored class name is loaded and instantiated by reflection, so the audit
	        // event is rebuilt as whatever AuditEventTO subclass was written; that class needs an
	        // accessible no-argument constructor.
	        Class auditEventClass = Class.forName(data.getChild("AuditEvent").getDTOClassName());
	        TransferObject auditEventTO = (TransferObject)auditEventClass.newInstance();
	       
          		instance.setAuditEvent((AuditEventTO)TransferObjectUtil.returnInstanceFromData(auditEventTO, data.getChild("AuditEvent")));
	      }
	      catch (ClassNotFoundException ex) {
	        // Reflection failures are printed and rethrown wrapped in RuntimeException, which
	        // aborts the whole rebuild, while a KeyNotFoundException in this block only leaves
	        // auditEvent null.
	        System.err.println(ex.getMessage());
	        throw new RuntimeException(ex);
	      } catch (InstantiationException ex) {
	        System.err.println(ex.getMessage());
	        throw new RuntimeException(ex);
	      } catch (IllegalAccessException ex) {
	        System.err.println(ex.getMessage());
	        throw new RuntimeException(ex);
	      } catch (KeyNotFoundException ex) {
	      }
	      try {
	        if (data.getValue("BeneficiaryName") != null)
	          instance.setBeneficiaryName(new String(data.getValue("BeneficiaryName")));
	      }
	      catch (KeyNotFoundException ex) {
	      }
	      try {
	        if (data.getValue("BeneficiaryReference") != null)
	          instance.setBeneficiaryReference(new String(data.getValue("BeneficiaryReference")));
	      }
	      catch (KeyNotFoundException ex) {
	      }
	      try {
		        if (data.getValue("Limit") != null)
		          instance.setLimit(new BigDecimal(data.getValue("Limit")));
		      }
		      catch (KeyNotFoundException ex) {
		      }
	      try {
		        if (data.getValue("RuleNumber") != null)
		          instance.setRuleNumber(new String(data.getValue("RuleNumber")));
		      }
		      catch (KeyNotFoundException ex) {
		      }
	      try {
		        if (data.getValue("RuleName") != null)
		          instance.setRuleName(new String(data.getValue("RuleName")));
		      }
		      catch (KeyNotFoundException ex) {
		      }
	      try {
	        if (data.getValue("Action") != null)
	          instance.setAction(new String(data.getValue("Action")));
	      }
	      catch (KeyNotFoundException ex) {
	      }
	      
	      
	      try {
	        instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
	      }
	      catch (KeyNotFoundException ex) {
	      }
		   
	      return instance;
	    }

	    // Reached only when the Data was written for another class name, so a record of one TO
	    // type is never read into this one.
	    throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
	  }
	  



	public String getType() {
		return type;
	}

	public AuditEventTO getAuditEvent() {
		return auditEvent;
	}

	public void setType(String theType) {
		type = theType;
	}

	public void setAuditEvent(AuditEventTO theAuditEvent) {
		auditEvent = theAuditEvent;
	}

	public Long getCustomerKey() {
		return customerKey;
	}

	public void setCustomerKey(Long theCustomerKey) {
		customerKey = theCustomerKey;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public void setBeneficiaryName(String theBeneficiaryName) {
		beneficiaryName = theBeneficiaryName;
	}

	public BigDecimal getLimit() {
		return limit;
	}

	public String getRuleNumber() {
		return ruleNumber;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setLimit(BigDecimal theLimit) {
		limit = theLimit;
	}

	public void setRuleNumber(String theRuleNumber) {
		ruleNumber = theRuleNumber;
	}

	public void setRuleName(String theRuleName) {
		ruleName = theRuleName;
	}

	public String getBeneficiaryReference() {
		return beneficiaryReference;
	}

	public void setBeneficiaryReference(String beneficiaryReference) {
		this.beneficiaryReference = beneficiaryReference;
	}
	
	 
	
}
