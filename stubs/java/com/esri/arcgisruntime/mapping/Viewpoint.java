// Stand-in for ArcGIS Runtime Viewpoint (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

public class Viewpoint {
  public static Viewpoint createFromInternal(CoreViewpoint a0) { return null; }
  public static enum Type {
    BOUNDING_GEOMETRY, CENTER_AND_SCALE, UNKNOWN;
  }
}
