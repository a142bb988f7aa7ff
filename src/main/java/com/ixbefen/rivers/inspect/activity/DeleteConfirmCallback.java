/*
 * Callback for the confirm button of the delete dialog; it sends the delete request for the board.
 */
package com.ixbefen.rivers.inspect.activity;

import com.ixbefen.base.dialog.DialogBuilder;

public class DeleteConfirmCallback implements DialogBuilder.ClickCallback {

    public final BoardDeleteClickListener listener;

    public DeleteConfirmCallback(BoardDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldDismiss() {
        BoardDeleteClickListener deleteListener = this.listener;
        // The request's reply is handled later in the activity as BaseSuccess.
        deleteListener.activity.requestDeleteBoard(String.valueOf(deleteListener.board.getBoardId()));
        return true;
    }
}
