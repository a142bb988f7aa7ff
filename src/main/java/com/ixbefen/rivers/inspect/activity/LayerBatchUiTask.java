/*
 * On the UI thread, adds one built batch to the activity's map and overlay lists, then posts a
 * LayerBatchNextTask. Layer j and bean j are appended together, so overlayLayers and
 * overlayLayerData stay index-aligned, and each layer starts loading asynchronously. The log shows
 * the inclusive range, for example "0-4 / 12" for startIndex 0, endIndex 5 and 12 beans. The
 * follow-up task runs 200 ms later on this thread's looper.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Handler;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.ixbefen.rivers.message.model.LayerDataBean;

import java.util.List;

import app.util.Logger;

public class LayerBatchUiTask implements Runnable {

    public final LayerBatchTask batchTask;
    public final List layers;
    public final List beans;

    public LayerBatchUiTask(LayerBatchTask batchTask, List layers, List beans) {
        this.batchTask = batchTask;
        this.layers = layers;
        this.beans = beans;
    }

    @Override
    public void run() {
        for (int j = 0; j < layers.size(); j++) {
            batchTask.activity.map.getOperationalLayers().add((Layer) layers.get(j));
            ((ArcGISMapImageLayer) layers.get(j)).loadAsync();
            batchTask.activity.overlayLayers.add((ArcGISMapImageLayer) layers.get(j));
            batchTask.activity.overlayLayerData.add((LayerDataBean) beans.get(j));
        }
        Logger.debug("MyRiverNewActivity", "批次创建: " + batchTask.startIndex + "-" + (batchTask.endIndex - 1) + " / " + batchTask.beans.size());
        new Handler().postDelayed(new LayerBatchNextTask(this), 200);
    }
}
