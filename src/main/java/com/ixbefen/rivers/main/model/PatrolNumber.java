/*
 * Per-area check tally, keeping a code, name and level alongside four int counts for city, county,
 * town and village, each stored independently.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class PatrolNumber extends BaseModel {
    /**
     * The four counts are not summed anywhere here. For city 2, county 3, town 4 and village 1, a
     * caller must add them itself to get 10.
     */
    private int cityCheckCount;
    private String code;
    private int countyCheckCount;
    /**
     * level is text and levelId its int counterpart; setting one leaves the other unchanged.
     */
    private String level;
    private int levelId;
    private String name;
    private int townCheckCount;
    private int villageCheckCount;

    public int getCityCheckCount(){return cityCheckCount;}
    public String getCode(){return code;}
    public int getCountyCheckCount(){return countyCheckCount;}
    public String getLevel(){return level;}
    public int getLevelId(){return levelId;}
    public String getName(){return name;}
    public int getTownCheckCount(){return townCheckCount;}
    public int getVillageCheckCount(){return villageCheckCount;}

    public void setCityCheckCount(int value){cityCheckCount = value;}
    public void setCode(String value){code = value;}
    public void setCountyCheckCount(int value){countyCheckCount = value;}
    public void setLevel(String value){level = value;}
    public void setLevelId(int value){levelId = value;}
    public void setName(String value){name = value;}
    public void setTownCheckCount(int value){townCheckCount = value;}
    public void setVillageCheckCount(int value){villageCheckCount = value;}







}
