// Stand-in for ArcGIS Runtime SimpleLabelExpression (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLabelExpression;

public class SimpleLabelExpression extends LabelExpression {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core expression.
   */
  public static SimpleLabelExpression createFromInternal(CoreSimpleLabelExpression a0) { return null; }
}
