package com.ixbefen.rivers.myriver.activity;

import com.ixbefen.base.dialog.DialogBuilder;

/**
 * OK handler for the delete dialog. Deletes the board held by the given click listener, through
 * the activity that listener is bound to.
 */
public class DeleteConfirmListener implements DialogBuilder.ClickCallback {

    public final DeleteClickListener deleteClickListener;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Sends the delete request each time it is called and returns true so the dialog closes.
     */
    @Override
    public boolean shouldDismiss() {
        DeleteClickListener listener = deleteClickListener;
        if (listener.activity instanceof InspectingChiefActivity) {
            ((InspectingChiefActivity) listener.activity).deleteRiverBoard(
                    String.valueOf(listener.board.getBoardId()));
            return true;
        }
        InspectingActivity.removeBoard((InspectingActivity) listener.activity, String.valueOf(listener.board.getBoardId()));
        // Always true, so the dialog closes.
        return true;
    }
}
