/*
 * Describes a tile on offer: its key, type, default size, whether it is a default tile, and its
 * default position. It converts to and from the Data tree with one string value per field, stored
 * under the field's own name. TileListTO holds a list of these and creates each one from the class
 * name stored with its child.
 */
package za.co.sb.platform.to.dashboard;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class TileTO implements za.co.sb.core.to.TransferObject {
	private static final long serialVersionUID = 5719413192926006953L;

	public Data returnAsData(){
		Data data=new DataImpl();
		data.setDTOClassName(getClass().getName());
		// Object fields are written as null when unset, so their keys are always present.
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
		if(this.getDefaultSize()!=null){
				data.addValue("DefaultSize",this.getDefaultSize().toString());
		}
		else
		{
				data.addValue("DefaultSize",null);
		}
		// Primitives are always written, so false becomes "false" and position 2 becomes "2".
		data.addValue("DefaultTile",Boolean.toString(this.isDefaultTile()));
		data.addValue("DefaultPosition",Integer.toString(this.getDefaultPosition()));
		return data;
	}
	public TransferObject returnInstanceFromData(Data data) {
		// A tree stamped with any other class name is rejected with a RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			TileTO instance=new TileTO();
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
				if(data.getValue("DefaultSize")!=null){
					instance.setDefaultSize(new String(data.getValue("DefaultSize")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				// new Boolean yields true only for "true" in any case, so a null value reads as
				// false, the same as the primitive default.
				instance.setDefaultTile(new Boolean(data.getValue("DefaultTile")));
			}catch(KeyNotFoundException ex) {
			}
			try{
				// A missing key leaves the position at 0; "2" parses to 2.
				instance.setDefaultPosition(Integer.parseInt(data.getValue("DefaultPosition")));
			}catch(KeyNotFoundException ex) {
			}
			return instance;
		}
		else{
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}

	private Long tileKey;
	private String tileType;
	private String defaultSize;
	private boolean defaultTile;
	private int defaultPosition;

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

	public String getDefaultSize() {
		return defaultSize;
	}

	public void setDefaultSize(String defaultSize) {
		this.defaultSize = defaultSize;
	}

	public boolean isDefaultTile() {
		return defaultTile;
	}

	public void setDefaultTile(boolean defaultTile) {
		this.defaultTile = defaultTile;
	}

	public int getDefaultPosition() {
		return defaultPosition;
	}

	public void setDefaultPosition(int defaultPosition) {
		this.defaultPosition = defaultPosition;
	}

}
