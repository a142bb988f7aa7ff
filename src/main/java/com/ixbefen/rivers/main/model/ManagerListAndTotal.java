/*
 * Pairs two lists of ManagerList rows, one by level and one of level totals. Both start as null,
 * and each is kept and returned as the same reference the setter received.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class ManagerListAndTotal extends BaseModel{
    private ArrayList<ManagerList> managerListByLevel;
    private ArrayList<ManagerList> managerListByLevelTotal;

    public ArrayList<ManagerList> getManagerListByLevel(){return managerListByLevel;}
    public ArrayList<ManagerList> getManagerListByLevelTotal(){return managerListByLevelTotal;}

    public void setManagerListByLevel(ArrayList<ManagerList> value){this.managerListByLevel = value;}
    public void setManagerListByLevelTotal(ArrayList<ManagerList> value){this.managerListByLevelTotal = value;}

}
