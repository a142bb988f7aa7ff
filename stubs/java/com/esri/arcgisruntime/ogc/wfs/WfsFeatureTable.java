// Stand-in for ArcGIS Runtime WfsFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wfs;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;

public class WfsFeatureTable extends FeatureTable {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static WfsFeatureTable createFromInternal(CoreWFSFeatureTable a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable getInternal() { return null; }
}
