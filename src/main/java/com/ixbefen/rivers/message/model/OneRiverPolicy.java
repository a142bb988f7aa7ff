/*
 * Carries one policy document tied to a river or lake. It holds the document's id, name, access
 * path, upload date and year, together with the river's id, name, type, level, length, district
 * and start and end points. All fields are strings with no initial value, so each getter returns
 * null until its setter has been called. No accessor converts or checks a value.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class OneRiverPolicy extends BaseModel {
	/**
	 * Unlike RiverPolicy, these fields start as null rather than empty strings, so callers that
	 * concatenate or compare them must handle null.
	 */
	private String district;		//行政区
	private String endPoint;		//终点
	private String id;				//存储Id
	private String level;			//河湖级别
	/**
	 * levelId, riverId and riverTypeID are held as text, with no parsing into numbers.
	 */
	private String levelId; 		//级别Id
	private String name;			//名称
	private String path;			//访问路径
	private String riverId;			//河湖ID
	/**
	 * riverLen is text too, so a length such as "3.2" is kept exactly as given and no unit or
	 * range is enforced.
	 */
	private String riverLen;		//河湖长度
	private String riverName;		//河湖名字
	private String riverType;		//河湖类型
	private String riverTypeID;		//河湖类型ID
	private String startPoint;		//起点
	private String uploadDate;		//上传时间
	private String year;			//年份
	
	public String getDistrict() {
		return district;
	}
	public String getEndPoint() {
		return endPoint;
	}
	public String getId() {
		return id;
	}
	public String getLevel() {
		return level;
	}
	public String getLevelId() {
		return levelId;
	}
	public String getName() {
		return name;
	}
	public String getPath() {
		return path;
	}
	public String getRiverId() {
		return riverId;
	}
	public String getRiverLen() {
		return riverLen;
	}
	public String getRiverName() {
		return riverName;
	}
	public String getRiverType() {
		return riverType;
	}
	public String getRiverTypeID() {
		return riverTypeID;
	}
	public String getStartPoint() {
		return startPoint;
	}
	public String getUploadDate() {
		return uploadDate;
	}
	public String getYear() {
		return year;
	}
	
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setEndPoint(String endPoint) {
		this.endPoint = endPoint;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setRiverId(String riverId) {
		this.riverId = riverId;
	}
	public void setRiverLen(String riverLen) {
		this.riverLen = riverLen;
	}
	public void setRiverName(String riverName) {
		this.riverName = riverName;
	}
	public void setRiverType(String riverType) {
		this.riverType = riverType;
	}
	public void setRiverTypeID(String riverTypeID) {
		this.riverTypeID = riverTypeID;
	}
	public void setStartPoint(String startPoint) {
		this.startPoint = startPoint;
	}
	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}
	public void setYear(String year) {
		this.year = year;
	}
	
}
