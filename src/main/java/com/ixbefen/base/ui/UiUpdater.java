/*
 * Main-thread step that hands one response to the activity, or logs out when the response's result
 * code is -1.
 */
package com.ixbefen.base.ui;

import com.google.gson.Gson;
import com.lyc.rivers.R;
import com.ixbefen.rivers.model.BaseSuccess;

import app.util.ToastUtils;

public class UiUpdater implements Runnable {

    private final ResponseTask task;

    public UiUpdater(ResponseTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.model != null) {
            BaseSuccess result = new Gson().fromJson(task.model.toJson(), BaseSuccess.class);
            // A reply whose JSON carries result code -1 shows the get_out toast, calls logout, and
            // skips onResponseReceived. Any other code passes the original model on.
            if (result.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                task.listener.activity.logout();
            } else {
                task.listener.activity.onResponseReceived(task.model);
            }
        } else {
            // A null model is replaced by code 1 with a network error message, so the activity
            // still receives a result.
            BaseSuccess result = new BaseSuccess();
            result.setResultCode(1);
            result.setResultMessage("网络通信异常");
            task.listener.activity.onResponseReceived(result);

        }
    }

}
