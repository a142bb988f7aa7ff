/*
 * Holds one river work task: river and district, type, name and content, deadline, the lead,
 * action and coordination units, progress and status, the submitter, an optional parent task and a
 * linked policy. Most strings start empty so a new task reads as blank text, while the Integer
 * ids, policyId and the two parent description fields start null. hasChild and childCount describe
 * sub-tasks, but they are stored separately and nothing here keeps them consistent.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 河道工作任务管理实体
 */
public class RiverTaskBean extends BaseModel {

    /**
     * The ids are boxed Integer, so an unset id is null rather than 0; unboxing such a getter
     * result into an int would throw NullPointerException.
     */
    private Integer id, riverId, submitUserId, pId;
    /**
     * policyId is the only string in this declaration without an initializer, so it starts null
     * while its neighbours start empty. typeId and deadLine are strings too, so no numeric or date
     * check is applied.
     */
    private String riverName = "", districtCode = "", districtName = "", typeId = "", typeName = "", taskName = "",
            taskContent = "", deadLine = "", actionCompany = "", coordinationCompany = "", leadCompany = "",// 字符串类型：行动单位、协调单位、牵头单位
            progress = "", status = "", progressDescribe = "", submitTime = "", policyId;// 字符串类型：进度、完成状态、描述
    private boolean hasChild = false;// 是否有子任务，默认无
    /**
     * Primitive count, 0 until set. Setting it does not change hasChild, so a task given
     * childCount 3 still reports isHasChild false unless setHasChild(true) is also called.
     */
    private int childCount;// 子任务总数

    /**
     * The parent task's full and short descriptions both start null; nothing here derives the
     * short form from the full one.
     */
    private String pTaskDiscription, pTaskDiscriptionShort;
    /**
     * These start empty, unlike policyId, so a task with no policy set has a null id but a blank
     * name and path.
     */
    private String policyName = "", policyPath = "";

    public String getActionCompany() {
        return actionCompany;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getCoordinationCompany() {
        return coordinationCompany;
    }

    /**
     * The deadline is a string and is never parsed or compared with submitTime here.
     */
    public String getDeadLine() {
        return deadLine;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Integer getId() {
        return id;
    }

    public String getLeadCompany() {
        return leadCompany;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyPath() {
        return policyPath;
    }

    /**
     * progress and status are strings with no allowed range or set of values checked in this
     * class.
     */
    public String getProgress() {
        return progress;
    }

    public String getProgressDescribe() {
        return progressDescribe;
    }

    public Integer getRiverId() {
        return riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public Integer getSubmitUserId() {
        return submitUserId;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Parent task id, null until set; its accessors keep the lower-case p, giving getpId and
     * setpId.
     */
    public Integer getpId() {
        return pId;
    }

    public String getpTaskDiscription() {
        return pTaskDiscription;
    }

    public String getpTaskDiscriptionShort() {
        return pTaskDiscriptionShort;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setActionCompany(String actionCompany) {
        this.actionCompany = actionCompany;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setCoordinationCompany(String coordinationCompany) {
        this.coordinationCompany = coordinationCompany;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeadCompany(String leadCompany) {
        this.leadCompany = leadCompany;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPolicyPath(String policyPath) {
        this.policyPath = policyPath;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setProgressDescribe(String progressDescribe) {
        this.progressDescribe = progressDescribe;
    }

    public void setRiverId(Integer riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSubmitUserId(Integer submitUserId) {
        this.submitUserId = submitUserId;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public void setpTaskDiscription(String pTaskDiscription) {
        this.pTaskDiscription = pTaskDiscription;
    }

    public void setpTaskDiscriptionShort(String pTaskDiscriptionShort) {
        this.pTaskDiscriptionShort = pTaskDiscriptionShort;
    }
}
