/*
 * Holds one policy entry joined to its river. It carries the river's id, name, district, start and
 * end points and length, with the policy's id, name, path, upload date and year. Every string
 * starts as "" and riverId as null. The accessors only store and return values.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/** 
 * 政策法规model类
 * @ClassName  RiverPolicy   
 */ 
public class RiverPolicy extends BaseModel {
	/**
	 * riverId is an Integer while the policy id is a String, so the two ids have different types.
	 * An unset riverId is null and must be checked before unboxing.
	 */
	private Integer riverId;//河流id
	private String riverName="";	//河流名称
	private String district="";		//区
	private String startPoint="";	//起点
	private String endPoint="";		//终点
	/**
	 * riverLen is text, so no numeric format or unit is enforced here.
	 */
	private String riverLen="";		//河流长度
	private String id="";			//政策id
	private String name="";			//政策名称
	private String path="";			//路径
	/**
	 * uploadDate and year are text with no format check. An unset value reads as "" rather than
	 * null.
	 */
	private String uploadDate="";	//上传时间
	private String year="";			//年份
	
	public String getDistrict() {
		return district;
	}
	public String getEndPoint() {
		return endPoint;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getPath() {
		return path;
	}
	public Integer getRiverId() {
		return riverId;
	}
	public String getRiverLen() {
		return riverLen;
	}
	public String getRiverName() {
		return riverName;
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
	public void setName(String name) {
		this.name = name;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setRiverId(Integer riverId) {
		this.riverId = riverId;
	}
	public void setRiverLen(String riverLen) {
		this.riverLen = riverLen;
	}
	public void setRiverName(String riverName) {
		this.riverName = riverName;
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
