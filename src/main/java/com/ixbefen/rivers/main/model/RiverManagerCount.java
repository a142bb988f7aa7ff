/*
 * Per-level counts of river managers and lake managers, with the level's text and int id kept
 * beside them.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class RiverManagerCount extends BaseModel{
    private int lakeManagerCount;
    private String level;
    /**
     * levelId is an int here, so an unset value reads as 0. The two manager counts are stored
     * separately and never summed.
     */
    private int levelId;
    private int riverManagerCount;

    public int getLakeManagerCount(){return lakeManagerCount;}
    public String getLevel(){return  level;}
    public int getLevelId(){return levelId;}
    public int getRiverManagerCount(){return riverManagerCount;}

    public void setLakeManagerCount(int value){this.lakeManagerCount = value;}
    public void setLevel(String value){this.level = value;}
    public void setLevelId(int value){this.levelId = value;}
    public void setRiverManagerCount(int value){this.riverManagerCount = value;}

}
