package com.esri.arcgisruntime.impl.basemap;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.impl.execution.ExecutionMode;
import com.esri.arcgisruntime.mapping.ArcGISScene;

public final class MapSceneBasemapListener extends SceneBasemapListenerWrapper {
   private Handler mHandler;

   public MapSceneBasemapListener(ArcGISScene.BasemapChangedListener listener) {
      super(listener);
      // The Handler is created only in asynchronous mode, when the constructing thread has a
      // looper, and is bound to the constructing thread's looper.
      if (!ExecutionMode.isSynchronous() && Looper.myLooper() != null) {
         mHandler = new Handler();
      }

   }

   @Override
   public void onBasemapChanged(final ArcGISScene.BasemapChangedEvent event) {
      // The event is posted only when a handler exists and the mode is now not synchronous.
      // Otherwise the listener is called directly on the calling thread.
      if (mHandler != null && !ExecutionMode.isSynchronous()) {
         mHandler.post(new Runnable() {
            @Override
            public void run() {
               MapSceneBasemapListener.this.listener.basemapChanged(event);
            }
         });
      } else {
         this.listener.basemapChanged(event);
      }

   }
}
