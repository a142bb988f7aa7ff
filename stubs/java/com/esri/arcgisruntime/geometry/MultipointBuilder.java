// Stand-in for ArcGIS Runtime MultipointBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;

public class MultipointBuilder extends GeometryBuilder {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core builder.
   */
  public static MultipointBuilder createFromInternal(CoreMultipointBuilder a0) { return null; }
}
