/*
 * Round-trips the notification account objects through Data: the account CRUD object with its
 * approval fields, and a paged query with status codes and a list of account keys. The paged
 * account and print lists and the print audit with its records are round-tripped too. It also
 * checks that each list refuses a child whose class is no TransferObject, and that rows around a
 * null come back in place when the child keys arrive reversed.
 */
package za.co.sb.platform.to.notification.account;

import static za.co.sb.platform.to.TestSupport.account;
import static za.co.sb.platform.to.TestSupport.approved;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertRoundTripWithChildrenReversed;
import static za.co.sb.platform.to.TestSupport.paged;

import java.util.Arrays;

import org.junit.Test;

import za.co.sb.core.common.to.LongTO;

public class NotificationAccountTest {

  /**
   * Wraps a key in LongTO so that the query's account key list has transfer objects as elements.
   */
  private static LongTO key(long value) {
    LongTO key = new LongTO();
    key.setValue(value);
    return key;
  }

  private static NotificationAccountPrintTO printRow(String accountNumber) {
    NotificationAccountPrintTO row = new NotificationAccountPrintTO();
    row.setAccountNumber(accountNumber);
    row.setBic("SBZAZAJJ");
    row.setCurrency("ZAR");
    row.setNotificationRuleName("Large deposits");
    row.setRecipientNumber("R-1");
    row.setStatus("ACT");
    return row;
  }

  private static NotificationAccountPrintAuditRecordTO record(String description) {
    NotificationAccountPrintAuditRecordTO record = new NotificationAccountPrintAuditRecordTO();
    record.setDescription(description);
    return record;
  }

  @Test
  public void accountCrudAndQueryRoundTrip() throws Exception {
    NotificationAccountCRUDTO crud = new NotificationAccountCRUDTO();
    crud.setEntityType("ACCOUNT");
    crud.setAccountKey(1L);
    crud.setAccountNumber("0012345678");
    crud.setStatus("ACT");
    crud.setBic("SBZAZAJJ");
    crud.setCurrency("ZAR");
    crud.setCustomerUserKey(2L);
    crud.setAccountName("Operating account");
    crud.setCountry("ZA");
    crud.setAudited(true);
    // approved adds the shared approval and version fields, each with its own value, so the CRUD
    // reader must restore those as well as its own fields.
    assertRoundTrip(approved(crud));

    NotificationAccountQueryTO query = new NotificationAccountQueryTO();
    query.setEntityKey(3L);
    query.setAccountNumber("0012345678");
    query.setBic("SBZAZAJJ");
    query.setCurrency("ZAR");
    // The status codes are an array compared element by element, so their order must survive.
    query.setStatusCodes(new String[] { "ACT", "ACA" });
    query.setRecipientKey(9L);
    // The account keys travel as a list of children; the refusal test below checks the same
    // AccountKeys prefix.
    query.setAccountKeys(Arrays.asList(key(11), key(12)));
    query.setRuleKey(10L);
    query.setEmptySearch(true);
    query.setCustomerKey(7L);
    // The query also carries paging values and a sort criterion on the account number.
    assertRoundTrip(paged(query, "AccountNumber"));
  }

  @Test
  public void accountListsAndAuditRoundTrip() throws Exception {
    NotificationAccountListTO list = new NotificationAccountListTO();
    list.setList(Arrays.asList(account(1, "0012345678"), account(2, "0087654321")));
    list.setMessagingEnabled(true);
    list.setCustomerInactive(true);
    assertRoundTrip(paged(list));

    NotificationAccountPrintListTO printList = new NotificationAccountPrintListTO();
    printList.setCustomerId("C-1");
    printList.setCustomerName("Acme");
    printList.setStatus("ACT");
    printList.setList(Arrays.asList(printRow("0012345678"), printRow("0087654321")));
    assertRoundTrip(paged(printList));

    NotificationAccountAuditTO audit = new NotificationAccountAuditTO();
    audit.setRecords(Arrays.asList(record("Printed 0012345678"), record("Printed 0087654321")));
    audit.setUserId("u1");
    audit.setAction("PRINT");
    audit.setDateTime("2026-12-16 10:00");
    audit.setCustomerId("C-1");
    audit.setCustomerName("Acme");
    audit.setStatus("ACT");
    assertRoundTrip(audit);
  }

  @Test
  public void listsRefuseAChildThatIsNoTransferObject() {
    assertRefusesListChildOfOtherClass(new NotificationAccountListTO(), "List");
    assertRefusesListChildOfOtherClass(new NotificationAccountPrintListTO(), "List");
    assertRefusesListChildOfOtherClass(new NotificationAccountAuditTO(), "Records");
    // A query's list is refused in the same way as the lists of the list objects.
    assertRefusesListChildOfOtherClass(new NotificationAccountQueryTO(), "AccountKeys");
  }

  @Test
  public void accountListsKeepANullRowInAnyKeyOrder() throws Exception {
    NotificationAccountListTO list = new NotificationAccountListTO();
    list.setList(Arrays.asList(account(1, "0012345678"), null, account(2, "0087654321")));
    // Each of the three objects must put its null back at index 1, although the child keys arrive
    // last first.
    assertRoundTripWithChildrenReversed(list);

    NotificationAccountPrintListTO printList = new NotificationAccountPrintListTO();
    printList.setList(Arrays.asList(printRow("0012345678"), null, printRow("0087654321")));
    assertRoundTripWithChildrenReversed(printList);

    NotificationAccountAuditTO audit = new NotificationAccountAuditTO();
    audit.setRecords(Arrays.asList(record("Printed 0012345678"), null, record("Printed 0087654321")));
    assertRoundTripWithChildrenReversed(audit);
  }
}
