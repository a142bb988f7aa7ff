/*
 * Runs one feature query for a fragment after a one-second pause, on its own thread. The fragment,
 * sublayer and parameters are fixed at construction and handed to queryFeatures once the wait
 * ends.
 */
package com.ixbefen.rivers.fragment;

import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;

public class DelayedQueryThread extends Thread {
  public final BlueLineOfRiverFragment fragment;
  public final ArcGISMapImageSublayer sublayer;
  public final QueryParameters parameters;

  public DelayedQueryThread(BlueLineOfRiverFragment fragment, ArcGISMapImageSublayer sublayer,
      QueryParameters parameters) {
    this.fragment = fragment;
    this.sublayer = sublayer;
    this.parameters = parameters;
  }

  @Override
  public void run() {
    super.run();
    try {
      // If interrupted, the wait only prints the stack trace, and the query still runs
      // immediately.
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    // Runs on this worker thread, not on the UI thread.
    fragment.queryFeatures(sublayer, parameters);
  }
}
