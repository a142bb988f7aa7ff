/*
 * A data holder for one river's row of outfall counts, with a separate int field for each class
 * from first to fifth. A count that is never set reads as 0, so a missing class looks the same as
 * an empty one.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Outfall counts of one river, one per outfall class.
 */
public class ChargeEntrance extends BaseModel {
    /**
     * The river id is text here, while CheckStatistics and Board keep it as an int, so comparing
     * ids across them needs a conversion.
     */
    private String riverId;
    private String riverName;
    /**
     * There is no total field. A reader has to sum the five counts; for example, 2, 0, 1, 0 and 3
     * give 6.
     */
    private int firstCount;
    private int secondCount;
    private int thirdCount;
    private int fourthCount;
    private int fifthCount;

    public String getRiverId() {
        return riverId;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public int getFirstCount() {
        return firstCount;
    }

    public void setFirstCount(int firstCount) {
        this.firstCount = firstCount;
    }

    public int getSecondCount() {
        return secondCount;
    }

    public void setSecondCount(int secondCount) {
        this.secondCount = secondCount;
    }

    public int getThirdCount() {
        return thirdCount;
    }

    public void setThirdCount(int thirdCount) {
        this.thirdCount = thirdCount;
    }

    public int getFourthCount() {
        return fourthCount;
    }

    public void setFourthCount(int fourthCount) {
        this.fourthCount = fourthCount;
    }

    public int getFifthCount() {
        return fifthCount;
    }

    public void setFifthCount(int fifthCount) {
        this.fifthCount = fifthCount;
    }

}
