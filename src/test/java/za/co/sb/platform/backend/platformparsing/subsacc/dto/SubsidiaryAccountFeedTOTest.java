/*
 * Checks that detail records added through the feed's getDetailsTOList land in the feed, in order
 * and as the same objects, without any setter being called.
 */
package za.co.sb.platform.backend.platformparsing.subsacc.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SubsidiaryAccountFeedTOTest {

  /**
   * Only the subsidiary account number varies, so each detail can be told apart by it.
   */
  private static SubsidiaryAccountInformationServiceDetailsTO detail(String subsidiaryAccountNumber) {
    SubsidiaryAccountInformationServiceDetailsTO detail = new SubsidiaryAccountInformationServiceDetailsTO();
    detail.setRecordIDDetail("D");
    detail.setAccountNo("0012345678");
    detail.setSubsidiaryAccountNumber(subsidiaryAccountNumber);
    detail.setCurrentBalance("0000150000");
    return detail;
  }

  @Test
  public void feedCollectsItsDetailRecordsThroughTheDetailsList() {
    SubsidiaryAccountFeedTO feed = new SubsidiaryAccountFeedTO();
    feed.setRecordID("H");
    feed.setNumberOfSubsidiaryAccounts("2");
    SubsidiaryAccountInformationServiceDetailsTO first = detail("SUB-1");
    SubsidiaryAccountInformationServiceDetailsTO second = detail("SUB-2");
    // Adding through the getter only works if it hands back the feed's own list, and that list is
    // not null.
    feed.getDetailsTOList().add(first);
    feed.getDetailsTOList().add(second);

    assertEquals(2, feed.getDetailsTOList().size());
    assertSame(first, feed.getDetailsTOList().get(0));
    // The cast is needed because the list hands elements back without this type.
    assertEquals("SUB-2", ((SubsidiaryAccountInformationServiceDetailsTO) feed.getDetailsTOList().get(1)).getSubsidiaryAccountNumber());
  }
}
