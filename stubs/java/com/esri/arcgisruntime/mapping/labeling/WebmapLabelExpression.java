// Stand-in for ArcGIS Runtime WebmapLabelExpression (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression;

public class WebmapLabelExpression extends LabelExpression {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core expression.
   */
  public static WebmapLabelExpression createFromInternal(CoreWebmapLabelExpression a0) { return null; }
}
