/*
 * Converts WGS-84 coordinates to GCJ-02, and converts between degrees and spherical Web Mercator
 * meters. wgs84ToGcj02 rejects points outside a fixed bounding box. It then evaluates two offset
 * functions around longitude 105, latitude 35, and scales their results into degrees with the
 * shared ellipsoid constants. The two Mercator methods are inverses of each other.
 */
package app.geo;

import app.util.GeoPoint;

/**
 * GIS工具类：坐标系转换工具类
 * 封装 WGS84 转 GCJ-02(火星坐标) 及 WebMercator 坐标互转算法
 */
public class CoordinateTransform {

    /**
     * These fields are public, static and not final, so any assignment changes every later
     * conversion in the class.
     */
    public static double pi = Math.PI;
    // 克拉索夫斯基
    public static double semiMajorAxis = 6378245.0;
    // 克拉索夫斯基
    public static double eccentricitySquared = 0.00669342162296594323;

    /**
     * 判断是否在中国国内，不处于中国国内不做偏移gps硬件获取到的经纬度为WGS-84 地理坐标系
     * 坐标系经度范围：72.004 ~ 137.8347 纬度范围 0.8293 ~ 55.8271 属于国内范围
     */
    public static boolean isOutsideChina(double lat, double lon) {
        // Either coordinate leaving its range is enough: longitude 140 exceeds 137.8347, so the
        // result is true for any latitude.
        return (lon < 72.004 || lon > 137.8347) || ((lat < 0.8293 || lat > 55.8271));
    }

    /**
     * 将WGS-84地理坐标系数据 转成 GCJ-02火星坐标系
     */
    public static GeoPoint wgs84ToGcj02(double wgsLat, double wgsLng) {
        if (isOutsideChina(wgsLat, wgsLng)) {
            // Callers must handle null, since points outside the box get no GeoPoint at all.
            return null;
        }

        // Both helpers take longitude first, and both receive offsets from longitude 105 and
        // latitude 35 rather than raw coordinates.
        double tmpLat = transformLat(wgsLng - 105.0, wgsLat - 35.0);
        double tmpLng = transformLng(wgsLng - 105.0, wgsLat - 35.0);

        double radWgsLat = wgsLat / 180.0 * pi;
        double magic = Math.sin(radWgsLat);
        // magic becomes 1 − e²·sin²(lat). The next two lines divide by the meridian radius
        // a(1−e²)/magic^1.5 and by the parallel radius a/√magic·cos(lat), which turns the offsets
        // into degrees.
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        tmpLat = (tmpLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * pi);
        tmpLng = (tmpLng * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radWgsLat) * pi);

        double gcjLat = wgsLat + tmpLat;
        double gcjLng = wgsLng + tmpLng;

        return new GeoPoint(gcjLat, gcjLng);
    }

    /**
     * 经纬度转墨卡托
     */
    public static GeoPoint lonLatToMercator(double latitude, double longitude) {
        // x scales linearly with longitude, so longitude 180 gives x = 20037508.34. Latitude 0
        // gives log(tan 45°) = log 1 = 0, so y = 0.
        double x = 20037508.34 * longitude / 180;
        double y = Math.log(Math.tan((90 + latitude) * pi / 360)) / (pi / 180);
        y = 20037508.34 * y / 180;
        // Northing is passed first and easting second, the same lat, lng order that wgs84ToGcj02
        // uses.
        return new GeoPoint(y, x);
    }

    //84坐标系转 02坐标系用
    public static double transformLat(double lng, double lat) {
        double ret = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * pi) + 20.0 * Math.sin(2.0 * lng * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * pi) + 40.0 * Math.sin(lat / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lat / 12.0 * pi) + 320 * Math.sin(lat * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    //84坐标系转 02坐标系用
    public static double transformLng(double lng, double lat) {
        double ret = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * pi) + 20.0 * Math.sin(2.0 * lng * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lng * pi) + 40.0 * Math.sin(lng / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lng / 12.0 * pi) + 300.0 * Math.sin(lng / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 墨卡托转 经纬度
     */
    public static GeoPoint mercatorToLonLat(double latitude, double longitude) {
        double x = longitude / 20037508.34 * 180;
        double y = latitude / 20037508.34 * 180;
        // Undoes the forward formula: latitude 0 gives y = 0, atan(e⁰) = π/4, and 2·π/4 − π/2 = 0.
        y = 180 / Math.PI * (2 * Math.atan(Math.exp(y * Math.PI / 180)) - Math.PI / 2);
        return new GeoPoint(y, x);
    }

}
