/*
 * Holds one label entry, an integer labeld and a label string, with plain accessors; they default
 * to 0 and null.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class CheckEventLabel extends BaseModel {
	private int labeld;
	private String  label;

	public String getLabel() {
		return label;
	}
	public int getLabeld() {
		return labeld;
	}
	
	public void setLabeld(int labeld) {
		this.labeld = labeld;
	}

	public void setLabel(String label) {
		this.label = label;
	} 

}
