/*
 * Converts Java values into core elements and core arrays, and WifiReading is the only type with a
 * typed conversion. toCoreArray resolves the element type through NativeConversions, adds one
 * element per value to a builder, and disposes each element and the builder once the array is
 * built.
 */
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.sensing.WifiReading;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreArrayBuilder;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;

public final class ValueConverter {

    public static <E> E getElementValue(CoreElement coreElement) {
        switch (coreElement.getType()) {
        default:
            return null;
        }
    }

    public static CoreElement toCoreElement(WifiReading wifiReading) {
        return wifiReading != null ? CoreElement.fromWifiReading(wifiReading.getCoreWifiReading()) : null;
    }

    /**
     * Any element type other than WIFIREADING yields null. For WIFIREADING, the object must be a
     * WifiReading or the cast throws ClassCastException.
     */
    public static <E> CoreElement toTypedCoreElement(E object, CoreElementType elementType) {
        if (elementType == CoreElementType.WIFIREADING) {
            WifiReading wifiReading = (WifiReading) object;
            return toCoreElement(wifiReading);
        } else {
            return null;
        }
    }

    public static <T> CoreArray toCoreArray(Iterable<T> values, Class<T> clazz) {
        Preconditions.checkNotNull(clazz, "elementType");

        // Throws UnsupportedOperationException for any class other than WifiReading, before a
        // builder is created.
        CoreElementType elementType = NativeConversions.getElementTypeFor(clazz);
        CoreArrayBuilder coreArrayBuilder = CoreArray.createBuilder(elementType);
        // A null iterable produces an empty array of the resolved element type.
        if (values != null) {
            for (T value : values) {
                CoreElement coreElement = CoreElementConverter.toTypedCoreElement(value, elementType);
                coreArrayBuilder.add(coreElement);
                // Each element handle is disposed right after it is added to the builder.
                coreElement.dispose();
            }
        }
        CoreArray coreArray = coreArrayBuilder.build();
        coreArrayBuilder.dispose();
        return coreArray;
    }

    public static <E> CoreElement createNullElement(E sentinel) {
        CoreElement result = null;
        return result;
    }
}
