/*
 * Holds a scene's basemap-changed listener for subclasses, which decide in onBasemapChanged how,
 * and on which thread, the event reaches that listener.
 */
package com.esri.arcgisruntime.impl.basemap;

import com.esri.arcgisruntime.mapping.ArcGISScene;

public abstract class SceneBasemapListenerWrapper {
   public final ArcGISScene.BasemapChangedListener listener;

   public SceneBasemapListenerWrapper(ArcGISScene.BasemapChangedListener listener) {
      this.listener = listener;
   }

   public abstract void onBasemapChanged(ArcGISScene.BasemapChangedEvent event);

   public ArcGISScene.BasemapChangedListener getListener() {
      return this.listener;
   }
}
