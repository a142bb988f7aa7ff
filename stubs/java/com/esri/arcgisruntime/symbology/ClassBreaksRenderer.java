// Stand-in for ArcGIS Runtime ClassBreaksRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;

public class ClassBreaksRenderer extends Renderer {
  /**
   * These methods give null in this stub, whereas ArcGIS Runtime wraps the given core object and
   * getInternal returns it.
   */
  public static ClassBreaksRenderer createFromInternal(CoreClassBreaksRenderer a0) { return null; }
  public static class ClassBreak {
    public static ClassBreak createFromInternal(Object a0) { return null; }
    public <R> R getInternal() { return null; }
  }
  public static enum NormalizationType {
    BY_FIELD, BY_LOG, BY_PERCENT_OF_TOTAL, NONE;
  }
  public static enum RendererClassificationMethod {
    DEFINED_INTERVAL, EQUAL_INTERVAL, GEOMETRICAL_INTERVAL, MANUAL, NATURAL_BREAKS, QUANTILE, STANDARD_DEVIATION;
  }
}
