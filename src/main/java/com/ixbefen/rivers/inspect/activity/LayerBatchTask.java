/*
 * Builds one batch of map image layers and hands them to a LayerBatchUiTask via the activity's
 * runOnUiThread. For each index from startIndex up to but excluding endIndex it casts the entry to
 * LayerDataBean, creates a hidden layer for its URL with the activity's credential, and keeps the
 * layer and the bean at the same position in two lists. endIndex must not exceed beans.size().
 */
package com.ixbefen.rivers.inspect.activity;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.ixbefen.rivers.message.model.LayerDataBean;

import java.util.ArrayList;
import java.util.List;

public class LayerBatchTask implements Runnable {

    public final MyRiverNewActivity activity;
    public final int startIndex;
    public final int endIndex;
    public final List beans;

    public LayerBatchTask(MyRiverNewActivity activity, int startIndex, int endIndex, List beans) {
        this.activity = activity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.beans = beans;
    }

    @Override
    public void run() {
        List layers = new ArrayList();
        List<LayerDataBean> layerDataBeans = new ArrayList<>();
        for (int j = startIndex; j < endIndex; j++) {
            LayerDataBean dataBean = (LayerDataBean) beans.get(j);
            ArcGISMapImageLayer layer2 = new ArcGISMapImageLayer(dataBean.getURL());
            layer2.setCredential(activity.credential);
            layer2.setVisible(false);
            layers.add(layer2);
            layerDataBeans.add(dataBean);
        }
        activity.runOnUiThread(new LayerBatchUiTask(this, layers, layerDataBeans));
    }
}
