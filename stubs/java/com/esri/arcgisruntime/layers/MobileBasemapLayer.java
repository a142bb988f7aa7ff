// Stand-in for ArcGIS Runtime MobileBasemapLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;

public class MobileBasemapLayer extends Layer {
  public static MobileBasemapLayer createFromInternal(CoreMobileBasemapLayer a0) { return null; }
}
