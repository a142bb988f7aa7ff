/*
 * One row of per-manager figures: a code and name with three int counts and a percentage, all
 * stored as given.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class ManagerList extends BaseModel{
    private String code;
    private int doneCount;
    private int expreCount;
    private String name;
    private String percent;
    private int todoCount;

    public String getCode(){return  code;}
    public int getDoneCount(){return  doneCount;}
    public int getExpreCount(){return  expreCount;}
    public String getName(){return  name;}
    public String getPercent(){return  percent;}
    public int getTodoCount(){return  todoCount;}

    public void setCode(String value){this.code = value;}
    public void setDoneCount(int value){this.doneCount = value;}
    public void setExpreCount(int value){this.expreCount = value;}
    public void setName(String value){this.name = value;}
    public void setPercent(String value){this.percent = value;}
    public void setTodoCount(int value){this.todoCount = value;}
    
}
