package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class PatrolProblem extends BaseModel {
    private int doneEventCount;
    private int hangEventCount;
    private String name;
    private int todoEventCount;

    public int getDoneEventCount(){return doneEventCount;}
    public int getHangEventCount(){return hangEventCount;}
    public String getName(){return name;}
    public int getTodoEventCount(){return todoEventCount;}

    public void setDoneEventCount(int value){doneEventCount = value;}
    public void setHangEventCount(int value){hangEventCount = value;}
    public void setName(String value){name = value;}
    public void setTodoEventCount(int value){todoEventCount = value;}


}
