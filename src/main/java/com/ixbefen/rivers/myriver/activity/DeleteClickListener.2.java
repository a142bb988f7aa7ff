package com.ixbefen.rivers.myriver.activity;

import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.main.model.Board;

import app.util.ToastUtils;

/** Asks for confirmation before deleting a board, if deletion is allowed. */
public class DeleteClickListener implements View.OnClickListener {

  public final InspectingChiefActivity activity;
  public final Board board;

  public DeleteClickListener(InspectingChiefActivity activity, Board board) {
    this.activity = activity;
    this.board = board;
  }

  @Override
  public void onClick(View view) {
    // The null check must come first, so isDeleteEnable is never called on a null result.
    if (InspectingChiefActivity.getBoardInfo4(activity) != null
        && InspectingChiefActivity.getBoardInfo4(activity).isDeleteEnable()) {
      // Nothing is deleted yet. The request goes out only from DeleteConfirmListener on the
      // positive button.
      new MyAlertDialog(activity).setTitle("确认删除").setMessage("确认删除?")
          .setPositiveButton(R.string.sdk_label_ok, new DeleteConfirmListener(this)).show();
    } else {
      ToastUtils.showToast("无操作权限");
    }
  }
}
