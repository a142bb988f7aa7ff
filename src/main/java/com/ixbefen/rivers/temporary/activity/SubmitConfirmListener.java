/*
 * Runs when the commit confirmation is accepted and sends the commit for the event held by the
 * click listener.
 */
package com.ixbefen.rivers.temporary.activity;

import com.ixbefen.base.dialog.DialogBuilder;

/**
 * 提交事件确认监听器
 */

public class SubmitConfirmListener implements DialogBuilder.ClickCallback {

    private final SubmitClickListener clickListener;

    public SubmitConfirmListener(SubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean shouldDismiss() {

        // sendCommitEvent shows a spinner, and a BaseSubmitBean reply closes the dialog and
        // reloads the list.
        clickListener.activity.sendCommitEvent(String.valueOf(clickListener.photo.getTempEventInfo().getEventId()));
        return true;
    }
}
