// Stand-in for ArcGIS Runtime Envelope (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;

public class Envelope extends Geometry {
  public static Envelope createFromInternal(CoreEnvelope a0) { return null; }
}
