/*
 * Holds one map point for a river: an id, x and y strings, the river id and a district code, each
 * exposed through a plain getter and setter.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class RiverMapInfo extends BaseModel {
	private Integer id;	//ID
	/**
	 * x and y start as empty strings, not null, so an unset point reads as "". id and riverId, by
	 * contrast, read as null until set.
	 */
	private String x="";	//X經度
	private String y="";	//Y緯度
	private Integer riverId;//河流ID
	private String districtCode;//区县代码
	
	public String getDistrictCode() {
		return districtCode;
	}

	public Integer getId() {
		return id;
	}

	public Integer getRiverId() {
		return riverId;
	}

	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setRiverId(Integer riverId) {
		this.riverId = riverId;
	}

	public void setX(String x) {
		this.x = x;
	}

	public void setY(String y) {
		this.y = y;
	}

}
