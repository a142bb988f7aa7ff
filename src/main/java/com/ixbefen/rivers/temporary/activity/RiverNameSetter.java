/*
 * Sets the activity's bound mSelectRiver text to river on run, so it must execute on the UI thread
 * while views are bound.
 */
package com.ixbefen.rivers.temporary.activity;

public class RiverNameSetter implements Runnable {
    public final TemporaryReportingActivity activity;
    public final String river;

    public RiverNameSetter(TemporaryReportingActivity activity, String river) {
        this.activity = activity;
        this.river = river;
    }

    @Override
    public void run() {
        activity.mSelectRiver.setText(river);
    }
}
