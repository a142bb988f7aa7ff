/*
 * Mutable tally for one level, holding a river count and a lake count alongside the level's name
 * and id. No totals are derived from them.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 河湖总数
 */
public class MainRiverCount extends BaseModel{
    private int lakeCount;
    private String level;

    /**
     * levelId is a String here, so an unset value reads as null, while the two int counts read as
     * 0.
     */
    private String levelId;
    private int riverCount;

    public int getLakeCount() {
        return lakeCount;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelId() {
        return levelId;
    }

    public int getRiverCount() {
        return riverCount;
    }

    public void setLakeCount(int lakeCount) {
        this.lakeCount = lakeCount;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setRiverCount(int riverCount) {
        this.riverCount = riverCount;
    }
}
