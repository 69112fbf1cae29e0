/*
 * Exercises the notification recipient transfer objects in four ways: the CRUD, query and list
 * forms go through TestSupport's round-trip assertions; an object is rebuilt from hand-made Data
 * with missing and null keys; Data written by another class is refused; and RecipientStatus
 * translates between codes and keys. The Data used here is DataImpl, whose getValue throws
 * KeyNotFoundException for a key that was never added, so the missing-key test expects the read to
 * get past such keys.
 */
package za.co.sb.platform.to.notification.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static za.co.sb.platform.to.TestSupport.approved;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertRoundTripWithChildrenReversed;
import static za.co.sb.platform.to.TestSupport.paged;
import static za.co.sb.platform.to.TestSupport.recipient;

import java.util.Arrays;

import org.junit.Test;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.platform.to.notification.customer.CustomerNotificationTO;

public class NotificationRecipientTest {

  @Test
  public void recipientCrudQueryAndListRoundTrip() throws Exception {
    NotificationRecipientCRUDTO crud = new NotificationRecipientCRUDTO();
    crud.setRecipientNumber("R-1");
    crud.setFirstName("Thandi");
    crud.setSurname("Mokoena");
    crud.setPreferredName("TM");
    crud.setStatus("ACT");
    crud.setH2hId("H2H-1");
    // The flags mix TRUE and FALSE, so a flag that came back with another flag's value would show.
    crud.setH2hFlag(Boolean.TRUE);
    crud.setPhoneNumber("+27821234567");
    crud.setSmsFlag(Boolean.FALSE);
    crud.setEmail("thandi@example.com");
    crud.setEmailFlag(Boolean.TRUE);
    crud.setBankGroupId("SBSA");
    assertRoundTrip(approved(crud));

    NotificationRecipientQueryTO query = new NotificationRecipientQueryTO();
    query.setCustomerKey(5L);
    query.setId("ID-1");
    query.setNumber("R-1");
    query.setName("Thandi");
    query.setSurname("Mokoena");
    query.setStatus("ACT");
    query.setEmptySearch(true);
    assertRoundTrip(paged(query, "Surname"));

    NotificationRecipientListTO list = new NotificationRecipientListTO();
    list.setList(Arrays.asList(recipient(1, "R-1"), recipient(2, "R-2")));
    list.setMessagingEnabled(true);
    list.setCustomerInactive(true);
    assertRoundTrip(paged(list));
  }

  @Test
  public void listKeepsANullRecipientInAnyKeyOrder() throws Exception {
    NotificationRecipientListTO list = new NotificationRecipientListTO();
    // The null sits in the middle, so the list keeps three places with an empty centre.
    list.setList(Arrays.asList(recipient(1, "R-1"), null, recipient(2, "R-2")));
    assertRoundTripWithChildrenReversed(list);
  }

  @Test
  public void listRefusesAChildThatIsNoTransferObject() {
    assertRefusesListChildOfOtherClass(new NotificationRecipientListTO(), "List");
  }

  @Test
  public void missingKeysKeepTheDefaultAndNullValuesReadBackNull() {
    // RecipientNumber and EmailFlag are never added, so DataImpl would throw for them, while
    // EntityKey, Name and SmsFlag are present but null; both kinds are expected to read back as
    // null.
    Data data = new DataImpl();
    data.setDTOClassName(NotificationRecipientTO.class.getName());
    data.addValue("EntityKey", null);
    data.addValue("Name", null);
    data.addValue("SmsFlag", null);
    data.addValue("Email", "a@example.com");
    // Email is the only real value, and it must still come through next to the missing and null
    // keys.
    NotificationRecipientTO read = (NotificationRecipientTO) new NotificationRecipientTO().returnInstanceFromData(data);
    assertNull(read.getEntityKey());
    assertNull(read.getName());
    assertNull(read.getSmsFlag());
    assertNull(read.getRecipientNumber());
    assertNull(read.getEmailFlag());
    assertEquals("a@example.com", read.getEmail());
  }

  @Test
  public void dataWrittenByAnotherClassIsRefused() {
    try {
      // The Data comes from a CustomerNotificationTO, yet the expected message names
      // NotificationRecipientTO, the class asked to rebuild it.
      new NotificationRecipientTO().returnInstanceFromData(new CustomerNotificationTO().returnAsData());
      fail("accepted another class's data");
    } catch (RuntimeException ex) {
      assertEquals("DTO Name does not match the current class - " + NotificationRecipientTO.class.getName(), ex.getMessage());
    }
  }

  @Test
  public void recipientStatusTranslatesCodesAndKeys() {
    // getKey maps a code such as ACT to its key Active, and getKeys lists all four keys in this
    // fixed order.
    assertEquals("Active", RecipientStatus.getKey("ACT"));
    assertEquals("AwaitingAuthorisation", RecipientStatus.getKey("ABA"));
    assertEquals(Arrays.asList("Active", "Processing", "AwaitingAuthorisation", "AwaitingAudit"), RecipientStatus.getKeys());
    // resolve goes from key to constant and is expected to ignore the surrounding spaces; given a
    // code such as ACT it returns null instead of throwing.
    assertEquals(RecipientStatus.AWAITING_AUDIT, RecipientStatus.resolve(" AwaitingAudit "));
    assertNull(RecipientStatus.resolve("ACT"));
    try {
      // Unlike resolve, getKey throws on an unknown code, with this message.
      RecipientStatus.getKey("XYZ");
      fail("unknown code accepted");
    } catch (RuntimeException ex) {
      assertEquals("Invalid recipient status!", ex.getMessage());
    }
  }
}
