/*
 * Forwards a core request's cancellation to a listener that can be set or cleared at any time;
 * cancelling while no listener is set does nothing.
 */
package com.esri.arcgisruntime.basemap.load;

import com.esri.arcgisruntime.internal.jni.CoreCancelRequestCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class CancelableRequest extends CoreRequest {
    private volatile CoreCancelRequestCallbackListener mCancelRequestCallbackListener;

    @Override
    public void setCancelRequestCallbackListener(CoreCancelRequestCallbackListener listener) {
        mCancelRequestCallbackListener = listener;
    }

    @Override
    public void onCancelRequest() {
        // Reads the volatile field once so a concurrent clearCallback cannot null it between the
        // check and the call.
        CoreCancelRequestCallbackListener listener = mCancelRequestCallbackListener;
        if (listener != null) {
            listener.cancelRequest();
        }
    }

    @Override
    public void clearCallback() {
        mCancelRequestCallbackListener = null;
    }
}
