/*
 * Carries one fragment response from Volley's callback to the UI. doInBackground posts a
 * FragmentUiUpdater to the main thread, and onPostExecute, which AsyncTask runs on the main
 * thread, then reports the request as finished.
 */
package com.ixbefen.base.ui;

import android.os.AsyncTask;

import com.ixbefen.base.model.BaseModel;

public class FragmentResponseTask extends AsyncTask<Object, Object, Object> {

	public final FragmentSuccessListener listener;
	public final BaseModel model;

	public FragmentResponseTask(FragmentSuccessListener listener, BaseModel model) {
		this.listener = listener;
		this.model = model;
	}

	@Override
	public Object doInBackground(Object... params) {
		// 碎片已脱离宿主时不再回调界面
		if (listener.fragment.getActivity() != null) {
			listener.fragment.getActivity().runOnUiThread(new FragmentUiUpdater(this));
		}
		return null;
	}

	@Override
	public void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Runs even when the fragment was detached and no update was posted.
		listener.fragment.onRequestFinished();
	}
}
