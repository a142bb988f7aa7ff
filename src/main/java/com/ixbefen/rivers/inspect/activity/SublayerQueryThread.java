/*
 * Performs one sublayer query on this thread after a fixed one-second pause, by calling the
 * activity's querySublayer with the stored sublayer and parameters.
 */
package com.ixbefen.rivers.inspect.activity;

import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;

public class SublayerQueryThread extends Thread {

    public final MyRiverNewActivity activity;
    public final ArcGISMapImageSublayer sublayer;
    public final QueryParameters parameters;

    public SublayerQueryThread(MyRiverNewActivity activity, ArcGISMapImageSublayer sublayer, QueryParameters parameters) {
        this.activity = activity;
        this.sublayer = sublayer;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        super.run();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        activity.querySublayer(sublayer, parameters);
    }
}
