/*
 * Round-trips dashboard profiles and tile lists through Data, including lists with null entries
 * whose child keys are read in reverse. It checks that each list refuses a child whose class is no
 * TransferObject, and that TileListTO appends batches and shows them to Jackson as list.
 */
package za.co.sb.platform.to.dashboard;

import static org.junit.Assert.assertEquals;
import static za.co.sb.platform.to.TestSupport.assertRefusesListChildOfOtherClass;
import static za.co.sb.platform.to.TestSupport.assertRoundTrip;
import static za.co.sb.platform.to.TestSupport.assertRoundTripWithChildrenReversed;
import static za.co.sb.platform.to.TestSupport.paged;

import java.util.Arrays;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class DashboardTest {

  /**
   * The tile key is ten times the dashboard tile key, so tile 2 gets 20 and a swap of the two keys
   * would fail the comparison.
   */
  private static DashboardTileTO tile(long key, int position) {
    DashboardTileTO tile = new DashboardTileTO();
    tile.setDashboardTileKey(key);
    tile.setTileKey(key * 10);
    tile.setTileType("CHART");
    tile.setPreferredSize("2x1");
    tile.setPreferredPosition(position);
    return tile;
  }

  /**
   * Overloaded on the second argument: an int gives a dashboard tile, and a String gives a plain
   * tile whose default position is its key.
   */
  private static TileTO tile(long key, String type) {
    TileTO tile = new TileTO();
    tile.setTileKey(key);
    tile.setTileType(type);
    tile.setDefaultSize("1x1");
    tile.setDefaultTile(true);
    tile.setDefaultPosition((int) key);
    return tile;
  }

  @Test
  public void profileKeepsItsThreeTileLists() throws Exception {
    DashboardProfileCRUDTO profile = new DashboardProfileCRUDTO();
    profile.setDashboardKey(7L);
    profile.setChannel("WEB");
    // Each of the three lists holds different keys, so a tile read into the wrong list would fail.
    profile.setDashboardTiles(Arrays.asList(tile(1, 0), tile(2, 1)));
    profile.setAdded(Arrays.asList(tile(3, 2)));
    profile.setRemoved(Arrays.asList(tile(4, 3)));
    profile.setAction("UPDATE");
    profile.setVersionNumber(5);
    assertRoundTrip(profile);

    DashboardProfileQueryTO query = new DashboardProfileQueryTO();
    query.setChannel("WEB");
    query.setCustomerUserKey(99L);
    assertRoundTrip(query);
  }

  @Test
  public void profileListsKeepANullTileInAnyKeyOrder() throws Exception {
    DashboardProfileCRUDTO profile = new DashboardProfileCRUDTO();
    // With the child keys reversed, the reader must still put the null back at index 1, between
    // the two tiles.
    profile.setDashboardTiles(Arrays.asList(tile(1, 0), null, tile(2, 1)));
    profile.setAdded(Arrays.asList(null, tile(3, 2)));
    profile.setRemoved(Arrays.asList(tile(4, 3), tile(5, 4)));
    assertRoundTripWithChildrenReversed(profile);
  }

  @Test
  public void listsRefuseAChildThatIsNoTransferObject() {
    assertRefusesListChildOfOtherClass(new TileListTO(), "List");
    assertRefusesListChildOfOtherClass(new DashboardProfileCRUDTO(), "DashboardTiles");
    assertRefusesListChildOfOtherClass(new DashboardProfileCRUDTO(), "Removed");
    assertRefusesListChildOfOtherClass(new DashboardProfileCRUDTO(), "Added");
  }

  @Test
  public void tileListAppendsBatchesAndWritesItsListAsJson() throws Exception {
    TileListTO tiles = new TileListTO();
    // Starting from a null list shows that incrementList copes with it; two one-tile batches give
    // a size of 2.
    tiles.setList(null);
    tiles.incrementList(Arrays.asList(tile(2, "CHART")));
    tiles.incrementList(Arrays.asList(tile(3, "BALANCE")));
    assertEquals(2, tiles.getList().size());
    assertRoundTrip(paged(tiles));

    // Jackson reads the getters, so the property is named list, and element 1 being BALANCE shows
    // that the batches kept their order.
    JsonNode json = new ObjectMapper().valueToTree(tiles);
    assertEquals(2, json.get("list").size());
    assertEquals("BALANCE", json.get("list").get(1).get("tileType").asText());
  }
}
