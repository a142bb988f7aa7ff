/*
 * Pairs an ArcGIS Runtime Layer with the LayerDataBean that describes it and a visibility flag, so
 * the three can be passed around as one item.
 */
package com.ixbefen.rivers.message.model;

import com.esri.arcgisruntime.layers.Layer;
import com.ixbefen.base.model.BaseModel;

public class LayerDataAndLayoutVisible extends BaseModel {

    private Layer mLayer;
    /**
     * This field holds a raw LayerDataBean, so its type parameter is not tracked here.
     */
    private LayerDataBean mLayerDataBean;
    private boolean isVisible;

    public Layer getmLayer() {
        return mLayer;
    }

    public LayerDataBean getmLayerDataBean() {
        return mLayerDataBean;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setmLayer(Layer mLayer) {
        this.mLayer = mLayer;
    }

    public void setmLayerDataBean(LayerDataBean mLayerDataBean) {
        this.mLayerDataBean = mLayerDataBean;
    }
}
