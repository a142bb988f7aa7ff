// Stand-in for ArcGIS Runtime 100.x ServiceFeatureTable (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;

public class ServiceFeatureTable extends FeatureTable {
  public ServiceFeatureTable(String uri) {
    super(uri);
  }

  /**
   * Both give null in this stub; ArcGIS Runtime wraps and returns the core table.
   */
  public static ServiceFeatureTable createFromInternal(CoreServiceFeatureTable a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable getInternal() { return null; }

  public static enum FeatureRequestMode {
    MANUAL_CACHE, ON_INTERACTION_CACHE, ON_INTERACTION_NO_CACHE, UNDEFINED;
  }
  public static enum QueryFeatureFields {
    IDS_ONLY, LOAD_ALL, MINIMUM;
  }
}
