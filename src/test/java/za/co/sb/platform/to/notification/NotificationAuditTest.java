/*
 * Round-trips the notification audit report query and report; the report's customer and actions
 * nest further objects and records. It checks that the lists refuse a child whose class is no
 * TransferObject, and how a recipient list with nulls is read back from reversed child keys.
 */
package za.co.sb.platform.to.notification;

import static org.junit.Assert.assertEquals;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertSameFields;
import static za.co.sb.platform.to.TestSupport.reversedChildren;
import static za.co.sb.platform.to.TestSupport.recipient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import za.co.sb.platform.to.notification.recipient.NotificationRecipientTO;

public class NotificationAuditTest {

  private static NotificationAuditRecordTO record(String text) {
    NotificationAuditRecordTO record = new NotificationAuditRecordTO();
    record.setUserId("u1");
    record.setText(text);
    record.setTokens(new String[] { "R-1", "0012345678" });
    record.setMessageCategory("NOTIFICATION");
    record.setMessageDomain("RULE");
    record.setMessageSubCategory("AMEND");
    // The display name is set as a Long here and as text in recordKeepsATextDisplayName, so the
    // field must come back with the same type: 42 read back as the string "42" would fail.
    record.setEntityDisplayName(Long.valueOf(42));
    return record;
  }

  private static NotificationActionTO action(String name, long time) {
    NotificationActionTO action = new NotificationActionTO();
    action.setUserId("u1");
    action.setAction(name);
    action.setActionDate(new Date(time));
    action.setRecords(Arrays.asList(record(name + " {0}"), record(name + " {1}")));
    return action;
  }

  @Test
  public void auditReportKeepsItsCustomerActionsAndRecords() throws Exception {
    NotificationAuditReportQueryTO query = new NotificationAuditReportQueryTO();
    query.setCustomerKey(1L);
    query.setEntityKey(2L);
    assertRoundTrip(query);

    CustomerTO customer = new CustomerTO();
    customer.setName("Acme");
    customer.setId("C-1");
    customer.setStatus("ACT");
    NotificationAuditReportTO report = new NotificationAuditReportTO();
    report.setBic("SBZAZAJJ");
    report.setHeader("Notification audit");
    report.setEntityId("N-1");
    report.setCustomer(customer);
    // There are two actions of two records each, so the report's Data nests lists two levels deep.
    report.setActions(Arrays.asList(action("INSERT", 1600000000000L), action("AUTHORISE", 1600000001000L)));
    assertRoundTrip(report);
  }

  @Test
  public void listsRefuseAChildThatIsNoTransferObject() {
    assertRefusesListChildOfOtherClass(new CommonNotificationListTO<NotificationRecipientTO>(), "List");
    assertRefusesListChildOfOtherClass(new NotificationActionTO(), "Records");
    assertRefusesListChildOfOtherClass(new NotificationAuditReportTO(), "Actions");
  }

  @Test
  public void recordKeepsATextDisplayName() throws Exception {
    NotificationAuditRecordTO record = record("Rule {0}");
    record.setEntityDisplayName("Large deposits");
    assertRoundTrip(record);
  }

  @Test
  public void listKeepsANullInsideInAnyKeyOrderButLeavesOutANullLastElement() throws Exception {
    List<NotificationRecipientTO> recipients = new ArrayList<NotificationRecipientTO>();
    // Twelve recipients give index keys up to 11, so text order would put 10 and 11 before 2. With
    // reversed keys, the comparison passes only if each recipient lands at its numeric index.
    for (int i = 0; i < 12; i++) {
      recipients.add(recipient(i, "R-" + i));
    }
    // A null inside the list, at index 5, must come back in place.
    recipients.set(5, null);
    CommonNotificationListTO<NotificationRecipientTO> list = new CommonNotificationListTO<NotificationRecipientTO>();
    list.setList(new ArrayList<NotificationRecipientTO>(recipients));
    // A null appended at the end makes 13 entries, yet the expected list has 12, so the trailing
    // null must not come back.
    list.getList().add(null);
    list.setMessagingEnabled(true);
    list.setRowCount(12);

    CommonNotificationListTO<?> read = (CommonNotificationListTO<?>) new CommonNotificationListTO<NotificationRecipientTO>()
        .returnInstanceFromData(reversedChildren(list.returnAsData()));
    assertSameFields("list", recipients, read.getList());
    assertEquals(12, read.getRowCount());
  }
}
