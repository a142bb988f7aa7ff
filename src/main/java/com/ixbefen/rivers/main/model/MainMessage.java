/*
 * Holds one main-screen payload: a list of MainRiver entries plus two pending counts, each stored
 * and returned as given.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class MainMessage extends BaseModel {
    private ArrayList<MainRiver> waterQualityList;
    private int todoComplainCount;
    private int todoEventCount;

    /**
     * The riverList accessors read and write the waterQualityList field. The same list reference
     * is handed back, so a caller that mutates it changes this object's state.
     */
    public ArrayList<MainRiver> getRiverList(){return waterQualityList;}
    public int getTodoComplainCount(){return todoComplainCount;}
    public int getTodoEventCount(){return todoEventCount;}

    public void setRiverList(ArrayList<MainRiver> value){this.waterQualityList=value;}
    public void setTodoComplainCount(int value){this.todoComplainCount=value;}
    public void setTodoEventCount(int value){this.todoEventCount=value;}

}
