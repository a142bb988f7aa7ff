/*
 * Activity version of the response task. doInBackground posts a UiUpdater to the main thread, and
 * onPostExecute then calls onRequestFinished. Unlike the fragment task, it posts without checking
 * the host first.
 */
package com.ixbefen.base.ui;

import android.os.AsyncTask;

import com.ixbefen.base.model.BaseModel;

public class ResponseTask extends AsyncTask<Object, Object, Object> {

	public final SuccessListener listener;
	public final BaseModel model;

	public ResponseTask(SuccessListener listener, BaseModel model) {
		this.listener = listener;
		this.model = model;
	}

	@Override
	public Object doInBackground(Object... params) {
		listener.activity.runOnUiThread(new UiUpdater(this));
		return null;
	}

	@Override
	public void onPostExecute(Object result) {
		super.onPostExecute(result);
		listener.activity.onRequestFinished();
	}
}
