/*
 * Covers the notification rule transfer objects, which nest lists of accounts, recipients and
 * statement codes inside a rule. The tests cover round trips of the CRUD, query and list forms,
 * nulls inside each nested list, refusal of list children of another class, a rule rebuilt from
 * Data with no date key, and InfoForRuleEditTO, which nests whole recipient and account list
 * objects. code and rule build fixtures whose fields follow from the key, while account and
 * recipient come from TestSupport.
 */
package za.co.sb.platform.to.notification.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static za.co.sb.platform.to.TestSupport.account;
import static za.co.sb.platform.to.TestSupport.approved;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertRoundTripWithChildrenReversed;
import static za.co.sb.platform.to.TestSupport.paged;
import static za.co.sb.platform.to.TestSupport.recipient;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.platform.to.notification.account.NotificationAccountListTO;
import za.co.sb.platform.to.notification.recipient.NotificationRecipientListTO;

public class NotificationRuleTest {

  /**
   * ruleType is a char, and the group feeds the description, so code(5, "DEP") is described as
   * Deposit DEP with statement code key 5.
   */
  private static StatementCodeTO code(long key, String group) {
    StatementCodeTO code = new StatementCodeTO();
    code.setRuleType('D');
    code.setGroup(group);
    code.setType("CR");
    code.setDescription("Deposit " + group);
    code.setIndicator("Y");
    code.setStatementCodeKey(key);
    return code;
  }

  private static NotificationRuleTO rule(long key) {
    NotificationRuleTO rule = new NotificationRuleTO();
    rule.setNotificationRuleKey(key);
    rule.setNotificationName("Rule " + key);
    rule.setDescription("Deposits over the limit");
    // Adding the key to the base time gives each rule its own millisecond, so rule(2) is dated
    // 1700000000002.
    rule.setDate(new Date(1700000000000L + key));
    rule.setDeliveryChannel("SMS");
    rule.setStatus("ACT");
    rule.setAccountList(Arrays.asList(account(1, "0012345678"), account(2, "0087654321")));
    rule.setRecipientList(Arrays.asList(recipient(3, "R-3"), recipient(4, "R-4")));
    rule.setStatementCodeList(Arrays.asList(code(5, "DEP"), code(6, "CSH")));
    rule.setMaximumTransactionAmount(new BigDecimal("90000.00"));
    // 1E+3 has unscaled value 1 and scale -3, so BigDecimal.equals counts it as unequal to 1000 or
    // 1000.00; the maximum beside it has scale 2.
    rule.setMinimalTransactionAmount(new BigDecimal("1E+3"));
    rule.setCustomerKey(7L);
    return rule;
  }

  @Test
  public void ruleKeepsItsListsAmountsAndCreationTime() throws Exception {
    NotificationRuleCRUDTO crud = new NotificationRuleCRUDTO();
    crud.setRuleType('C');
    crud.setNotificationNumber("N-1");
    crud.setNotificationName("Large deposits");
    crud.setNotificationDescription("Deposits over the limit");
    crud.setStatementCodeType('S');
    // 5000.50 has scale 2, and the check after the round trip expects that scale, so a value
    // trimmed to 5000.5 would fail.
    crud.setMinimumTransactionAmount(new BigDecimal("5000.50"));
    crud.setMaximumTransactionAmount(new BigDecimal("90000.00"));
    crud.setDeliveryMethod("EMAIL");
    crud.setEntityType("RULE");
    Timestamp created = new Timestamp(1700000000999L);
    // The constructor sets nanos to 999000000 from the 999 ms, and setNanos replaces that with
    // 999000001; getTime gives …999 either way, so only a conversion that keeps the full nanos
    // passes the check below.
    created.setNanos(999000001);
    crud.setDateCreated(created);
    crud.setRecipientList(Arrays.asList(recipient(1, "R-1"), recipient(2, "R-2")));
    crud.setAccountList(Arrays.asList(account(3, "0012345678"), account(4, "0087654321")));
    crud.setStatementCodeList(Arrays.asList(code(5, "DEP")));
    // assertRoundTrip returns an object typed as the CRUD class, and the scale and nanos are read
    // from it.
    NotificationRuleCRUDTO read = assertRoundTrip(approved(crud));
    assertEquals(2, read.getMinimumTransactionAmount().scale());
    assertEquals(999000001, read.getDateCreated().getNanos());
  }

