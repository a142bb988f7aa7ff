// Stand-in for ArcGIS Runtime MapServiceLayerIdInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;

public class MapServiceLayerIdInfo extends IdInfo {
  public static MapServiceLayerIdInfo createFromInternal(CoreMapServiceLayerIdInfo a0) { return null; }
}
