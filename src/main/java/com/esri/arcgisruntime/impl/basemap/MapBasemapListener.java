package com.esri.arcgisruntime.impl.basemap;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.impl.execution.ExecutionMode;
import com.esri.arcgisruntime.mapping.ArcGISMap;

public final class MapBasemapListener extends BasemapListenerWrapper {
   private Handler mHandler;

   public MapBasemapListener(ArcGISMap.BasemapChangedListener listener) {
      super(listener);
      // The Handler is created only in asynchronous mode, when the constructing thread has a
      // looper, and is bound to the constructing thread's looper.
      if (!ExecutionMode.isSynchronous() && Looper.myLooper() != null) {
         mHandler = new Handler();
      }

   }

   @Override
   public void onBasemapChanged(final ArcGISMap.BasemapChangedEvent event) {
      // The event is posted to the handler only when one was created and the mode is now not
      // synchronous. Otherwise the listener runs on the calling thread.
      if (mHandler != null && !ExecutionMode.isSynchronous()) {
         mHandler.post(new Runnable() {
            @Override
            public void run() {
               listener.basemapChanged(event);
            }
         });
      } else {
         listener.basemapChanged(event);
      }

   }
}
