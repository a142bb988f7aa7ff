/*
 * Holds a branch river's integer id and its name with plain accessors; the id defaults to 0 and
 * the name to null until set.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class NearRiver extends BaseModel {
	private int branchRiverId;
	private String branchRiverName;

	public int getBranchRiverId() {
		return branchRiverId;
	}
	public String getBranchRiverName() {
		return branchRiverName;
	}
	public void setBranchRiverId(int branchRiverId) {
		this.branchRiverId = branchRiverId;
	}
	public void setBranchRiverName(String branchRiverName) {
		this.branchRiverName = branchRiverName;
	}
}
