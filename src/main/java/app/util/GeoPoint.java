/*
 * Holds two public, mutable doubles with getters. Nothing checks their range, so Web Mercator
 * metres fit as well as degrees.
 */
package app.util;

/** A latitude/longitude pair, or a Web Mercator northing/easting pair in the same slots. */
public class GeoPoint {

    public double latitude;
    public double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
