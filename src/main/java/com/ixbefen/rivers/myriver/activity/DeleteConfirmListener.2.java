package com.ixbefen.rivers.myriver.activity;

import com.ixbefen.base.dialog.DialogBuilder;

public class DeleteConfirmListener implements DialogBuilder.ClickCallback {

  public final DeleteClickListener clickListener;

  public DeleteConfirmListener(DeleteClickListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * Sends the delete request each time it is called and returns true so the dialog closes.
   */
  @Override
  public boolean shouldDismiss() {
    InspectingChiefActivity.requestDeleteBoard(clickListener.activity,
        String.valueOf(clickListener.board.getBoardId()));
    return true;
  }

}
