// Stand-in for ArcGIS Runtime WmsVersion (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wms;


public enum WmsVersion {
  V1_1_0, V1_1_1, V1_3_0;
}
