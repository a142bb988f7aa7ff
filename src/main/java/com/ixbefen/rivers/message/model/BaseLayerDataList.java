/*
 * Holds a response envelope: an integer result code, a result message and a list of LayerDataBean
 * items, each read and written through a plain getter and setter.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseLayerDataList extends BaseModel {
	private int resultCode;
	private String resultMessage;
	private ArrayList<LayerDataBean> data;

	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public ArrayList<LayerDataBean> getData() {
		return data;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setData(ArrayList<LayerDataBean> data) {
		this.data = data;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

}
