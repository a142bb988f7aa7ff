/*
 * Records one progress update on a task: the progress value, a description, when and by whom it
 * was submitted, and its attachments. Every field, including the attachment list, starts null and
 * is filled only through the setters.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class TaskProgressRecordBean extends BaseModel {

    /**
     * taskId links this record to its task; both ids are Integer and stay null until set.
     */
    private Integer id, taskId;
    /**
     * These explicit null initializers match Java's default; unlike RiverTaskBean, unset strings
     * here read null, not empty.
     */
    private String progress = null, progressDescribe = null, submitTime = null, submitUser = null;

    /**
     * The setter stores the given list itself and the getter returns that same list, so adding an
     * attachment through the returned list changes this record.
     */
    private ArrayList<TaskProgressRecordAttachmentBean> attachmentList = null;

    public ArrayList<TaskProgressRecordAttachmentBean> getAttachmentList() {
        return attachmentList;
    }

    public Integer getId() {
        return id;
    }

    public String getProgress() {
        return progress;
    }

    public String getProgressDescribe() {
        return progressDescribe;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSubmitUser() {
        return submitUser;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setAttachmentList(ArrayList<TaskProgressRecordAttachmentBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setProgressDescribe(String progressDescribe) {
        this.progressDescribe = progressDescribe;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSubmitUser(String submitUser) {
        this.submitUser = submitUser;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
