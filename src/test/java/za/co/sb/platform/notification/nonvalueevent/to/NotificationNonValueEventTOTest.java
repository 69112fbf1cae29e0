/*
 * Fills one event, including a nested audit event and a decimal limit, and checks with
 * assertRoundTrip that every field comes back.
 */
package za.co.sb.platform.notification.nonvalueevent.to;

import static za.co.sb.platform.to.TestSupport.assertRoundTrip;

import java.math.BigDecimal;

import org.junit.Test;

import za.co.sb.core.auditevent.to.AuditEventTO;

public class NotificationNonValueEventTOTest {

  @Test
  public void eventKeepsItsAuditEventAndLimit() throws Exception {
    NotificationNonValueEventTO event = new NotificationNonValueEventTO();
    event.setType("BENEFICIARY_ADDED");
    event.setCustomerKey(1L);
    // The audit event is empty, yet it is still compared field by field because its class name
    // starts with za.co.sb.
    event.setAuditEvent(new AuditEventTO());
    event.setBeneficiaryName("Acme Supplies");
    event.setBeneficiaryReference("INV-7");
    // BigDecimal equality includes scale, so 1500.00 must come back with two decimals, not as
    // 1500.
    event.setLimit(new BigDecimal("1500.00"));
    event.setRuleNumber("N-1");
    event.setRuleName("New beneficiaries");
    event.setAction("INSERT");
    event.setVersionNumber(2);
    assertRoundTrip(event);
  }
}
