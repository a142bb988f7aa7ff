/*
 * Holds a map's basemap-changed listener for subclasses, which decide in onBasemapChanged how, and
 * on which thread, the event reaches that listener.
 */
package com.esri.arcgisruntime.impl.basemap;

import com.esri.arcgisruntime.mapping.ArcGISMap;

public abstract class BasemapListenerWrapper {
   public final ArcGISMap.BasemapChangedListener listener;

   public BasemapListenerWrapper(ArcGISMap.BasemapChangedListener listener) {
      this.listener = listener;
   }

   public abstract void onBasemapChanged(ArcGISMap.BasemapChangedEvent event);

   public ArcGISMap.BasemapChangedListener getListener() {
      return listener;
   }
}
