/*
 * Volley success callback for an activity; it wraps each response, null included, in a new
 * ResponseTask started through TaskRunner.
 */
package com.ixbefen.base.ui;

import com.android.volley.Response;
import com.ixbefen.base.model.BaseModel;

import app.util.TaskRunner;

public class SuccessListener implements Response.Listener<BaseModel> {

	public final BaseActivity activity;

	public SuccessListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseModel response) {
		TaskRunner.execute(new ResponseTask(this, response));
	}
}
