/*
 * Stand-in for the unpublished core framework: base of a page of results whose subclass holds the
 * list, with the paging values.
 */
package za.co.sb.core.to;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class ListTransferObject<T> implements TransferObject {

  private static final long serialVersionUID = 1L;

  private boolean lastPage;
  private int pageCount;
  private int postition;
  private int pageSize;
  private int rowCount;

  /**
   * Left out of JSON unless a subclass turns it back on.
   */
  @JsonIgnore
  public abstract List<T> getList();

  /**
   * Appends a further batch to the list.
   */
  public abstract void incrementList(List<T> subList);

  public boolean getLastPage() {
    return lastPage;
  }

  public void setLastPage(boolean lastPage) {
    this.lastPage = lastPage;
  }

  public int getPageCount() {
    return pageCount;
  }

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }

  public int getPostition() {
    return postition;
  }

  public void setPostition(int postition) {
    this.postition = postition;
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
}
