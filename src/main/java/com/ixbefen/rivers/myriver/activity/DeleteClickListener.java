package com.ixbefen.rivers.myriver.activity;

import android.app.Activity;
import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.main.model.Board;

import app.util.ToastUtils;

/**
 * Delete button handler for one board, on InspectingActivity or InspectingChiefActivity. It asks
 * for confirmation before deleting.
 */
public class DeleteClickListener implements View.OnClickListener{
    public final Activity activity;
    public final Board board;

    public DeleteClickListener(InspectingActivity activity, Board board) {
        this.activity = activity;
        this.board = board;
    }

    public DeleteClickListener(InspectingChiefActivity activity, Board board) {
        this.activity = activity;
        this.board = board;
    }

    /** The board rights of the activity this listener is bound to. */
    public BoardInfo getBoardInfo() {
        if (activity instanceof InspectingChiefActivity) {
            return ((InspectingChiefActivity) activity).boardInfo;
        }
        return InspectingActivity.getBoardInfo((InspectingActivity) activity);
    }

    @Override
    public void onClick(View v) {
        // A null board info counts as no permission. The toast is shown and no dialog opens.
        // The null check must come first, so isDeleteEnable is never called on a null result.
        if (getBoardInfo() == null || !getBoardInfo().isDeleteEnable()){
            ToastUtils.showToast("无操作权限");
            return;
        }
        // Nothing is deleted yet. The request goes out only from DeleteConfirmListener on the
        // positive button.
        new MyAlertDialog(activity)
                .setTitle("确认删除")
                .setMessage("确认删除?")
                .setPositiveButton(R.string.sdk_label_ok, new DeleteConfirmListener(DeleteClickListener.this))
                .show();
    }
}
