/*
 * Stand-in for the unpublished core framework: base of the list queries, with paging and sorting.
 */
package za.co.sb.core.to;

public abstract class ListQueryTransferObject implements TransferObject {

  private static final long serialVersionUID = 1L;

  private Sortable sortable;
  private int position;
  private int pageSize;
  private int rowCount;
  private int displayPageSize;

  public Sortable getSortable() {
    return sortable;
  }

  public void setSortable(Sortable sortable) {
    this.sortable = sortable;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public int getRowCount() {
    return rowCount;
  }

  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }

  public int getDisplayPageSize() {
    return displayPageSize;
  }

  public void setDisplayPageSize(int displayPageSize) {
    this.displayPageSize = displayPageSize;
  }
}
