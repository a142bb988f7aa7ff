/*
 * Runs on the UI thread to add one batch of image layers, built by LayerBatchLoader, to the map.
 * It then schedules the next step 200 ms later through DelayedLayerLoad.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Handler;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.ixbefen.rivers.message.model.LayerDataBean;

import app.util.Logger;

import java.util.List;

/**
 * 图层附加
 * 之前我们已经获得了图层的创建返回结果
 * 这里主要是把这些图层对象依次挂接到地图上
 * 做一些必要的初始化
 * 并且加入延迟加载
 * */
public class LayerAttacher implements Runnable {
    public final LayerBatchLoader loader;
    /**
     * layers and layerBeans are parallel lists: index i in one belongs with index i in the other,
     * so they must be the same length.
     */
    public final List layers;
    public final List layerBeans;
    public LayerAttacher(LayerBatchLoader loader, List layers, List layerBeans) {
        this.loader = loader;
        this.layers = layers;
        this.layerBeans = layerBeans;
    }

    @Override
    public void run() {
        for (int layerIndex = 0; layerIndex < layers.size(); ++ layerIndex){
            loader.activity.map.getOperationalLayers().add((Layer) layers.get(layerIndex));
            ((ArcGISMapImageLayer)layers.get(layerIndex)).loadAsync();
            loader.activity.dynamicLayers.add((ArcGISMapImageLayer) layers.get(layerIndex));
            loader.activity.layerBeans.add((LayerDataBean) layerBeans.get(layerIndex));
        }
        // Logs an inclusive range. For example, start 0 and end 10 of 25 beans prints 0-9 / 25.
        Logger.debug("MyRiverChiefNewActivity", "批次创建: "+ loader.start +"-"+ (loader.end - 1) +" / "+loader.beans.size());
        // new Handler() binds to the calling thread's looper, so this must run on the UI thread.
        // The delay spaces out the batches.
        new Handler().postDelayed(new DelayedLayerLoad(this), 200);
    }
}
