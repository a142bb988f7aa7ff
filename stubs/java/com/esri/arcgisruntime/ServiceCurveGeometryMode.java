// Stand-in for ArcGIS Runtime ServiceCurveGeometryMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public enum ServiceCurveGeometryMode {
  DENSIFY_CURVES, FETCH_CURVES, TRUE_CURVE_CLIENT;
}
