/*
 * Carries a dashboard profile (its key, channel, the full tile list and the tiles added and
 * removed) and converts it to and from the generic Data tree. returnAsData writes each scalar as a
 * string value under its field name, and each tile as a child named after its list and position,
 * such as "Added.0". returnInstanceFromData reads the same names back into a fresh instance. Both
 * methods must use the same key names, because a name changed on one side is silently skipped on
 * the other. Action and VersionNumber are reached through inherited members.
 */
package za.co.sb.platform.to.dashboard;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class DashboardProfileCRUDTO extends AbstractCRUDTO {
	private static final long serialVersionUID = -8418503230757170855L;

	/**
	 * Null scalars are still written, as null values, so their keys stay present; on read a null
	 * value leaves the field unset.
	 */
	public Data returnAsData(){
		Data data=new DataImpl();
		data.setDTOClassName(getClass().getName());
		if(this.getDashboardKey()!=null){
				data.addValue("DashboardKey",this.getDashboardKey().toString());
		}
		else
		{
				data.addValue("DashboardKey",null);
		}
		if(this.getChannel()!=null){
				data.addValue("Channel",this.getChannel().toString());
		}
		else
		{
				data.addValue("Channel",null);
		}
		// Each tile becomes a child keyed "DashboardTiles." plus its list position, so three tiles
		// give DashboardTiles.0, .1 and .2. A tile for which NullValueException is raised is
		// reported on standard error and left out, so its position has no key and reads back as
		// null.
		if(this.getDashboardTiles()!=null){
			for(int listItrn=0;listItrn<this.getDashboardTiles().size();listItrn++){
				try {
						data.addChild("DashboardTiles."+listItrn,TransferObjectUtil.returnAsData((TransferObject)this.getDashboardTiles().get(listItrn)));
				}catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		// Same child scheme as the tiles, with the prefix Removed; the reader tells the lists
		// apart only by this leading text.
		if(this.getRemoved()!=null){
			for(int listItrn=0;listItrn<this.getRemoved().size();listItrn++){
				try {
						data.addChild("Removed."+listItrn,TransferObjectUtil.returnAsData((TransferObject)this.getRemoved().get(listItrn)));
				}catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		// Same child scheme again, with the prefix Added.
		if(this.getAdded()!=null){
			for(int listItrn=0;listItrn<this.getAdded().size();listItrn++){
				try {
						data.addChild("Added."+listItrn,TransferObjectUtil.returnAsData((TransferObject)this.getAdded().get(listItrn)));
				}catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		if(this.getAction()!=null){
				data.addValue("Action",this.getAction().toString());
		}
		else
		{
				data.addValue("Action",null);
		}
		// VersionNumber is a primitive long, so it is always written as digits and never as null.
		data.addValue("VersionNumber",Long.toString(this.getVersionNumber()));
		return data;
	}
	public TransferObject returnInstanceFromData(Data data) {
		// The class name stored by returnAsData must equal this class's name exactly; any other
		// Data tree is rejected with a RuntimeException rather than partly read.
		if(getClass().getName().equals(data.getDTOClassName())){
			DashboardProfileCRUDTO instance=new DashboardProfileCRUDTO();
			// Each field has its own try, so a missing key skips only that field;
			// KeyNotFoundException is swallowed and the field keeps its default.
			try{
				if(data.getValue("DashboardKey")!=null){
					instance.setDashboardKey(new Long(data.getValue("DashboardKey")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				if(data.getValue("Channel")!=null){
					instance.setChannel(new String(data.getValue("Channel")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				// Every child key of the tree is scanned once for each of the three lists. The
				// list is set even when no key matches, so a profile written with null tiles comes
				// back with an empty list.
				List DashboardTilesKeys=data.getChildrenKeyList();
				ArrayList DashboardTilesList=new ArrayList();
				Class dashboardTilesClass=null;
				TransferObject dashboardTilesTO=null;
				for(int itrn=0;itrn<DashboardTilesKeys.size();itrn++){
					// The two indexOf tests together require the key to start with DashboardTiles
					// (found at position 0); a key such as "Removed.1" gives -1 and is skipped.
					if(((String)DashboardTilesKeys.get(itrn)).indexOf("DashboardTiles")>-1&&((String)DashboardTilesKeys.get(itrn)).indexOf("DashboardTiles")<1){
						try{
							// The child's own stored class name picks the type to build. With
							// initialize set to false, loading does not run static initialisers,
							// and the TransferObject check before newInstance rejects any other
							// class without creating it.
							dashboardTilesClass=Class.forName(data.getChild((String)DashboardTilesKeys.get(itrn)).getDTOClassName(),false,DashboardProfileCRUDTO.class.getClassLoader());
							if(!TransferObject.class.isAssignableFrom(dashboardTilesClass)){
								throw new RuntimeException("Unexpected DTO class for DashboardTiles - "+dashboardTilesClass.getName());
							}
							dashboardTilesTO=(TransferObject)dashboardTilesClass.newInstance();
							// The text after the dot is the list position. The list is padded with
							// nulls up to it, so keys may arrive in any order and a skipped index
							// reads back as null.
							int index=Integer.parseInt(((String)DashboardTilesKeys.get(itrn)).split("\\.")[1]);
							while(DashboardTilesList.size()<=index){
								DashboardTilesList.add(null);
							}
							DashboardTilesList.set(index,TransferObjectUtil.returnInstanceFromData(dashboardTilesTO,data.getChild((String)DashboardTilesKeys.get(itrn))));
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
				instance.setDashboardTiles(DashboardTilesList);
			}catch(KeyNotFoundException ex) {
			}
			try{
				List RemovedKeys=data.getChildrenKeyList();
				ArrayList RemovedList=new ArrayList();
				Class removedClass=null;
				TransferObject removedTO=null;
				for(int itrn=0;itrn<RemovedKeys.size();itrn++){
					// Same rebuild as the tiles with the prefix Removed: "Removed.2" goes to index
					// 2, and indices 0 and 1 are padded with null if they have not been seen yet.
					if(((String)RemovedKeys.get(itrn)).indexOf("Removed")>-1&&((String)RemovedKeys.get(itrn)).indexOf("Removed")<1){
						try{
							removedClass=Class.forName(data.getChild((String)RemovedKeys.get(itrn)).getDTOClassName(),false,DashboardProfileCRUDTO.class.getClassLoader());
							if(!TransferObject.class.isAssignableFrom(removedClass)){
								throw new RuntimeException("Unexpected DTO class for Removed - "+removedClass.getName());
							}
							removedTO=(TransferObject)removedClass.newInstance();
							int index=Integer.parseInt(((String)RemovedKeys.get(itrn)).split("\\.")[1]);
							while(RemovedList.size()<=index){
								RemovedList.add(null);
							}
							RemovedList.set(index,TransferObjectUtil.returnInstanceFromData(removedTO,data.getChild((String)RemovedKeys.get(itrn))));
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
				instance.setRemoved(RemovedList);
			}catch(KeyNotFoundException ex) {
			}
			try{
				List AddedKeys=data.getChildrenKeyList();
				ArrayList AddedList=new ArrayList();
				Class addedClass=null;
				TransferObject addedTO=null;
				for(int itrn=0;itrn<AddedKeys.size();itrn++){
					// Same rebuild for the Added children.
					if(((String)AddedKeys.get(itrn)).indexOf("Added")>-1&&((String)AddedKeys.get(itrn)).indexOf("Added")<1){
						try{
							addedClass=Class.forName(data.getChild((String)AddedKeys.get(itrn)).getDTOClassName(),false,DashboardProfileCRUDTO.class.getClassLoader());
							if(!TransferObject.class.isAssignableFrom(addedClass)){
								throw new RuntimeException("Unexpected DTO class for Added - "+addedClass.getName());
							}
							addedTO=(TransferObject)addedClass.newInstance();
							int index=Integer.parseInt(((String)AddedKeys.get(itrn)).split("\\.")[1]);
							while(AddedList.size()<=index){
								AddedList.add(null);
							}
							AddedList.set(index,TransferObjectUtil.returnInstanceFromData(addedTO,data.getChild((String)AddedKeys.get(itrn))));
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
				instance.setAdded(AddedList);
			}catch(KeyNotFoundException ex) {
			}
			try{
				if(data.getValue("Action")!=null){
					instance.setAction(new String(data.getValue("Action")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				// There is no null check here: returnAsData always writes digits for this key,
				// such as "7", which parseLong turns into 7.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			}catch(KeyNotFoundException ex) {
			}
			return instance;
		}
		else{
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}

	private Long dashboardKey;
	private String channel;
	/**
	 * Tiles are held in list order; after a read there may be null gaps where a position was
	 * missing.
	 */
	private List<DashboardTileTO> dashboardTiles;
	private List<DashboardTileTO> removed;
	private List<DashboardTileTO> added;

	public Long getDashboardKey() {
		return dashboardKey;
	}

	public void setDashboardKey(Long dashboardKey) {
		this.dashboardKey = dashboardKey;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public List<DashboardTileTO> getDashboardTiles() {
		return dashboardTiles;
	}

	public void setDashboardTiles(List<DashboardTileTO> dashboardTiles) {
		this.dashboardTiles = dashboardTiles;
	}

	public List<DashboardTileTO> getRemoved() {
		return removed;
	}

	public void setRemoved(List<DashboardTileTO> removed) {
		this.removed = removed;
	}

	public List<DashboardTileTO> getAdded() {
		return added;
	}

	public void setAdded(List<DashboardTileTO> added) {
		this.added = added;
	}

}
