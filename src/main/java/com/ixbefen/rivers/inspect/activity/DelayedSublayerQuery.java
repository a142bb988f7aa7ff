/*
 * When started, this thread waits one second and then runs a sublayer feature query through the
 * activity's queryFeatures, using the stored sublayer and parameters.
 */
package com.ixbefen.rivers.inspect.activity;

import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;

public class DelayedSublayerQuery extends Thread {
    public final MyRiverChiefNewActivity activity;
    public final ArcGISMapImageSublayer sublayer;
    public final QueryParameters parameters;

    public DelayedSublayerQuery(MyRiverChiefNewActivity activity, ArcGISMapImageSublayer sublayer, QueryParameters parameters) {
        this.activity = activity;
        this.sublayer = sublayer;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        super.run();
        try {
            // The sleep blocks only this worker thread. If it is interrupted, the stack trace is
            // printed and the query still runs at once, off the UI thread.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.queryFeatures(sublayer, parameters);
    }
}
