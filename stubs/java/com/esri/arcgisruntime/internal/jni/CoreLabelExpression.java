// Stand-in for ArcGIS Runtime CoreLabelExpression (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreLabelExpression {
  public enum LabelExpressionType { ARCADELABELEXPRESSION, SIMPLELABELEXPRESSION, WEBMAPLABELEXPRESSION }
  /**
   * Always null in this stub; the runtime expression reports its type.
   */
  public LabelExpressionType getLabelExpressionType() { return null; }
}
