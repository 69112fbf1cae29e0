package za.co.sb.platform.to;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.CommonListTO;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.platform.to.notification.AbstractNotificationCRUDTO;
import za.co.sb.platform.to.notification.account.NotificationAccountTO;
import za.co.sb.platform.to.notification.recipient.NotificationRecipientTO;

/**
 * Shared test helpers: the round trip as a caller makes it, a field-by-field comparison, sample
 * rows, and the sort criterion that a library caller hands in.
 */
public final class TestSupport {

  private TestSupport() {
  }

  /**
   * Writes the object as Data, rebuilds it on a fresh instance, asserts that every field came back
   * and returns the rebuilt object.
   */
  public static <T extends TransferObject> T assertRoundTrip(T original) throws Exception {
    return assertRebuiltFrom(original.returnAsData(), original);
  }

  /**
   * Like assertRoundTrip, but the reader gets the child keys last first.
   */
  public static <T extends TransferObject> T assertRoundTripWithChildrenReversed(T original) throws Exception {
    return assertRebuiltFrom(reversedChildren(original.returnAsData()), original);
  }

  @SuppressWarnings("unchecked")
  private static <T extends TransferObject> T assertRebuiltFrom(Data data, T original) throws Exception {
    T rebuilt = (T) original.getClass().getDeclaredConstructor().newInstance().returnInstanceFromData(data);
    assertSameFields(original.getClass().getSimpleName(), original, rebuilt);
    return rebuilt;
  }

  /**
   * The same Data with its child keys handed out last first, as a Data that does not keep them in
   * order would hand them out.
   */
  public static Data reversedChildren(final Data data) {
    Data reversed = new DataImpl() {

      public String getValue(String key) {
        return data.getValue(key);
      }

      public Data getChild(String key) {
        return data.getChild(key);
      }

      public List<String> getChildrenKeyList() {
        List<String> keys = new ArrayList<String>(data.getChildrenKeyList());
        Collections.reverse(keys);
        return keys;
      }
    };
    reversed.setDTOClassName(data.getDTOClassName());
    return reversed;
  }

  /**
   * Adds a list child whose class is no TransferObject to the reader's own Data and asserts that
   * the reader refuses it before making one.
   */
  public static void assertRefusesListChildOfOtherClass(TransferObject reader, String list) {
    Data data = reader.returnAsData();
    Data child = new DataImpl();
    child.setDTOClassName(StringBuilder.class.getName());
    data.addChild(list + ".0", child);
    try {
      reader.returnInstanceFromData(data);
      fail("accepted a StringBuilder in " + list);
    } catch (RuntimeException ex) {
      assertEquals("Unexpected DTO class for " + list + " - java.lang.StringBuilder", ex.getMessage());
    }
  }

  /**
   * Compares every instance field up the class chain, following the project's own objects and
   * lists, so a field lost on the way fails with its path.
   */
  public static void assertSameFields(String path, Object expected, Object actual) throws IllegalAccessException {
    if (expected instanceof List && actual instanceof List) {
      List<?> e = (List<?>) expected;
      List<?> a = (List<?>) actual;
      assertEquals(path + ".size", e.size(), a.size());
      for (int i = 0; i < e.size(); i++) {
        assertSameFields(path + "[" + i + "]", e.get(i), a.get(i));
      }
    } else if (expected != null && expected.getClass().getName().startsWith("za.co.sb.")) {
      assertEquals(path, expected.getClass(), actual == null ? null : actual.getClass());
      for (Class<?> c = expected.getClass(); c != Object.class; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          if (!Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            assertSameFields(path + "." + field.getName(), field.get(expected), field.get(actual));
          }
        }
      }
    } else if (expected instanceof Object[]) {
      assertArrayEquals(path, (Object[]) expected, (Object[]) actual);
    } else {
      assertEquals(path, expected, actual);
    }
  }

  /**
   * Fills the approval and version fields that every notification CRUD object carries, each with
   * its own value so that two swapped keys would show.
   */
  public static <T extends AbstractNotificationCRUDTO> T approved(T crud) {
    crud.setEntityKey(1L);
    crud.setAuthoriseStatus("ACA");
    crud.setInitiator(2L);
    crud.setInitiatorPersonKey(3L);
    crud.setPersonKey(4L);
    crud.setDeclineReason("None");
    crud.setCanBeAuthorised(true);
    crud.setCustomerKey(5L);
    crud.setAction("INSERT");
    crud.setVersionNumber(6);
    return crud;
  }

  /**
   * Sets every paging value of a query to a non-default value, with the caller's sort criterion.
   */
  public static <Q extends ListQueryTransferObject> Q paged(Q query, String sortColumn) {
    query.setPageSize(20);
    query.setPosition(40);
    query.setRowCount(100);
    query.setDisplayPageSize(10);
    query.setSortable(new ColumnSortable(sortColumn));
    return query;
  }

  public static <L extends CommonListTO<?>> L paged(L list) {
    list.setLastPage(true);
    list.setPageCount(3);
    list.setPostition(2);
    list.setPageSize(20);
    list.setRowCount(45);
    return list;
  }

  public static <L extends ListTransferObject<?>> L paged(L list) {
    list.setLastPage(true);
    list.setPageCount(3);
    list.setPostition(2);
    list.setPageSize(20);
    list.setRowCount(45);
    return list;
  }

  public static NotificationRecipientTO recipient(long key, String number) {
    NotificationRecipientTO recipient = new NotificationRecipientTO();
    recipient.setEntityKey(key);
    recipient.setRecipientNumber(number);
    recipient.setName("Name " + number);
    recipient.setFirstName("First " + number);
    recipient.setSurname("Surname " + number);
    recipient.setStatus("ACT");
    recipient.setMobilePhone("+2782" + key);
    recipient.setEmail(number + "@example.com");
    recipient.setH2hFlag(Boolean.FALSE);
    recipient.setSmsFlag(Boolean.TRUE);
    recipient.setEmailFlag(Boolean.TRUE);
    return recipient;
  }

  public static NotificationAccountTO account(long key, String number) {
    NotificationAccountTO account = new NotificationAccountTO();
    account.setEntityKey(key);
    account.setAccountNumber(number);
    account.setBic("SBZAZAJJ");
    account.setCurrency("ZAR");
    account.setStatus("ACT");
    return account;
  }

  /**
   * The sort criterion a caller of a list query hands in.
   */
  public static class ColumnSortable implements Sortable {

    private static final long serialVersionUID = 1L;

    private String column;

    public ColumnSortable() {
    }

    public ColumnSortable(String column) {
      this.column = column;
    }

    public Data returnAsData() {
      Data data = new DataImpl();
      data.setDTOClassName(getClass().getName());
      data.addValue("Column", column);
      return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
      return new ColumnSortable(data.getValue("Column"));
    }
  }
}
