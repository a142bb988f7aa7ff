/*
 * Builds ActivityArcgisMap in Robolectric, with no server, and checks that its map exists and that
 * the first base layer is named after the AMAP_VECTOR layer type.
 */
package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixbefen.rivers.activity.ActivityArcgisMap;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ArcGIS demo map shows the AMap vector tiles as its basemap. */
@RunWith(RobolectricTestRunner.class)
public class ActivityArcgisMapTest {

    @Test
    public void basemapIsAMapVectorTiles() {
        ActivityArcgisMap activity = Robolectric.buildActivity(ActivityArcgisMap.class).setup().get();
        assertNotNull(activity.mapView.getMap());
        // The layer is matched by name, so AMapTiledLayerClass must name its layer with the enum
        // constant's name().
        assertEquals(AMapTiledLayerClass.LayerType.AMAP_VECTOR.name(),
                activity.mapView.getMap().getBasemap().getBaseLayers().get(0).getName());
    }
}
