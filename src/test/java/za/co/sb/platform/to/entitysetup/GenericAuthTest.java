/*
 * Round-trips the generic authorisation objects. Entity details nest one of five entity
 * configurations, each holding a rule, next to a paged rule list; the rule query and the entity
 * are round-tripped too. It also checks that the rule list refuses a child whose class is no
 * TransferObject.
 */
package za.co.sb.platform.to.entitysetup;

import static org.junit.Assert.assertTrue;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.paged;

import java.util.Arrays;

import org.junit.Test;

public class GenericAuthTest {

  private static GenericAuthRuleTO rule(long key, String name) {
    GenericAuthRuleTO rule = new GenericAuthRuleTO();
    rule.setUpdated(true);
    rule.setEntityKey(key);
    rule.setRuleName(name);
    rule.setDescription("Two to sign " + name);
    rule.setAction("UPDATE");
    rule.setDisplayName("Rule " + name);
    rule.setAuthExpression("A AND B");
    rule.setCustomerKey(2L);
    rule.setBankDepartmentKey(3L);
    rule.setBankGroupId("SBSA");
    rule.setVersion(4);
    return rule;
  }

  @Test
  public void detailsKeepEachEntityConfigurationAndTheRuleList() throws Exception {
    // Each configuration is a different subclass held through the common type, and the field
    // comparison checks the class, so the details must rebuild the exact subclass.
    GenericAuthEntityConfAuditTO[] confs = { new CashDepositEntityConfTO(), new MandateBatchAuthEntityConfTO(),
        new MessagingAuthEntityConfTO(), new NoticeInstructionsEntityConfTO(), new RecallBatchAuthEntityConfTO() };
    for (GenericAuthEntityConfAuditTO conf : confs) {
      conf.setAuditRequired(true);
      conf.setEntityKey(1L);
      conf.setCustomerKey(2L);
      conf.setBankDepartmentKey(3L);
      conf.setGenericAuthRule(rule(9, "conf"));

      GenericAuthRuleListTO rules = new GenericAuthRuleListTO();
      rules.setGenericAuthRules(Arrays.asList(rule(10, "first"), rule(11, "second")));
      GenericAuthEntityDetailsCRUDTO details = new GenericAuthEntityDetailsCRUDTO();
      // The paging values of the nested rule list must also survive inside the details' Data.
      details.setGenericAuthRuleListTO(paged(rules));
      details.setGenericAuthEntityConfTO(conf);
      details.setCustomerKey(2L);
      details.setBankDepartmentKey(3L);
      details.setAction("UPDATE");
      details.setVersionNumber(6);
      assertRoundTrip(details);
    }
  }

  @Test
  public void ruleListRefusesAChildThatIsNoTransferObject() {
    // The child key prefix is GenericAuthRuleList, not the setter's name GenericAuthRules.
    assertRefusesListChildOfOtherClass(new GenericAuthRuleListTO(), "GenericAuthRuleList");
  }

  @Test
  public void queryAndEntityRoundTrip() throws Exception {
    GenericAuthRuleQueryTO query = new GenericAuthRuleQueryTO();
    query.setBankDepartmentKey(3L);
    query.setCustomerKey(2L);
    assertRoundTrip(query);

    GenericAuthEntityTO entity = new GenericAuthEntityTO();
    entity.setConfKey(5L);
    entity.setEntityName("Payments");
    entity.setModule("PAYMENTS");
    // The status is never set here, yet the rebuilt entity must report itself active.
    assertTrue(assertRoundTrip(entity).isStatusActive());
  }
}
