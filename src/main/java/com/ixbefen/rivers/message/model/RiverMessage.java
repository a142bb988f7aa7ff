/*
 * Holds one river entry, including its parent id, location, length, basin and type. It also holds
 * a contact's name, area code, phones and position, ordering strings, level, manager and user ids,
 * a description, a picture value and a selection flag. Most strings start as "", so getters return
 * empty text until set. The Integer ids start as null and the flag starts as false. The remark
 * accessors read and write the same field as the search accessors, so the two values can never
 * differ.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 河流实体类
 * @ClassName  RiverMessage   
 */ 
public class RiverMessage extends BaseModel {
	private Integer id;	//id
	private Integer pid;	//母id
	private String searchStr;//查询字符，也作为备注读写
	/**
	 * The flag is exposed as isSelect() and setSelect(), so JavaBeans introspection sees a
	 * property named select, not isSelect.
	 */
	private boolean isSelect;//是否选中
	private String riverName="";	//河流名称
	private String district="";	//所属区
	private String town="";	//所属街道
	private String startPoint="";	//起点
	private String endPoint="";	//终点
	private String riverLen="";	//河流长度
	private String waterShed="";	//流域
	private String riverTypeID="";	//河流类型ID
	private String riverType="";	//河流类型
	private String name="";	//名称
	private String areaCode="";	//区域编码
	/**
	 * Phone numbers are strings, so leading zeros are kept and no format is checked.
	 */
	private String officeTel="";	//办公电话
	private String phone="";	//手机
	private String position="";	//职位
	/**
	 * The sort values are strings, so if they are ordered as text, "10" comes before "2" unless a
	 * caller parses them.
	 */
	private String riverSort="";	//河流序号
	private String managerSort="";	//管理序号
	/**
	 * levelId, managerId and userId are Integer wrappers, so an unset id is null. Unboxing one
	 * into an int without a check throws NullPointerException.
	 */
	private Integer levelId;	//级别ID
	private Integer managerId;	//负责人ID
	private Integer userId;	//用户ID
	private String discription="";	//描述
	private String riverPic="";	//河流图
	/**
	 * resolveTime starts as "" like the other strings and is not parsed or checked.
	 */
	private String resolveTime="";

	public String getAreaCode() {
		return areaCode;
	}

	public String getDiscription() {
		return discription;
	}

	public String getDistrict() {
		return district;
	}

	public String getEndPoint() {
		return endPoint;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLevelId() {
		return levelId;
	}

	public Integer getManagerId() {
		return managerId;
	}

	public String getManagerSort() {
		return managerSort;
	}

	public String getName() {
		return name;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getPid() {
		return pid;
	}

	public String getPosition() {
		return position;
	}

	/**
	 * There is no separate remark field: getRemark returns searchStr. For example, after
	 * setSearchStr("abc"), getRemark() returns "abc".
	 */
	public String getRemark() {
		return searchStr;
	}

	public String getResolveTime() {
		return resolveTime;
	}

	public String getRiverLen() {
		return riverLen;
	}

	public String getRiverName() {
		return riverName;
	}

	public String getRiverPic() {
		return riverPic;
	}

	public String getRiverSort() {
		return riverSort;
	}

	public String getRiverType() {
		return riverType;
	}

	public String getRiverTypeID() {
		return riverTypeID;
	}

	public String getSearchStr() {
		return searchStr;
	}

	public String getStartPoint() {
		return startPoint;
	}

	public String getTown() {
		return town;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getWaterShed() {
		return waterShed;
	}

	public boolean isSelect() {
		return isSelect;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setDiscription(String discription) {
		this.discription = discription;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setEndPoint(String endPoint) {
		this.endPoint = endPoint;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLevelId(Integer levelId) {
		this.levelId = levelId;
	}

	public void setManagerId(Integer managerId) {
		this.managerId = managerId;
	}

	public void setManagerSort(String managerSort) {
		this.managerSort = managerSort;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * setRemark writes searchStr, so it replaces any search text set earlier, and a later
	 * setSearchStr replaces the remark in turn.
	 */
	public void setRemark(String searchStr) {
		this.searchStr = searchStr;
	}

	public void setResolveTime(String resolveTime) {
		this.resolveTime = resolveTime;
	}

	public void setRiverLen(String riverLen) {
		this.riverLen = riverLen;
	}

	public void setRiverName(String riverName) {
		this.riverName = riverName;
	}

	public void setRiverPic(String riverPic) {
		this.riverPic = riverPic;
	}

	public void setRiverSort(String riverSort) {
		this.riverSort = riverSort;
	}

	public void setRiverType(String riverType) {
		this.riverType = riverType;
	}

	public void setRiverTypeID(String riverTypeID) {
		this.riverTypeID = riverTypeID;
	}

	public void setSearchStr(String searchStr) {
		this.searchStr = searchStr;
	}


	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setStartPoint(String startPoint) {
		this.startPoint = startPoint;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setWaterShed(String waterShed) {
		this.waterShed = waterShed;
	}	
	
}