  @Test
  public void ruleListsKeepANullElementInAnyKeyOrder() throws Exception {
    NotificationRuleTO rule = rule(1);
    // The nulls go in the middle, at the front and in the middle again, so the three lists each
    // hold a null in a different place; the same lists are then reused on a CRUDTO and in a
    // standalone StatementCodeListTO.
    rule.setAccountList(Arrays.asList(account(1, "0012345678"), null, account(2, "0087654321")));
    rule.setRecipientList(Arrays.asList(null, recipient(3, "R-3")));
    rule.setStatementCodeList(Arrays.asList(code(5, "DEP"), null, code(6, "CSH")));
    assertRoundTripWithChildrenReversed(rule);

    NotificationRuleCRUDTO crud = new NotificationRuleCRUDTO();
    crud.setRecipientList(rule.getRecipientList());
    crud.setAccountList(rule.getAccountList());
    crud.setStatementCodeList(rule.getStatementCodeList());
    assertRoundTripWithChildrenReversed(crud);

    assertRoundTripWithChildrenReversed(new StatementCodeListTO(Arrays.asList(code(1, "DEP"), null, code(2, "CSH"))));
  }

  @Test
  public void listsRefuseAChildThatIsNoTransferObject() {
    // Each of the three nested list keys is tried on both rule classes, six checks in all, and
    // then the two classes that hold a single List.
    for (String list : new String[] { "AccountList", "RecipientList", "StatementCodeList" }) {
      assertRefusesListChildOfOtherClass(new NotificationRuleTO(), list);
      assertRefusesListChildOfOtherClass(new NotificationRuleCRUDTO(), list);
    }
    assertRefusesListChildOfOtherClass(new NotificationRuleListTO(), "List");
    assertRefusesListChildOfOtherClass(new StatementCodeListTO(), "List");
  }

  @Test
  public void ruleWithoutADateKeyKeepsItsOtherFields() {
    Data data = new DataImpl();
    // Only NotificationName is added, so DataImpl throws KeyNotFoundException when Date is asked
    // for; the expected result keeps the name and leaves the date null.
    data.setDTOClassName(NotificationRuleTO.class.getName());
    data.addValue("NotificationName", "Rule 1");
    NotificationRuleTO read = (NotificationRuleTO) new NotificationRuleTO().returnInstanceFromData(data);
    assertEquals("Rule 1", read.getNotificationName());
    assertNull(read.getDate());
  }

  @Test
  public void ruleQueryListsAndEditInfoRoundTrip() throws Exception {
    NotificationRuleQueryTO query = new NotificationRuleQueryTO();
    query.setAccountNumber("0012345678");
    query.setRecipient("R-1");
    query.setNotificationRuleNumber("N-1");
    // Statuses is an array, and the two amount bounds differ in scale again: 1.50 has scale 2 and
    // 1E+3 has scale -3.
    query.setStatuses(new String[] { "ACT", "ACA" });
    query.setDateFrom(new Date(1600000000000L));
    query.setDateTo(new Date(1700000000000L));
    query.setAmountFrom(new BigDecimal("1.50"));
    query.setAmountTo(new BigDecimal("1E+3"));
    query.setRuleType('C');
    query.setEmptySearch(true);
    query.setCustomerKey(7L);
    assertRoundTrip(paged(query, "NotificationName"));

    NotificationRuleListTO rules = new NotificationRuleListTO();
    rules.setList(Arrays.asList(rule(1), rule(2)));
    rules.setMessagingEnabled(true);
    rules.setCustomerInactive(true);
    assertRoundTrip(paged(rules));

    StatementCodeListTO codes = new StatementCodeListTO(Arrays.asList(code(1, "DEP"), code(2, "CSH")));
    assertRoundTrip(paged(codes));

    // InfoForRuleEditTO holds complete list objects, not bare lists, and one has a row count and
    // the other the messaging flag, so the non-list fields of the nested objects are part of the
    // check too.
    InfoForRuleEditTO info = new InfoForRuleEditTO();
    NotificationRecipientListTO recipients = new NotificationRecipientListTO();
    recipients.setList(Arrays.asList(recipient(1, "R-1"), recipient(2, "R-2")));
    recipients.setRowCount(2);
    info.setRecipientList(recipients);
    NotificationAccountListTO accounts = new NotificationAccountListTO();
    accounts.setList(Arrays.asList(account(3, "0012345678")));
    accounts.setMessagingEnabled(true);
    info.setAccountList(accounts);
    assertRoundTrip(info);
  }
}
