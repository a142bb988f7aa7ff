/*
 * Builds one batch of map image layers off the UI thread, covering beans from start (inclusive) to
 * end (exclusive). It then hands those layers and their beans to a LayerAttacher, which is run on
 * the UI thread.
 */
package com.ixbefen.rivers.inspect.activity;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.ixbefen.rivers.message.model.LayerDataBean;

import java.util.ArrayList;
import java.util.List;

public class LayerBatchLoader implements Runnable {
    public final MyRiverChiefNewActivity activity;
    /**
     * start and end must lie within beans, with start <= end. If they are equal, an empty batch
     * still reaches LayerAttacher.
     */
    public final int start;
    public final int end;
    public final List beans;

    public LayerBatchLoader(MyRiverChiefNewActivity activity, int start, int end, List beans) {
        this.activity = activity;
        this.start = start;
        this.end = end;
        this.beans = beans;
    }

    @Override
    public void run() {
        /**
         * 创建图层对象
         * 创建完成后交给 UI 线程挂接到地图上
         * */
        List layers = new ArrayList();
        List layerBeans = new ArrayList();
        for (int yu = start; yu < end; ++ yu){
            LayerDataBean rowIn = (LayerDataBean) beans.get(yu);
            ArcGISMapImageLayer riverLayer = new ArcGISMapImageLayer(rowIn.getURL());
            riverLayer.setCredential(activity.credential);
            // Each layer uses the activity's credential and starts hidden, so attaching it to the
            // map shows nothing until it is made visible.
            riverLayer.setVisible(false);
            layers.add(riverLayer);
            layerBeans.add(rowIn);
        }
        activity.runOnUiThread(new LayerAttacher(this, layers, layerBeans));
    }
}
