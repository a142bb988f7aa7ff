// Stand-in for ArcGIS Runtime CoreContingencyConstraintViolationType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreContingencyConstraintViolationType {
  ERROR, WARNING;
}
