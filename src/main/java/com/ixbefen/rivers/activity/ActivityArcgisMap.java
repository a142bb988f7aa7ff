/*
 * Shows an ArcGIS MapView whose basemap is the single AMAP_VECTOR tiled layer from
 * AMapTiledLayerClass, opened at a fixed centre and scale. The view's pause, resume and dispose
 * calls follow the activity's lifecycle callbacks, so mapView must already be found in onCreate
 * before any of them run.
 */
package com.ixbefen.rivers.activity;

import android.os.Bundle;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

public class ActivityArcgisMap extends BaseActivity {
    public MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arcgis_map);
          mapView= findViewById(R.id.mapView);
        // 设置高德提供的地图瓦片层作为底图
        Layer layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
        // loadAsync starts loading in the background; the Basemap and the map are built without
        // waiting for it to finish.
        layer.loadAsync();
        Basemap basemap = new Basemap(layer);
        ArcGISMap map_ = new ArcGISMap(basemap);
        //设定一个起始的中心点以及放大级别
        mapView.setMap(map_);
        // Viewpoint takes latitude, longitude, then a map scale, so 10000 is a scale value rather
        // than a zoom level.
        mapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 10000));
    }

    @Override
    public void onDestroy() {
        // dispose of mapView when the activity is destroyed
        mapView.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // pause MapView
        mapView.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // resume MapView
        mapView.resume();
    }
}
