package com.ixbefen.rivers.myriver.activity;

import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.main.model.Board;

import app.util.ToastUtils;

/**
 * Delete button handler for one board. It asks for confirmation before deleting.
 */
public class DeleteClickListener implements View.OnClickListener{
    public final InspectingActivity activity;
    public final Board board;

    public DeleteClickListener(InspectingActivity activity, Board board) {
        this.activity = activity;
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        // A null board info counts as no permission. The toast is shown and no dialog opens.
        if (InspectingActivity.getBoardInfo3(activity) == null || !InspectingActivity.getBoardInfo3(activity).isDeleteEnable()){
            ToastUtils.showToast("无操作权限");
            return;
        }
        new MyAlertDialog(activity)
                .setTitle("确认删除")
                .setMessage("确认删除?")
                .setPositiveButton(R.string.sdk_label_ok, new DeleteConfirmListener(DeleteClickListener.this))
                .show();
    }
}
