// Stand-in for ArcGIS Runtime CoreDatumTransformation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreDatumTransformation {
  public enum TransformationType { GEOGRAPHICTRANSFORMATION, HORIZONTALVERTICALTRANSFORMATION }
  public TransformationType getTransformationType() { return null; }
}
