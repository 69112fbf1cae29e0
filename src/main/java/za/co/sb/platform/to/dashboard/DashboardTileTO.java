/*
 * Describes one tile as placed on a dashboard: its own key, the key of the tile it shows, its
 * type, and the preferred size and position. It converts to and from the Data tree with one string
 * value per field, stored under the field's name. DashboardProfileCRUDTO nests instances of it as
 * children in its tile lists.
 */
package za.co.sb.platform.to.dashboard;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class DashboardTileTO implements za.co.sb.core.to.TransferObject {
	private static final long serialVersionUID = 6242191403577155974L;

	public Data returnAsData(){
		Data data=new DataImpl();
		data.setDTOClassName(getClass().getName());
		// Object fields are written as null when unset, which keeps every key present for the
		// reader.
		if(this.getDashboardTileKey()!=null){
				data.addValue("DashboardTileKey",this.getDashboardTileKey().toString());
		}
		else
		{
				data.addValue("DashboardTileKey",null);
		}
		if(this.getTileKey()!=null){
				data.addValue("TileKey",this.getTileKey().toString());
		}
		else
		{
				data.addValue("TileKey",null);
		}
		if(this.getTileType()!=null){
				data.addValue("TileType",this.getTileType().toString());
		}
		else
		{
				data.addValue("TileType",null);
		}
		if(this.getPreferredSize()!=null){
				data.addValue("PreferredSize",this.getPreferredSize().toString());
		}
		else
		{
				data.addValue("PreferredSize",null);
		}
		// PreferredPosition is a primitive int, so it defaults to 0 and is always written as
		// digits; 3 becomes "3".
		data.addValue("PreferredPosition",Integer.toString(this.getPreferredPosition()));
		return data;
	}
	public TransferObject returnInstanceFromData(Data data) {
		// The stored class name must match exactly; otherwise a RuntimeException is thrown instead
		// of a partial read.
		if(getClass().getName().equals(data.getDTOClassName())){
			DashboardTileTO instance=new DashboardTileTO();
			// Each field is read in its own try, so a missing key skips only that field and leaves
			// its default.
			try{
				if(data.getValue("DashboardTileKey")!=null){
					instance.setDashboardTileKey(new Long(data.getValue("DashboardTileKey")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				if(data.getValue("TileKey")!=null){
					instance.setTileKey(new Long(data.getValue("TileKey")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				if(data.getValue("TileType")!=null){
					instance.setTileType(new String(data.getValue("TileType")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				if(data.getValue("PreferredSize")!=null){
					instance.setPreferredSize(new String(data.getValue("PreferredSize")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				// There is no null check because returnAsData always stores digits here; a missing
				// key leaves the position at 0.
				instance.setPreferredPosition(Integer.parseInt(data.getValue("PreferredPosition")));
			}catch(KeyNotFoundException ex) {
			}
			return instance;
		}
		else{
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}

	private Long dashboardTileKey;
	private Long tileKey;
	private String tileType;
	private String preferredSize;
	/**
	 * This is a primitive, so an unset position reads as 0 rather than null.
	 */
	private int preferredPosition;

	public Long getDashboardTileKey() {
		return dashboardTileKey;
	}

	public void setDashboardTileKey(Long dashboardTileKey) {
		this.dashboardTileKey = dashboardTileKey;
	}

	public Long getTileKey() {
		return tileKey;
	}

	public void setTileKey(Long tileKey) {
		this.tileKey = tileKey;
	}

	public String getTileType() {
		return tileType;
	}

	public void setTileType(String tileType) {
		this.tileType = tileType;
	}

	public String getPreferredSize() {
		return preferredSize;
	}

	public void setPreferredSize(String preferredSize) {
		this.preferredSize = preferredSize;
	}

	public int getPreferredPosition() {
		return preferredPosition;
	}

	public void setPreferredPosition(int preferredPosition) {
		this.preferredPosition = preferredPosition;
	}

}
