/*
 * Builds a notification rule with two recipients and one statement code, turns it into Data with
 * returnAsData, and prints the class name, two values and the child keys of that Data. It then
 * rebuilds a rule on a fresh instance with returnInstanceFromData and prints what came back,
 * showing which fields and lists survive the trip. The account list is never set, so its printed
 * size is what the rebuilt rule reports when none was written.
 */
import java.math.BigDecimal;
import java.util.Arrays;

import za.co.sb.core.datamodel.Data;
import za.co.sb.platform.to.notification.recipient.NotificationRecipientTO;
import za.co.sb.platform.to.notification.rule.NotificationRuleCRUDTO;
import za.co.sb.platform.to.notification.rule.StatementCodeTO;

/**
 * Turns a notification rule with two recipients and one statement code into Data and rebuilds it.
 * Run after "mvn -B test" with: java -cp target/classes example/RoundTripExample.java
 */
public class RoundTripExample {

  public static void main(String[] args) {
    NotificationRecipientTO alice = new NotificationRecipientTO();
    alice.setRecipientNumber("R-001");
    alice.setName("Alice Dlamini");
    alice.setEmail("alice@example.com");
    alice.setEmailFlag(Boolean.TRUE);
    NotificationRecipientTO bongani = new NotificationRecipientTO();
    bongani.setRecipientNumber("R-002");
    bongani.setName("Bongani Nkosi");
    bongani.setMobilePhone("+27821234567");
    bongani.setSmsFlag(Boolean.TRUE);

    StatementCodeTO code = new StatementCodeTO();
    code.setGroup("DEP");
    code.setDescription("Cash deposit");
    code.setStatementCodeKey(Long.valueOf(42));

    NotificationRuleCRUDTO rule = new NotificationRuleCRUDTO();
    rule.setRuleType('C');
    rule.setNotificationNumber("N-1001");
    rule.setNotificationName("Large deposits");
    // The string constructor keeps the scale, so 5000.00 carries two decimals and the rebuilt
    // minimum should print as 5000.00 rather than 5000.
    rule.setMinimumTransactionAmount(new BigDecimal("5000.00"));
    rule.setRecipientList(Arrays.asList(alice, bongani));
    rule.setStatementCodeList(Arrays.asList(code));
    rule.setAction("INSERT");

    Data data = rule.returnAsData();
    // The class name written here is what a reader compares with its own class before it builds
    // anything.
    System.out.println("Data class:        " + data.getDTOClassName());
    System.out.println("NotificationName:  " + data.getValue("NotificationName"));
    System.out.println("MinimumAmount:     " + data.getValue("MinimumTransactionAmount"));
    System.out.println("Children:          " + data.getChildrenKeyList());

    // The fresh instance only serves as the reader. The cast is needed because the rebuilt object
    // comes back as a TransferObject.
    NotificationRuleCRUDTO rebuilt = (NotificationRuleCRUDTO) new NotificationRuleCRUDTO().returnInstanceFromData(data);
    System.out.println("Rebuilt rule:      " + rebuilt.getNotificationNumber() + " " + rebuilt.getNotificationName()
        + ", type " + rebuilt.getRuleType() + ", minimum " + rebuilt.getMinimumTransactionAmount() + ", action " + rebuilt.getAction());
    System.out.println("Recipients:        " + rebuilt.getRecipientList().size());
    for (NotificationRecipientTO recipient : rebuilt.getRecipientList()) {
      System.out.println("  " + recipient.getRecipientNumber() + " " + recipient.getName());
    }
    System.out.println("Accounts:          " + rebuilt.getAccountList().size());
    // get(0) assumes at least one statement code came back, which holds only if the single code
    // set above survived the trip.
    System.out.println("Statement codes:   " + rebuilt.getStatementCodeList().size()
        + " (" + rebuilt.getStatementCodeList().get(0).getDescription() + ")");
  }
}
