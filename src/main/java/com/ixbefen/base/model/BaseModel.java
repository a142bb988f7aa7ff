/*
 * A serializable model base whose toJson renders the object's fields as JSON through a fresh Gson
 * instance on each call.
 */
package com.ixbefen.base.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * json模型基础类
 *
 */
public abstract class BaseModel implements Serializable {

	private static final long serialVersionUID = 1;

	public String toJson() {
		return new Gson().toJson(this);
	}
}
