/*
 * Carries a list of ProblemItem entries with a result code and message, using plain accessors and
 * no checks. Every field keeps its default, null or 0, until set.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 在工作日志/上传问题 提交问题 获取问题种类列表
 */
public class BaseProblemItemList extends BaseModel {
    /**
     * The getter hands out this list itself, not a copy.
     */
    private ArrayList<ProblemItem> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<ProblemItem> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<ProblemItem> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
