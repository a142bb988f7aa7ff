/*
 * Per-river record pairing a river's id and name with two entrance figures. Values are only stored
 * and returned, with no checks or derivation.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class EntranceCount extends BaseModel{
    private int entranceCount;
    /**
     * Held as text, unlike the int entranceCount, so it reads null rather than 0 until set.
     */
    private String exceptionEntranceCount;
    private String riverId;
    private String riverName;

    public int getEntranceCount(){return  entranceCount;}
    public String getExceptionEntranceCount(){return  exceptionEntranceCount;}
    public String getRiverId(){return  riverId;}
    public String getRiverName(){return  riverName;}

    public  void  setEntranceCount(int value){entranceCount=value;}
    public  void  setExceptionEntranceCount(String value){exceptionEntranceCount= value;}
    public  void  setRiverId(String value){riverId=value;}
    public  void  setRiverName(String value){riverName=value;}

}
