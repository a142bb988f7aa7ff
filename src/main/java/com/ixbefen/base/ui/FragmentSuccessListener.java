/*
 * Volley success callback for a fragment; it hands each response, null included, to a new
 * FragmentResponseTask started through TaskRunner.
 */
package com.ixbefen.base.ui;

import com.android.volley.Response;
import com.ixbefen.base.model.BaseModel;

import app.util.TaskRunner;

public class FragmentSuccessListener implements Response.Listener<BaseModel> {

	public final BaseFragment fragment;

	public FragmentSuccessListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(BaseModel response) {
		TaskRunner.execute(new FragmentResponseTask(this, response));
	}
}
