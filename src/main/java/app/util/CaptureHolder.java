/*
 * Shares one camera output URI across the whole process through a static field.
 */
package app.util;

import android.net.Uri;

/** The file a camera capture is being written to, between starting the camera and its result. */
public final class CaptureHolder {

    public static Uri captureUri;
}
