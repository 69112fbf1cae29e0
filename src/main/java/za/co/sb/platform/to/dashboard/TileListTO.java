/*
 * Holds one page of TileTO entries together with the paging counters inherited from
 * ListTransferObject, and converts it to and from the Data tree. Each entry becomes a child keyed
 * "List." plus its position, and each counter becomes a string value. Reading rebuilds the list by
 * position and creates each entry from the class name stored in its child. incrementList appends
 * more entries to the same list, so entries from several sublists can be collected in one object.
 */
package za.co.sb.platform.to.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class TileListTO extends ListTransferObject<TileTO> {
	private static final long serialVersionUID = -7338543556228306376L;

	public Data returnAsData(){
		Data data=new DataImpl();
		data.setDTOClassName(getClass().getName());
		if(this.getList()!=null){
			for(int listItrn=0;listItrn<this.getList().size();listItrn++){
				try {
						// An entry for which NullValueException is raised is reported on standard
						// error and left out, so its position has no child key and reads back as
						// null.
						data.addChild("List."+listItrn,TransferObjectUtil.returnAsData((TransferObject)this.getList().get(listItrn)));
				}catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		// The counters are primitives and are always written; a page size of 20 is stored as "20".
		data.addValue("LastPage",Boolean.toString(this.getLastPage()));
		data.addValue("PageCount",Integer.toString(this.getPageCount()));
		data.addValue("Postition",Integer.toString(this.getPostition()));
		data.addValue("PageSize",Integer.toString(this.getPageSize()));
		data.addValue("RowCount",Integer.toString(this.getRowCount()));
		return data;
	}
	public TransferObject returnInstanceFromData(Data data) {
		if(getClass().getName().equals(data.getDTOClassName())){
			TileListTO instance=new TileListTO();
			try{
				// The list is set even when no child matches, so a null list comes back as an
				// empty one.
				List ListKeys=data.getChildrenKeyList();
				ArrayList ListList=new ArrayList();
				Class listClass=null;
				TransferObject listTO=null;
				for(int itrn=0;itrn<ListKeys.size();itrn++){
					// Keeps keys starting with "List", e.g. "List.4" goes to index 4. The list is
					// padded with nulls up to the index, so keys may come in any order.
					if(((String)ListKeys.get(itrn)).indexOf("List")>-1&&((String)ListKeys.get(itrn)).indexOf("List")<1){
						try{
							// The child's own class name decides what is created. The
							// TransferObject check runs before newInstance, so any other class is
							// rejected without being built.
							listClass=Class.forName(data.getChild((String)ListKeys.get(itrn)).getDTOClassName(),false,TileListTO.class.getClassLoader());
							if(!TransferObject.class.isAssignableFrom(listClass)){
								throw new RuntimeException("Unexpected DTO class for List - "+listClass.getName());
							}
							listTO=(TransferObject)listClass.newInstance();
							int index=Integer.parseInt(((String)ListKeys.get(itrn)).split("\\.")[1]);
							while(ListList.size()<=index){
								ListList.add(null);
							}
							ListList.set(index,TransferObjectUtil.returnInstanceFromData(listTO,data.getChild((String)ListKeys.get(itrn))));
						}catch(java.lang.ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}catch(java.lang.InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}catch(java.lang.IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				instance.setList(ListList);
			}catch(KeyNotFoundException ex) {
			}
			try{
				// new Boolean gives true only for the text "true", in any case; any other text,
				// null included, gives false.
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			}catch(KeyNotFoundException ex) {
			}
			try{
				// Integer.parseInt turns the stored digits back into the counter, so "5" gives 5;
				// a missing key leaves the inherited default.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			}catch(KeyNotFoundException ex) {
			}
			try{
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			}catch(KeyNotFoundException ex) {
			}
			try{
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}catch(KeyNotFoundException ex) {
			}
			try{
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}catch(KeyNotFoundException ex) {
			}
			return instance;
		}
		else{
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}

	/**
	 * Appends subList to the current list, first creating one if setList left it null, so later
	 * calls keep adding to the same list.
	 */
	public void incrementList(List<TileTO> subList) {
		if (this.list == null) {
			this.list = new ArrayList<TileTO>();
		}
		this.list.addAll(subList);
	}

	/**
	 * The list starts empty rather than null, but setList can still replace it with null.
	 */
	private List<TileTO> list = new ArrayList<TileTO>();

	@JsonIgnore(false)
	public List<TileTO> getList() {
		return list;
	}

	@JsonIgnore(false)
	public void setList(List<TileTO> list) {
		this.list = list;
	}

}
