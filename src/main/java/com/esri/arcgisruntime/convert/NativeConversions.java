/*
 * Converts values between the native core and Android/Java: raw image buffers into Bitmaps, device
 * orientation and rerouting strategy enums, and a Java class into the core element type used when
 * ValueConverter.toCoreArray builds typed arrays. The enum mappers hand an unmapped value to
 * EnumConversionErrors.unsupportedValue and return null if that call returns. Every method is
 * static and holds no state.
 */
package com.esri.arcgisruntime.convert;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.esri.arcgisruntime.sensing.WifiReading;
import com.esri.arcgisruntime.internal.jni.CoreDeviceOrientation;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreReroutingStrategy;
import com.esri.arcgisruntime.mapping.view.DeviceOrientation;
import com.esri.arcgisruntime.navigation.RouteTracker;

public final class NativeConversions {

    /**
     * Channel order of the bytes in a native image buffer.
     */
    public enum PixelChannelOrder {
        /**
         * RGBA means byte 0 of each pixel is red and byte 3 is alpha. BGRA puts blue in byte 0 and
         * keeps alpha in byte 3.
         */
        RGBA,
        BGRA
    }

    /**
     * Convert a native image to an Android Bitmap object.
     */
    public static Bitmap toBitmap(CoreImage coreImage, PixelChannelOrder pixelChannelOrder) {

        // A null image yields a null Bitmap rather than an exception.
        if (coreImage == null) {
            return null;
        }

        int w = coreImage.getWidth();
        int h = coreImage.getHeight();
        // Number of pixels. A 2 by 3 image gives 6 pixels and so must supply a 24-byte buffer.
        int count = w * h;
        byte[] buffer = coreImage.getBuffer();
        // Four bytes per pixel, so we need 4x the number of pixels
        if ((4 * count) != buffer.length) {
            // Thrown before any pixel is read, so a short buffer never causes an out-of-range
            // index in the loops.
            throw new IllegalArgumentException("The size of buffer does not match the image's width and height.");
        }

        // A bitmap stores one ARGB int per pixel (not just byte). Must create 32bit bitmap.
        int[] pixels = new int[count];
        switch (pixelChannelOrder) {
        case RGBA:
            // p is recomputed after i advances, so p always equals 4*i. For i = 2, bytes 8 to 11
            // are read.
            for (int i = 0, p = 0; i < count; i++, p = 4 * i) {
                // Masking with 0xff turns a signed Java byte into 0..255. The byte -1 becomes 255,
                // which is full intensity.
                pixels[i] = Color.argb(
                        (buffer[p + 3] & 0xff), // alpha
                        (buffer[p + 0] & 0xff), // red
                        (buffer[p + 1] & 0xff), // green
                        (buffer[p + 2] & 0xff)); // blue
            }
            break;
        case BGRA:
            for (int i = 0, p = 0; i < count; i++, p = 4 * i) {
                // The same layout as RGBA except that red and blue swap places: red comes from
                // offset 2 and blue from offset 0.
                pixels[i] = Color.argb(
                        (buffer[p + 3] & 0xff), // alpha
                        (buffer[p + 2] & 0xff), // red
                        (buffer[p + 1] & 0xff), // green
                        (buffer[p + 0] & 0xff)); // blue
            }
            break;
        }

        // Store the pixels in the array as a Bitmap.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * A null argument throws NullPointerException from the switch before any mapping happens.
     */
    public static CoreDeviceOrientation toCoreDeviceOrientation(DeviceOrientation deviceOrientation) {
        switch (deviceOrientation) {
        case PORTRAIT:
            return com.esri.arcgisruntime.internal.jni.CoreDeviceOrientation.PORTRAIT;
        case LANDSCAPE_LEFT:
            return CoreDeviceOrientation.LANDSCAPELEFT;
        case REVERSE_PORTRAIT:
            return CoreDeviceOrientation.REVERSEPORTRAIT;
        case LANDSCAPE_RIGHT:
            return CoreDeviceOrientation.LANDSCAPERIGHT;
        default:
            EnumConversionErrors.unsupportedValue(CoreDeviceOrientation.class, deviceOrientation);
            return null;
        }
    }

    /**
     * Inverse of toCoreReroutingStrategy. The three core values map one-to-one onto the
     * RouteTracker values.
     */
    public static RouteTracker.ReroutingStrategy toReroutingStrategy(CoreReroutingStrategy coreEnum) {
        switch (coreEnum) {
        case TONEXTWAYPOINT:
            return RouteTracker.ReroutingStrategy.TO_NEXT_WAYPOINT;
        case TONEXTSTOP:
            return RouteTracker.ReroutingStrategy.TO_NEXT_STOP;
        case RESEQUENCESTOPSONLY:
            return RouteTracker.ReroutingStrategy.RESEQUENCE_STOPS_ONLY;
        default:
            EnumConversionErrors.unsupportedValue(CoreReroutingStrategy.class, coreEnum);
            return null;
        }
    }

    public static CoreReroutingStrategy toCoreReroutingStrategy(RouteTracker.ReroutingStrategy enumValue) {
        switch (enumValue) {
        case TO_NEXT_WAYPOINT:
            return CoreReroutingStrategy.TONEXTWAYPOINT;
        case TO_NEXT_STOP:
            return CoreReroutingStrategy.TONEXTSTOP;
        case RESEQUENCE_STOPS_ONLY:
            return CoreReroutingStrategy.RESEQUENCESTOPSONLY;
        default:
            EnumConversionErrors.unsupportedValue(CoreReroutingStrategy.class, enumValue);
            return null;
        }
    }

    /**
     * Only WifiReading is mapped. Any other class throws UnsupportedOperationException, so the
     * initial NONE is never returned.
     */
    public static <T> CoreElementType getElementTypeFor(Class<T> clazz) {
        Preconditions.checkNotNull(clazz, "clazz");

        CoreElementType elementType = CoreElementType.NONE;

        if (clazz.equals(WifiReading.class)) {
            elementType = CoreElementType.WIFIREADING;
        } else {
            throw new UnsupportedOperationException("Not implemented " + clazz.getName());
        }

        return elementType;
    }
}
