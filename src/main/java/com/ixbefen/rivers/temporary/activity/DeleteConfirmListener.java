/*
 * Runs when the delete confirmation is accepted and sends the delete for the event held by the
 * click listener.
 */
package com.ixbefen.rivers.temporary.activity;

import com.ixbefen.base.dialog.DialogBuilder;

/**
 * 删除事件确认监听器
 */

public class DeleteConfirmListener implements DialogBuilder.ClickCallback {

    private final DeleteClickListener clickListener;

    public DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean shouldDismiss() {
        // The reply reaches onResponseReceived as a BaseSuccess.
        clickListener.activity.sendDeleteEvent(String.valueOf(clickListener.photo.getTempEventInfo().getEventId()));
        return true;
    }
}
