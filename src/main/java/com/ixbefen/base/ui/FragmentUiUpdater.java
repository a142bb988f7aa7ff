/*
 * Runs on the main thread and delivers one response to the fragment, or logs out instead when the
 * server reports result code -1.
 */
package com.ixbefen.base.ui;

import com.google.gson.Gson;
import com.lyc.rivers.R;
import com.ixbefen.rivers.model.BaseSuccess;

import app.util.ToastUtils;

public class FragmentUiUpdater implements Runnable {

    private final FragmentResponseTask task;

    public FragmentUiUpdater(FragmentResponseTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.model != null) {
            // Re-parsing the model's JSON as BaseSuccess reads the result code whatever model
            // subclass arrived. The original model is passed on, not this copy.
            BaseSuccess result = new Gson().fromJson(task.model.toJson(), BaseSuccess.class);
            if (result.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                task.listener.fragment.logout();
            } else {
                task.listener.fragment.onResponseReceived(task.model);
            }
        } else {
            // A null response is replaced by code 1 with a network error message, so
            // onResponseReceived never receives null.
            BaseSuccess result = new BaseSuccess();
            result.setResultCode(1);
            result.setResultMessage("网络通信异常");
            task.listener.fragment.onResponseReceived(result);
        }
    }

}
