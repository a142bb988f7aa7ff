// Stand-in for ArcGIS Runtime EnvelopeBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;

public class EnvelopeBuilder extends GeometryBuilder {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core builder.
   */
  public static EnvelopeBuilder createFromInternal(CoreEnvelopeBuilder a0) { return null; }
}
