/*
 * Holds a public complaint as it moves through dispatch and handling: the topic, the complainant's
 * name and phone, a start and end time, a type and level, the river it concerns, the dispatcher's
 * action and the handler's result. Fields are mostly String or boxed Integer, so unset values read
 * as null; only level starts as an empty string. Each field has a plain getter and setter with no
 * validation or conversion, and all times stay as strings in whatever form the setter received.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 公众投诉
 */
public class RiverComplain extends BaseModel{

    // 主题
    private String topic;

    // 通知时间
    private String complainTime;

    // 级别
    private String level = "";

    // 开始时间
    private String startTm;

    // 截止时间
    private String endTm;

    // 问题类型
    private Integer typeId;

    //  id
    private String complainId;

    /**
     * complainName and complainPhone, like most fields here, have no initial value and read null
     * until set.
     */
    private String complainName;
    private String complainPhone;



    // 任务 属于那个子河流 id
    private Integer riverId;

    //任务 属于那个子河流 name
    private String riverName;

    // 处理情况-描述
    private String DispatchDescribe;

    // 处理情况 处理编码
    private Integer handleCode;

    // 处理内容
    private String handleContent;

    // 调度员处理人 时间
    private String dispatchTime;

    // 调度员处理人 id
    private Integer dispatcher;

    // 调度员处理人
    private String dispatcherName;

    // 处理时间
    private String handleTime;

    // 被巡员处理人
    private String handelPerson;


    // 被巡员处理人 name
    private String handelPersonName;

    /**
     * contents is kept apart from topic and handleContent; no method here links them or derives
     * one from another.
     */
    private String contents;

    // 负责人id
    private Integer managerUserId;

    // 级别id
    private Integer levelId;


    /**
     * complainId is a String even though the other ids in this class are Integer, so it is
     * compared as text, not as a number.
     */
    public String getComplainId() {
        return complainId;
    }

    public String getComplainName() {
        return complainName;
    }

    public String getComplainPhone() {
        return complainPhone;
    }

    public String getComplainTime() {
        return complainTime;
    }

    public String getContents() {
        return contents;
    }

    /**
     * Returns the capitalised field DispatchDescribe; the matching setter assigns it without
     * this., which works only because the parameter name differs from the field in case.
     */
    public String getDispatchDescribe() {
        return DispatchDescribe;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    /**
     * dispatcher is an Integer id and dispatcherName the matching text; they are set separately
     * and nothing keeps them in step.
     */
    public Integer getDispatcher() {
        return dispatcher;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    /**
     * startTm and endTm are plain strings; nothing here checks that the end comes after the start.
     */
    public String getEndTm() {
        return endTm;
    }

    /**
     * handelPerson is a String, unlike the Integer dispatcher, so the handler is kept as text and
     * handelPersonName is stored separately.
     */
    public String getHandelPerson() {
        return handelPerson;
    }

    public String getHandelPersonName() {
        return handelPersonName;
    }

    public Integer getHandleCode() {
        return handleCode;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public String getHandleTime() {
        return handleTime;
    }

    /**
     * level starts as an empty string, so this returns an empty string rather than null before
     * setLevel is called; levelId is a separate Integer that starts null.
     */
    public String getLevel() {
        return level;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public Integer getManagerUserId() {
        return managerUserId;
    }

    public Integer getRiverId() {
        return riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getStartTm() {
        return startTm;
    }

    public String getTopic() {
        return topic;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setComplainName(String complainName) {
        this.complainName = complainName;
    }

    public void setComplainPhone(String complainPhone) {
        this.complainPhone = complainPhone;
    }

    public void setComplainTime(String complainTime) {
        this.complainTime = complainTime;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setDispatchDescribe(String dispatchDescribe) {
        DispatchDescribe = dispatchDescribe;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public void setDispatcher(Integer dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public void setEndTm(String endTm) {
        this.endTm = endTm;
    }

    public void setHandelPerson(String handelPerson) {
        this.handelPerson = handelPerson;
    }

    public void setHandelPersonName(String handelPersonName) {
        this.handelPersonName = handelPersonName;
    }

    /**
     * Accepts any Integer, including null; this class enforces no list of allowed codes.
     */
    public void setHandleCode(Integer handleCode) {
        this.handleCode = handleCode;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setManagerUserId(Integer managerUserId) {
        this.managerUserId = managerUserId;
    }

    public void setRiverId(Integer riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setStartTm(String startTm) {
        this.startTm = startTm;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
