/*
 * Carries the query parameters for looking up a dashboard profile, a channel and a customer user
 * key, and converts them to and from the Data tree under the keys Channel and CustomerUserKey.
 * Both fields are written even when null. On read, a null or missing key leaves the field null.
 */
package za.co.sb.platform.to.dashboard;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class DashboardProfileQueryTO implements za.co.sb.core.to.TransferObject {
	private static final long serialVersionUID = -5960232126023996096L;

	public Data returnAsData(){
		Data data=new DataImpl();
		data.setDTOClassName(getClass().getName());
		if(this.getChannel()!=null){
				data.addValue("Channel",this.getChannel().toString());
		}
		else
		{
				data.addValue("Channel",null);
		}
		if(this.getCustomerUserKey()!=null){
				data.addValue("CustomerUserKey",this.getCustomerUserKey().toString());
		}
		else
		{
				data.addValue("CustomerUserKey",null);
		}
		return data;
	}
	public TransferObject returnInstanceFromData(Data data) {
		// Only a Data tree stamped with this exact class name is read; any other tree throws a
		// RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			DashboardProfileQueryTO instance=new DashboardProfileQueryTO();
			try{
				if(data.getValue("Channel")!=null){
					instance.setChannel(new String(data.getValue("Channel")));
				}
			}catch(KeyNotFoundException ex) {
			}
			try{
				if(data.getValue("CustomerUserKey")!=null){
					// The stored decimal text becomes a Long, so "42" gives 42.
					instance.setCustomerUserKey(new Long(data.getValue("CustomerUserKey")));
				}
			}catch(KeyNotFoundException ex) {
			}
			return instance;
		}
		else{
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}

	private String channel;
	private Long customerUserKey;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Long getCustomerUserKey() {
		return customerUserKey;
	}

	public void setCustomerUserKey(Long customerUserKey) {
		this.customerUserKey = customerUserKey;
	}

}
