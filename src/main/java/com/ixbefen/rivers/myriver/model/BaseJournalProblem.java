/*
 * Holds one work-journal problem as plain fields. These are ids for the check, event, deal, photo
 * and submitting user, text for the problem and its handling, and lists of deal records and
 * photos. Each method only reads or writes one field, so any rule about which fields must be set
 * together belongs to the code that fills the object. Unset ints stay 0 and unset references stay
 * null.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.inspect.model.EventDeal;
import com.ixbefen.rivers.inspect.model.Photo;

import java.util.ArrayList;

/**
 * 工作日志问题的信息
 */
public class BaseJournalProblem extends BaseModel {
    //巡河问题id
    private int checkId;
    //当前处理步骤（0提交问题1指派问题2处理问题3核实审查问题4结论）
    private int currentHandle;
    private String dealContent;
    private int dealId;
    /**
     * Deal records for this problem. The field is null until setDealList is called, and the getter
     * returns this same list, so a caller that edits it changes this object.
     */
    private ArrayList<EventDeal> dealList;
    /**
     * The deal time is kept as text, with no parsing or format check.
     */
    private String dealTime;
    private int dealUserId;

    private String dealUserName;
    private int eventId;

    private String filepath;

    /**
     * Starts false. Its accessors are isSelect and setSelect rather than names built from the
     * whole field name.
     */
    private boolean isSelect;
    private int photoId;

    /**
     * The getter returns this same photo list, not a copy.
     */
    private ArrayList<Photo> photoList;
    private String problemDescription;
    private String problemName;
    private String problemType;
    private int submitUserId;

    /**
     * 问题id
     */
    public int getCheckId() {
        return checkId;
    }

    /**
     * 当前处理步骤（0提交问题1指派问题2处理问题3核实审查问题4结论）
     */
    public int getCurrentHandle() {
        return currentHandle;
    }

    public String getDealContent() {
        return dealContent;
    }


    public int getDealId() {
        return dealId;
    }

    public ArrayList<EventDeal> getDealList() {
        return dealList;
    }

    public String getDealTime() {
        return dealTime;
    }

    public int getDealUserId() {
        return dealUserId;
    }

    public String getDealUserName() {
        return dealUserName;
    }
/**
 * 处理问题id
 */
    public int getEventId() {
        return eventId;
    }

    public String getFilepath() {
        return filepath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getPhotoId() {
        return photoId;
    }


    public ArrayList<Photo> getPhotoList() {
        return photoList;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemName() {
        return problemName;
    }

    public String getProblemType() {
        return problemType;
    }
/**
 * 提交问题用户
 */
    public int getSubmitUserId() {
        return submitUserId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setCurrentHandle(int currentHandle) {
        this.currentHandle = currentHandle;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public void setDealList(ArrayList<EventDeal> dealList) {
        this.dealList = dealList;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealUserId(int dealUserId) {
        this.dealUserId = dealUserId;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setPhotoList(ArrayList<Photo> photoList) {
        this.photoList = photoList;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemName(String problemName) {
        this.problemName = problemName;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    /**
     * The parameter is named select but writes the isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSubmitUserId(int submitUserId) {
        this.submitUserId = submitUserId;
    }
}
