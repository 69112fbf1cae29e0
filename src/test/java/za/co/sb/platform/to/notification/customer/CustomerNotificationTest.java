/*
 * Runs the customer notification transfer objects through TestSupport's round-trip assertions,
 * checks that the list refuses a child of another class, and checks how CustomerNotificationStatus
 * is looked up. Each test builds its own objects, so no state passes between tests.
 */
package za.co.sb.platform.to.notification.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static za.co.sb.platform.to.TestSupport.approved;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertRoundTripWithChildrenReversed;
import static za.co.sb.platform.to.TestSupport.paged;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;


public class CustomerNotificationTest {

  /**
   * Every field follows from the key so that rows differ: row(1, ...) gets entity key 1, external
   * id EXT-1 and initiator 101, which keeps the two key fields apart.
   */
  private static CustomerNotificationTO row(long key, String status) {
    CustomerNotificationTO row = new CustomerNotificationTO();
    row.setEntityKey(key);
    row.setExternalId("EXT-" + key);
    row.setName("Customer " + key);
    row.setStatus(status);
    row.setAuthoriseStatus("ABA");
    row.setAction("INSERT");
    row.setInitiatorPersonKey(key + 100);
    return row;
  }

  @Test
  public void registrationKeepsItsDates() throws Exception {
    CustomerNotificationCRUDTO crud = new CustomerNotificationCRUDTO();
    crud.setName("Acme");
    crud.setExternalId("EXT-1");
    // Each date ends in a distinct millisecond (…001, …002, …003), so a conversion that dropped
    // milliseconds or swapped two of the dates would show.
    crud.setRegistrationDate(new Date(1600000000001L));
    crud.setDeregistrationDate(new Date(1700000000002L));
    crud.setWhenLastModified(new Date(1710000000003L));
    assertRoundTrip(approved(crud));
  }

  @Test
  public void queryAndListRoundTrip() throws Exception {
    CustomerNotificationQueryTO query = new CustomerNotificationQueryTO();
    query.setCustomerKey(12L);
    query.setEmptySearch(true);
    assertRoundTrip(paged(query, "Name"));

    CustomerNotificationListTO list = new CustomerNotificationListTO();
    list.setList(Arrays.asList(row(1, "ACT"), row(2, "PRC")));
    list.setMessagingEnabled(true);
    list.setCustomerInactive(true);
    assertRoundTrip(paged(list));
  }

  @Test
  public void listKeepsANullRowInAnyKeyOrder() throws Exception {
    CustomerNotificationListTO list = new CustomerNotificationListTO();
    // The null sits between two rows, so the list has three places and the middle one is empty.
    list.setList(Arrays.asList(row(1, "ACT"), null, row(2, "PRC")));
    assertRoundTripWithChildrenReversed(list);
  }

  @Test
  public void listRefusesAChildThatIsNoTransferObject() {
    assertRefusesListChildOfOtherClass(new CustomerNotificationListTO(), "List");
  }

  @Test
  public void statusIsFoundByItsCode() {
    // getStatus matches on the code, here ABA, which getValue gives back; AwaitingAuthorisation is
    // the key, and a label passed in its place is expected to throw.
    CustomerNotificationStatus status = CustomerNotificationStatus.getStatus("ABA");
    assertEquals(CustomerNotificationStatus.AWAITING_BANK_AUTHORISATION, status);
    assertEquals("AwaitingAuthorisation", status.getKey());
    assertEquals("ABA", status.getValue());
    // A label such as Registered must raise a RuntimeException, and the test fixes its exact
    // message.
    try {
      CustomerNotificationStatus.getStatus("Registered");
      fail("a label is not a code");
    } catch (RuntimeException ex) {
      assertEquals("Invalid registration status!", ex.getMessage());
    }
  }
}
