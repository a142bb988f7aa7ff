/*
 * Mutable data holder for one river or river section, its responsible manager, paging and sort
 * values, and a nested list of WaterQuality readings. Every field is set and read through a plain
 * accessor pair with no validation or conversion. Defaults are only Java's own: int fields start
 * at 0, and String and list fields start at null. Callers fill it field by field and read it back
 * the same way, and nothing here depends on call order.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.model.WaterQuality;

import java.util.ArrayList;

public class MainRiver extends BaseModel {
    /**
     * areaCode and areaCodes are separate fields. The plural one is a single String, so any
     * multi-value content stays as one unparsed text.
     */
    private String areaCode;
    private String areaCodes;
    private String areaName;
    /**
     * Dates are kept as text. Nothing here parses or checks their format.
     */
    private String createDate;
    /**
     * creator and updater are ints while createDate and updateDate are Strings, so an unset
     * creator reads as 0, not null.
     */
    private int creator;
    private String district;
    /**
     * start, end, startPoint and endPoint are four independent String fields. Setting one never
     * touches its partner.
     */
    private String end;
    private String endPoint;
    /**
     * id and riverId are separate ints that both default to 0, so here 0 cannot be told apart from
     * a missing value.
     */
    private int id;
    /**
     * level holds text while levelId holds a numeric counterpart. This class does not keep the two
     * in sync.
     */
    private String level;
    private int levelId;
    private int managerId;
    private String managerSort;
    private String name;
    private String officeTel;
    private String opt;
    /**
     * overallFlg is an int while validFlg is a String, so the two flags read differently when
     * unset: 0 versus null.
     */
    private int overallFlg;
    /**
     * pageNumber, pageSize, total and totalPage are stored independently. totalPage is not
     * computed from the others: with total 25 and pageSize 10 it holds whatever was set, not 3.
     */
    private int pageNumber;
    private int pageSize;
    private String phone;
    private String position;
    private int riverId;
    /**
     * riverIds is one String beside the int riverId, and any list inside it stays unsplit.
     */
    private String riverIds;
    /**
     * Lengths are kept as text, so riverLen and sectionLen need parsing before any arithmetic.
     */
    private String riverLen;
    private String riverName;
    private String riverSort;
    private String riverType;
    /**
     * riverType is text and riverTypeID its int counterpart. The accessor names use an upper-case
     * ID, unlike levelId and managerId.
     */
    private int riverTypeID;
    private String sectionLen;
    private String sort;
    private String sortName;
    private String sortOrder;
    private String start;
    private String startPoint;
    private int total;
    private int totalPage;
    private String town;
    private String updateDate;
    private int updater;
    private int userId;
    private String validFlg;
    /**
     * getWaterQualityList returns this same list reference, so edits made through it or through
     * the list passed to the setter are shared.
     */
    private ArrayList<WaterQuality> waterQualityList;
    private String waterShed;
    /**
     * Accessors keep the lowercase p, as getpId and setpId, matching the field name.
     */
    private int pId;
    
    public String getAreaCode(){return  areaCode;}
    public String getAreaCodes(){return  areaCodes;}
    public String getAreaName(){return  areaName;}
    public String getCreateDate(){return  createDate;}
    public int getCreator(){return creator;}
    public String getDistrict(){return district;}
    public String getEnd(){return  end;}
    public String getEndPoint(){return endPoint;}
    public int getId(){return  id;}
    public String getLevel(){return  level;}
    public int getLevelId(){return  levelId;}
    public int getManagerId(){return  managerId;}
    public String getManagerSort(){return  managerSort;}
    public String getName(){return  name;}
    public String getOfficeTel(){return  officeTel;}
    public String getOpt(){return  opt;}
    public int getOverallFlg(){return  overallFlg;}
    public int getPageNumber(){return  pageNumber;}
    public int getPageSize(){return  pageSize;}
    public String getPhone(){return  phone;}
    public String getPosition(){return  position;}
    public int getRiverId(){return  riverId;}
    public String getRiverIds(){return  riverIds;}
    public String getRiverLen(){return  riverLen;}
    public String getRiverName(){return  riverName;}
    public String getRiverSort(){return  riverSort;}
    public String getRiverType(){return  riverType;}
    public int getRiverTypeID(){return riverTypeID;}
    public String getSectionLen(){return  sectionLen;}
    public String getSort(){return  sort;}
    public String getSortName(){return  sortName;}
    public String getSortOrder(){return  sortOrder;}
    public String getStart(){return  start;}
    public String getStartPoint(){return  startPoint;}
    public int getTotal(){return  total;}
    public int getTotalPage(){return  totalPage;}
    public String getTown(){return  town;}
    public String getUpdateDate(){return  updateDate;}
    public int getUpdater(){return  updater;}
    public int getUserId(){return  userId;}
    public String getValidFlg(){return  validFlg;}
    public ArrayList<WaterQuality> getWaterQualityList(){return  waterQualityList;}
    public String getWaterShed(){return  waterShed;}
    public int getpId(){return  pId;}

    public void setAreaCode(String value){this.areaCode = value;}
    public void setAreaCodes(String value){this.areaCodes = value;}
    public void setAreaName(String value){this.areaName = value;}
    public void setCreateDate(String value){this.createDate = value;}
    public void setCreator(int value){this.creator = value;}
    public void setDistrict(String value){this.district = value;}
    public void setEnd(String value){this.end = value;}
    public void setEndPoint(String value){this.endPoint = value;}
    public void setId(int value){this.id = value;}
    public void setLevel(String value){this.level = value;}
    public void setLevelId(int value){this.levelId = value;}
    public void setManagerId(int value){this.managerId = value;}
    public void setManagerSort(String value){this.managerSort = value;}
    public void setName(String value){this.name = value;}
    public void setOfficeTel(String value){this.officeTel = value;}

    public void setOpt(String value){this.opt = value;}
    public void setOverallFlg(int value){this.overallFlg = value;}
    public void setPageNumber(int value){this.pageNumber = value;}
    public void setPageSize(int value){this.pageSize = value;}
    public void setPhone(String value){this.phone = value;}
    public void setPosition(String value){this.position = value;}
    public void setRiverId(int value){this.riverId = value;}
    public void setRiverIds(String value){this.riverIds = value;}
    public void setRiverLen(String value){this.riverLen = value;}
    public void setRiverName(String value){this.riverName = value;}
    public void setRiverSort(String value){this.riverSort = value;}
    public void setRiverType(String value){this.riverType = value;}
    public void setRiverTypeID(int value){this.riverTypeID = value;}
    public void setSectionLen(String value){this.sectionLen = value;}
    public void setSort(String value){this.sort = value;}
    public void setSortName(String value){this.sortName = value;}
    public void setSortOrder(String value){this.sortOrder = value;}
    public void setStart(String value){this.start = value;}
    public void setStartPoint(String value){this.startPoint = value;}
    public void setTotal(int value){this.total = value;}
    public void setTotalPage(int value){this.totalPage = value;}
    public void setTown(String value){this.town = value;}
    public void setUpdateDate(String value){this.updateDate = value;}
    public void setUpdater(int value){this.updater = value;}
    public void setUserId(int value){this.userId = value;}
    public void setValidFlg(String value){this.validFlg = value;}
    public void setWaterQualityList(ArrayList<WaterQuality> value){this.waterQualityList = value;}
    public void setWaterShed(String value){this.waterShed = value;}
    public void setpId(int value){this.pId = value;}




    
}
