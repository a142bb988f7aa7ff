// Stand-in for ArcGIS Runtime CoreGeoprocessingLinearUnits (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreGeoprocessingLinearUnits {
  CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, USNAUTICALMILE, USSURVEYFOOT, USSURVEYINCH, USSURVEYMILE, USSURVEYYARD;
}
