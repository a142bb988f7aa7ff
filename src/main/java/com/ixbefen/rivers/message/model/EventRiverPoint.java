/*
 * Describes a point tied to a river: an id, x and y coordinates, the river's id and name, and a
 * district code, all stored as strings with plain accessors.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class EventRiverPoint extends BaseModel {
	private String id; 
	/**
	 * The coordinates are kept as strings, so callers must parse them before any numeric use.
	 * Every field stays null until it is set.
	 */
	private String x;
	private String y;

	private String riverId;
	private String riverName;
	private String districtCode; 

	public String getId() {
		return id;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	
	public String getRiverId() {
		return riverId;
	}
	public String getRiverName() {
		return riverName;
	}
	public String getX() {
		return x;
	}
	public String  getY() {
		return y;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setRiverId(String riverId) {
		this.riverId = riverId;
	}

	public void setRiverName(String riverName) {
		this.riverName = riverName;
	}
	public void setX(String x) {
		this.x = x;
	}
	public void setY(String y) {
		this.y = y;
	}

}
