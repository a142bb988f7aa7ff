/*
 * Pairs a list of RoleMenu items with an integer result code and a result message. The getters and
 * setters only read or overwrite these fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseRoleMenuList extends BaseModel {

    /**
     * Null until assigned; guard for null before iterating.
     */
    private ArrayList<RoleMenu> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<RoleMenu> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<RoleMenu> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
