/*
 * A Runnable that sets the activity's river label to the stored name; loadFeaturesToOverlay posts
 * it with runOnUiThread so the label changes on the UI thread.
 */
package com.ixbefen.rivers.message.activity;

public class SelectRiverTextTask implements Runnable {
    public final AddWaterQualityInformationActivity activity;
    public final String riverName;

    public SelectRiverTextTask(AddWaterQualityInformationActivity activity, String str) {
        this.activity = activity;
        this.riverName = str;
    }

    @Override
    public void run() {
        this.activity.mSelectRiver.setText(this.riverName);
    }
}
