/*
 * Holds a river record together with sort and paging values as a mutable bean on BaseModel. Most
 * accessors read or write one field directly. The two patrol getters are the exception: their
 * setters take a String and keep it unparsed, and the getters turn that text into a number,
 * falling back to a default when it is empty. A malformed value therefore shows up as an exception
 * when it is read, not when it is set. Ints start at 0, the boolean at false and Strings at null
 * until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import app.util.StringUtils;

public class River extends BaseModel {

    /**
     * Sort, paging and total counts travel in the same object as the river data. They are plain
     * values that nothing in this class checks against each other; for example, totalPage is not
     * computed from total and pageSize.
     */
    private String sort;
    private String sortOrder;
    private String sortName;
    private int pageSize;
    private int pageNumber;
    private int total;
    private int totalPage;
    /**
     * id and riverId are separate ints, and riverIds is a separate String; setting one does not
     * update the others.
     */
    private int id;
    private String name;
    /**
     * Spelled discription, and getDiscription and setDiscription keep the same spelling.
     */
    private String discription;
    private int creator;
    private String updateDate;
    private String createDate;
    private int updater;
    private String riverName;
    private String position;
    private String x;
    private String y;
    private String remark;
    /**
     * Lowercase-p field whose accessors are getpId and setpId, with the p kept lowercase after get
     * and set.
     */
    private int pId;
    private String areaCode;
    private String level;
    private String areaName;
    private int levelId;
    private int lt;
    private String areaCodes;
    private int riverId;
    private String riverIds;
    private String start;
    private String end;
    private int userId;//用户id
    private String sectionLen;
    private String phone;
    private String officeTel;
    private String riverLen;
    private String waterShed;
    /**
     * riveName is a separate field from riverName; each has its own getter and setter, and neither
     * falls back to the other when null.
     */
    private String riveName;
    private String riverType;
    private int riverTypeID;

    private String resolveTime;
    private int overallFlg;

    /**
     * Both patrol values are kept as raw text. Their getters parse them and substitute a default
     * when the text is empty, so these fields themselves are never numbers.
     */
    private String needPatrolDuration;
    private String needPatrolDistance;

    private String riverPic;

    private String riverSort;

    private String managerRemark;

    private int managerId;

    private String managerSort;

    private String validFlg;

    private String district;

    private String districtCode;

    private String town;

    private String startPoint;

    private String endPoint;

    private String distance;

    /**
     * Reads the isSelect field declared further down; this accessor pair is isSelect and
     * setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDiscription() {
        return discription;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getEnd() {
        return end;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getLt() {
        return lt;
    }

    public int getManagerId() {
        return managerId;
    }

    public String getManagerRemark() {
        return managerRemark;
    }

    public String getManagerSort() {
        return managerSort;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0.01 when StringUtils.isEmpty reports the stored text empty, and otherwise
     * Double.parseDouble of it. For example, "2.5" gives 2.5, while text such as "abc" throws
     * NumberFormatException here rather than in the setter.
     */
    public double getNeedPatrolDistance() {
        return StringUtils.isEmpty(needPatrolDistance) ? 0.01 : Double.parseDouble(needPatrolDistance);
    }

    /**
     * Same pattern as getNeedPatrolDistance, but as a float with a default of 10. Empty text gives
     * 10.0, "30" gives 30.0, and unparsable text throws NumberFormatException from
     * Float.parseFloat.
     */
    public float getNeedPatrolDuration() {
        return StringUtils.isEmpty(needPatrolDuration) ? 10 : Float.parseFloat(needPatrolDuration);
    }

    public String getOfficeTel() {
        return officeTel;
    }

    public String getOpt() {
        return opt;
    }

    public int getOverallFlg() {
        return overallFlg;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public int getpId() {
        return pId;
    }

    public String getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public String getResolveTime() {
        return resolveTime;
    }

    public String getRiveName() {
        return riveName;
    }

    public int getRiverId() {
        return riverId;
    }

    public String getRiverIds() {
        return riverIds;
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

    public int getRiverTypeID() {
        return riverTypeID;
    }

    public String getSectionLen() {
        return sectionLen;
    }

    public String getSort() {
        return sort;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStart() {
        return start;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getTown() {
        return town;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUpdater() {
        return updater;
    }

    public int getUserId() {
        return userId;
    }

    public String getValidFlg() {
        return validFlg;
    }

    public String getWaterShed() {
        return waterShed;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    /**
     * opt and isSelect are declared here rather than with the other fields but behave the same;
     * isSelect starts false.
     */
    private String opt;
    private boolean isSelect;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLt(int lt) {
        this.lt = lt;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }

    public void setManagerSort(String managerSort) {
        this.managerSort = managerSort;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes text even though the matching getter returns a double. The string is stored unparsed,
     * so its format is only checked when getNeedPatrolDistance runs.
     */
    public void setNeedPatrolDistance(String needPatrolDistance) {
        this.needPatrolDistance = needPatrolDistance;
    }

    /**
     * Stored as text; getNeedPatrolDuration is what turns it into a float or the default of 10.
     */
    public void setNeedPatrolDuration(String needPatrolDuration) {
        this.needPatrolDuration = needPatrolDuration;
    }

    public void setOfficeTel(String officeTel) {
        this.officeTel = officeTel;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOverallFlg(int overallFlg) {
        this.overallFlg = overallFlg;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResolveTime(String resolveTime) {
        this.resolveTime = resolveTime;
    }

    public void setRiveName(String riveName) {
        this.riveName = riveName;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setRiverIds(String riverIds) {
        this.riverIds = riverIds;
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

    public void setRiverTypeID(int riverTypeID) {
        this.riverTypeID = riverTypeID;
    }

    public void setSectionLen(String sectionLen) {
        this.sectionLen = sectionLen;
    }

    /**
     * Only writer of isSelect; nothing else in this class changes the selection flag.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(int updater) {
        this.updater = updater;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }

    public void setWaterShed(String waterShed) {
        this.waterShed = waterShed;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }


}
