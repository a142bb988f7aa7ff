package com.ixbefen.rivers.myriver.activity;

import com.ixbefen.base.dialog.DialogBuilder;

/**
 * OK handler for the delete dialog. Deletes the board held by the given click listener.
 */
public class DeleteConfirmListener implements DialogBuilder.ClickCallback {

    public final DeleteClickListener deleteClickListener;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public boolean shouldDismiss() {
        DeleteClickListener listener = deleteClickListener;
        InspectingActivity.deleteBoard(listener.activity, String.valueOf(listener.board.getBoardId()));
        // Always true, so the dialog closes.
        return true;
    }
}
