/*
 * Stand-in for the unpublished core framework: base of a page of results that holds its own list,
 * with the paging values.
 */
package za.co.sb.core.to;

import java.util.List;

public abstract class CommonListTO<T> implements TransferObject {

  private static final long serialVersionUID = 1L;

  private List<T> list;
  private boolean lastPage;
  private int pageCount;
  private int postition;
  private int pageSize;
  private int rowCount;

  public List<T> getList() {
    return list;
  }

  public void setList(List<T> list) {
    this.list = list;
  }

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
