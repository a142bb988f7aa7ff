/*
 * Holds one notice as a mutable bean. It carries a title and body, a type id and name, creator and
 * updater ids, date strings, a read count and read time, and a valid flag. The same object also
 * carries paging and sorting values: page number and size, sort name and order, total and total
 * pages. Every member is a plain getter or setter over its own field, with no validation or
 * derived value, so callers may fill and read fields in any order.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class Notice extends BaseModel {

	private String typeName;
	/**
	 * total, pageSize, pageNumber and totalPage are independent ints. Nothing here derives one
	 * from another, so setting total leaves totalPage at whatever was last set, or 0 if never set.
	 */
	private int total;
	private String opt;
	/**
	 * Dates and times are kept as strings, and no format is checked by this class.
	 */
	private String createDate;
	/**
	 * creater and the later creator are two separate int fields, each with its own accessors.
	 * Writing one leaves the other unchanged, and an unset one reads as 0.
	 */
	private int creater;
	private String createrName;
	private int pageSize;
	private int noticeId;
	private String sortName;
	private String sortOrder;
	private int totalPage;
	private int typeId;
	private String updateDate;
	private int updater;
	private int userId;
	/**
	 * validFlg is a free string, and no set of allowed values is enforced here.
	 */
	private String validFlg;
	private int pageNumber;
	private String title;
	private int creator;
	private String addtime;
	private String body;
    /**
     * readCount is a primitive int, so an unset count reads as 0 rather than null.
     */
    private int readCount;
    private String readTime;

	
	public String getAddtime() {
		return addtime;
	}

	public String getBody() {
		return body;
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

	public String getSortName() {
		return sortName;
	}

	public String getSortOrder() {
		return sortOrder;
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

	public int getTypeId() {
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

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setBody(String body) {
		this.body = body;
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

	public void setSortName(String sortName) {
		this.sortName = sortName;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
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

	public void setTypeId(int typeId) {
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
