/*
 * Formats numbers and dates on behalf of the core. The constructor creates a
 * CorePlatformHelpersProvider and registers two callbacks on it. The number callback delegates to
 * NumberHelper.formatNumber, and the date callback turns the core timestamp and time zone into a
 * Calendar through DateTimeConverter. Each callback wraps its result in a CoreElement, sets it on
 * the supplied reference and disposes its native handles in a finally block.
 */
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CoreConvertDateCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreConvertNumberCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CorePlatformHelpersProvider;
import com.esri.arcgisruntime.internal.jni.CoreTimeZone;

import java.util.Calendar;

public final class PlatformHelpersBridge {

    private final CorePlatformHelpersProvider mCorePlatformHelpersProvider;

    /**
     * There is no catch here, so an exception from formatting or setting the value propagates to
     * the caller after the finally block has disposed the handles.
     */
    private final CoreConvertNumberCallbackListener mCoreConvertNumberCallbackListener = new CoreConvertNumberCallbackListener() {
        @Override
        public void onConvertNumber(double value, int maximumSignificantDigits, boolean wholeNumbers, boolean groupingSeparator,
                CoreElementReference coreElementReference) {
            CoreElement coreElement = null;
            try {
                // With wholeNumbers set, the digit count is a fixed number of fraction digits:
                // 3.14159 with 2 gives "3.14" in an English locale. Otherwise it is a
                // significant-digit limit: 1234.5 with 3 becomes "1.23E3", then "1230" with no
                // fraction digits. NaN and infinity are returned as their plain string form.
                String formatted = NumberHelper.formatNumber(
                        value, maximumSignificantDigits, wholeNumbers, groupingSeparator);
                coreElement = CoreElement.fromString(formatted);
                coreElementReference.setValue(coreElement);
            } finally {
                if (coreElement != null) {
                    coreElement.dispose();
                }
                if (coreElementReference != null) {
                    coreElementReference.dispose();
                }
            }

        }
    };

    private final CoreConvertDateCallbackListener mCoreConvertDateCallbackListener = new CoreConvertDateCallbackListener() {

        @Override
        public void onConvertDate(CoreDateTime coreDateTime, CoreTimeZone coreTimeZone,
                CoreElementReference coreElementReference) {

            CoreElement coreElement = null;
            try {
                // A null date or a null reference sets nothing. The finally block still disposes
                // whatever handles are non-null.
                if (coreDateTime != null && coreElementReference != null) {
                    Calendar calendar = DateTimeConverter.toCalendar(coreDateTime.getTimestamp(), coreTimeZone);
                    coreElement = CoreElement.fromCalendar(calendar);
                    coreElementReference.setValue(coreElement);
                }
            } finally {
                // The incoming date handle is disposed here along with the reference and the
                // created element. The time zone handle is not disposed in this callback.
                if (coreDateTime != null) {
                    coreDateTime.dispose();
                }
                if (coreElementReference != null) {
                    coreElementReference.dispose();
                }
                if (coreElement != null) {
                    coreElement.dispose();
                }
            }
        }
    };

    /**
     * The listener fields are initialized before this body runs, so both callbacks are non-null
     * when they are registered.
     */
    public PlatformHelpersBridge() {
        this.mCorePlatformHelpersProvider = new CorePlatformHelpersProvider();
        mCorePlatformHelpersProvider.setConvertNumberCallbackListener(mCoreConvertNumberCallbackListener);
        mCorePlatformHelpersProvider.setConvertDateCallbackListener(mCoreConvertDateCallbackListener);
    }

    // Gets the provider with the number and date conversion callbacks set.
    public CorePlatformHelpersProvider getPlatformHelpersProvider() {
        return this.mCorePlatformHelpersProvider;
    }

}
