/*
 * Sets the given text on the activity's mSelectRiver view when run, so the update can be queued as
 * a Runnable. mSelectRiver must already be bound and not yet cleared at that time.
 */
package com.ixbefen.rivers.myriver.activity;

public class SelectRiverTextTask implements Runnable {
  public final String text;

  public final com.ixbefen.rivers.myriver.activity.EventOutReportingActivity activity;

  public SelectRiverTextTask(com.ixbefen.rivers.myriver.activity.EventOutReportingActivity activity,
      String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    activity.mSelectRiver.setText(text);
  }
}
