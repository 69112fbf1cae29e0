/*
 * Tests the entity setup objects. A CRUD object's timestamp must keep its nanoseconds and may be
 * absent. A list query must keep its paging and sort criterion. A list of entities must
 * round-trip, even with a null entry and reversed child keys, and appear in JSON only once, as
 * entityNames. Readers must refuse children of an unexpected class.
 */
package za.co.sb.platform.to.entitysetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertRoundTripWithChildrenReversed;
import static za.co.sb.platform.to.TestSupport.paged;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;

public class EntitySetupTest {

  private static GenericAuthEntityTO entity(long confKey, String name) {
    GenericAuthEntityTO entity = new GenericAuthEntityTO();
    entity.setConfKey(confKey);
    entity.setEntityName(name);
    entity.setModule("PAYMENTS");
    return entity;
  }

  @Test
  public void crudKeepsTheNanosecondsOfItsTimestamp() throws Exception {
    EntitySetupCRUDTO crud = new EntitySetupCRUDTO();
    crud.setEntityKey(1L);
    crud.setCustomerKey(2L);
    crud.setEntityName("Payments");
    // The millisecond value ends in 123, which gives 123000000 nanoseconds. setNanos then sets
    // 123456789, which is finer than a millisecond, so a trip through milliseconds alone would
    // come back as 123000000.
    Timestamp modified = new Timestamp(1700000000123L);
    modified.setNanos(123456789);
    crud.setWhenModified(modified);
    crud.setAction("INSERT");
    crud.setVersionNumber(3);
    assertEquals(123456789, assertRoundTrip(crud).getWhenModified().getNanos());

    // This hand-made Data has no WhenModified key: the reader must still read the name and leave
    // the timestamp null.
    Data withoutTimestamp = new DataImpl();
    withoutTimestamp.setDTOClassName(EntitySetupCRUDTO.class.getName());
    withoutTimestamp.addValue("EntityName", "Payments");
    EntitySetupCRUDTO read = (EntitySetupCRUDTO) new EntitySetupCRUDTO().returnInstanceFromData(withoutTimestamp);
    assertEquals("Payments", read.getEntityName());
    assertNull(read.getWhenModified());
  }

  @Test
  public void listQueryKeepsItsCriteriaAndSortable() throws Exception {
    EntitySetupListQueryTO query = new EntitySetupListQueryTO("Payments", "ACT");
    query.setCustomerKey(2L);
    query.setBankDepartmentKey(4L);
    // The sort criterion is a TestSupport.ColumnSortable, and the field comparison checks its
    // class, so the reader must rebuild a Sortable of the class its Data names.
    assertRoundTrip(paged(query, "EntityName"));
  }

  @Test
  public void listKeepsItsEntitiesAndWritesThemOnceAsJson() throws Exception {
    EntitySetupListTO list = new EntitySetupListTO();
    list.setEntityNames(new ArrayList<Object>(Arrays.asList(entity(1, "Payments"))));
    list.incrementList(Arrays.asList(entity(2, "Collections")));
    list.setCustomerId("C-1");
    assertRoundTrip(paged(list));

    String json = new ObjectMapper().writeValueAsString(list);
    // Equal first and last positions mean the entityNames key appears once; together with the
    // checks below, this shows the entities are written only under that name.
    assertEquals(json, json.indexOf("\"entityNames\""), json.lastIndexOf("\"entityNames\""));
    assertTrue(json, json.contains("\"entityNames\":[{"));
    assertFalse(json, json.contains("\"entityNameList\""));
    assertFalse(json, json.contains("\"list\""));
  }

  @Test
  public void listKeepsANullEntityInAnyKeyOrder() throws Exception {
    EntitySetupListTO list = new EntitySetupListTO();
    list.setEntityNames(new ArrayList<Object>(Arrays.asList(entity(1, "Payments"), null, entity(2, "Collections"))));
    assertRoundTripWithChildrenReversed(list);
  }

  @Test
  public void childrenOfAnUnexpectedClassAreRefused() {
    // The Data of a GenericAuthEntityTO placed under the Sortable key is a class the reader does
    // not accept there, so it must refuse it with a message naming that class.
    Data sortable = new GenericAuthEntityTO().returnAsData();
    Data query = new EntitySetupListQueryTO().returnAsData();
    query.addChild("Sortable", sortable);
    assertRefused(new EntitySetupListQueryTO(), query, "Unexpected DTO class for Sortable - " + GenericAuthEntityTO.class.getName());

    assertRefusesListChildOfOtherClass(new EntitySetupListTO(), "EntityNames");
  }

  /**
   * fail throws an AssertionError, which is not a RuntimeException, so the catch does not swallow
   * a Data that was wrongly accepted.
   */
  private static void assertRefused(za.co.sb.core.to.TransferObject reader, Data data, String message) {
    try {
      reader.returnInstanceFromData(data);
      fail("accepted " + data.getDTOClassName());
    } catch (RuntimeException ex) {
      assertEquals(message, ex.getMessage());
    }
  }
}
