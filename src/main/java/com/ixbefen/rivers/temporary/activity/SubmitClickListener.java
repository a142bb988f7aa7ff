/*
 * Opens a confirmation dialog when the event dialog's update_location view is tapped; confirming
 * runs SubmitConfirmListener, which uses this listener's activity and event to send the commit
 * request.
 */
package com.ixbefen.rivers.temporary.activity;

import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.temporary.model.TempEventInfoAndPhoto;

/**
 * 提交事件点击监听器
 */

public class SubmitClickListener implements View.OnClickListener {

    /**
     * Read by SubmitConfirmListener to commit this event.
     */
    public final AllTemporaryActivity activity;
    public final TempEventInfoAndPhoto photo;

    public SubmitClickListener(AllTemporaryActivity activity, TempEventInfoAndPhoto t) {
        this.activity = activity;
        this.photo = t;

    }

    @Override
    public void onClick(View v) {
        MyAlertDialog dlg = new MyAlertDialog(activity);

        dlg.setTitle("确认提交");
        dlg.setMessage("确认提交?");

        dlg.setPositiveButton(R.string.sdk_label_ok, new SubmitConfirmListener(this));
        dlg.show();
    }
}
