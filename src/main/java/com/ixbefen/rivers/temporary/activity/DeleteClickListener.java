/*
 * Opens a confirmation dialog when the event dialog's delete view is tapped; confirming runs
 * DeleteConfirmListener, which uses this listener's activity and event to send the delete request.
 */
package com.ixbefen.rivers.temporary.activity;

import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.temporary.model.TempEventInfoAndPhoto;

/**
 * 删除事件点击监听器
 */

public class DeleteClickListener implements View.OnClickListener {

    /**
     * Read by DeleteConfirmListener to send the delete for this event.
     */
    public final AllTemporaryActivity activity;
    public final TempEventInfoAndPhoto photo;

    public DeleteClickListener(AllTemporaryActivity activity, TempEventInfoAndPhoto t) {
        this.activity = activity;
        this.photo = t;

    }

    @Override
    public void onClick(View v) {
        MyAlertDialog dlg = new MyAlertDialog(activity);

        dlg.setTitle("确认删除");
        dlg.setMessage("确认删除?");

        dlg.setPositiveButton(R.string.sdk_label_ok, new DeleteConfirmListener(this));
        dlg.show();
    }
}
