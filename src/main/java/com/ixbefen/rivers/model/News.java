/*
 * Holds one message-like record as a mutable bean: title, body and content text, ids of the
 * creator, receiver and notice, read state and count, status with its description, type id and
 * name, audit fields, and paging and sorting values. Each field has a plain getter and setter with
 * no checks. There is no constructor, so strings start as null, ints as zero and the boolean flag
 * as false.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class News extends BaseModel {

    /**
     * addtime and sendTime are separate timestamp strings next to createDate and readTime; none of
     * them is parsed here.
     */
    private String addtime;

    /**
     * body and content are two independent text fields; setting one leaves the other unchanged.
     */
    private String body;

    private String content;

    private String createDate;

    /**
     * creater and creator are two distinct int fields with their own accessors, and writing one
     * never changes the other, so callers must read the one that was filled.
     */
    private int creater;

    private int creator;

    private String createrName;

    /**
     * dataId and typeId are strings while id and noticeId are ints; no conversion happens between
     * them.
     */
    private String dataId;

    /**
     * hasRead is an int rather than a boolean, and any int is stored; readCount is kept apart from
     * it and is not derived from it.
     */
    private int hasRead;

    private int id;

    private int noticeId;

    private String opt;

    /**
     * pageNumber, pageSize, sortName and sortOrder ride on the record itself, so one instance can
     * carry both query parameters and row data.
     */
    private int pageNumber;

    private int pageSize;

    private int readCount;

    private String readTime;

    /**
     * receiverDescription and statusDescription sit beside the int receiver and status, and
     * nothing here keeps each text in step with its number.
     */
    private int receiver;

    private String receiverDescription;

    private String sendTime;

    private String sortName;

    private String sortOrder;

    private int status;

    private String statusDescription;

    private String title;

    /**
     * total and totalPage are stored as set and never computed here.
     */
    private int total;

    private int totalPage;

    private String typeId;

    private String typeName;
    private String updateDate;
    private int updater;
    private int userId;
    private String validFlg;
    /**
     * The field is named isImportant, but its accessors follow the boolean bean pattern as
     * isImportant() and setImportant(boolean), so bean tools see a property named important.
     */
    private boolean isImportant;

    public String getAddtime() {
        return addtime;
    }

    public String getBody() {
        return body;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreater() {
        return creater;
    }

    public String getCreaterName() {
        return createrName;
    }

    public int getCreator() {
        return creator;
    }

    public String getDataId() {
        return dataId;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getId() {
        return id;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public String getOpt() {
        return opt;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getReadTime() {
        return readTime;
    }

    public int getReceiver() {
        return receiver;
    }

    public String getReceiverDescription() {
        return receiverDescription;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUpdater() {
        return updater;
    }

    public int getUserId() {
        return userId;
    }

    public String getValidFlg() {
        return validFlg;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreater(int creater) {
        this.creater = creater;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field.
     */
    public void setImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setReceiver(int receiver) {
        this.receiver = receiver;
    }

    public void setReceiverDescription(String receiverDescription) {
        this.receiverDescription = receiverDescription;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(int updater) {
        this.updater = updater;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }
}
