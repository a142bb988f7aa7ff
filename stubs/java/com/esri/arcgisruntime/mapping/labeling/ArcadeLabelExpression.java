// Stand-in for ArcGIS Runtime ArcadeLabelExpression (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreArcadeLabelExpression;

public class ArcadeLabelExpression extends LabelExpression {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core expression.
   */
  public static ArcadeLabelExpression createFromInternal(CoreArcadeLabelExpression a0) { return null; }
}
