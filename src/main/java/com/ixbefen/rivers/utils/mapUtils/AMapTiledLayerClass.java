/*
 * createTiledLayer picks one URL template per LayerType and hands it, with SUB_DOMAINS, to an
 * ArcGIS WebTiledLayer. The layer fills {subDomain}, {col}, {row} and {level} for each tile it
 * fetches. The returned layer is named after the enum constant, e.g. "AMAP_IMAGE".
 */
package com.ixbefen.rivers.utils.mapUtils;

import com.esri.arcgisruntime.layers.WebTiledLayer;

import java.util.Arrays;
import java.util.List;

/**
 * AMap (Gaode) web tiles as ArcGIS layers. AMap serves Web Mercator tiles addressed by x/y/z from
 * four sub-domains; the vector and road tiles come from webrd, the satellite tiles from webst.
 */
public class AMapTiledLayerClass {

    public enum LayerType {
        /** 矢量底图 */
        AMAP_VECTOR,
        /** 矢量底图加路网注记 */
        AMAP_VECTORANDROAD,
        /** 卫星影像 */
        AMAP_IMAGE,
        /** 路网注记（叠加在影像上） */
        AMAP_ROAD
    }

    /**
     * Each value replaces {subDomain}, giving the hosts webrd01 to webrd04 or webst01 to webst04.
     */
    private static final List<String> SUB_DOMAINS = Arrays.asList("01", "02", "03", "04");

    public static WebTiledLayer createTiledLayer(LayerType layerType) {
        String template;
        switch (layerType) {
            case AMAP_VECTOR:
                template = "https://webrd{subDomain}.is.autonavi.com/appmaptile?lang=zh_cn&size=1&scale=1&style=7&x={col}&y={row}&z={level}";
                break;
            case AMAP_VECTORANDROAD:
                template = "https://webrd{subDomain}.is.autonavi.com/appmaptile?lang=zh_cn&size=1&scale=1&style=8&x={col}&y={row}&z={level}";
                break;
            case AMAP_IMAGE:
                template = "https://webst{subDomain}.is.autonavi.com/appmaptile?style=6&x={col}&y={row}&z={level}";
                break;
            // AMAP_ROAD lands here; a null layerType throws NullPointerException at the switch
            // before any template is picked.
            default:
                template = "https://webst{subDomain}.is.autonavi.com/appmaptile?style=8&x={col}&y={row}&z={level}";
                break;
        }
        WebTiledLayer layer = new WebTiledLayer(template, SUB_DOMAINS);
        layer.setName(layerType.name());
        return layer;
    }
}
