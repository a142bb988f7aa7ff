/*
 * Handles the delete button in the board detail dialog: it checks the activity's delete permission
 * and, if allowed, asks the user to confirm the deletion.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.main.model.Board;

import app.util.ToastUtils;

public class BoardDeleteClickListener implements View.OnClickListener {

    public final AllBoardMessageActivity activity;
    public final Board board;

    public BoardDeleteClickListener(AllBoardMessageActivity activity, Board board) {
        this.activity = activity;
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        // Permission comes from the activity's boardInfo as it is when the button is pressed, not
        // as it was when this listener was created.
        if (activity.boardInfo == null || !activity.boardInfo.isDeleteEnable()) {
            ToastUtils.showToast("无操作权限");
            return;
        }
        new MyAlertDialog(activity)
                .setTitle("确认删除")
                .setMessage("确认删除?")
                .setPositiveButton(R.string.sdk_label_ok, new DeleteConfirmCallback(this))
                .show();
    }
}
