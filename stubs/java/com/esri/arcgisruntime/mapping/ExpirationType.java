// Stand-in for ArcGIS Runtime ExpirationType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;


public enum ExpirationType {
  ALLOW_EXPIRED_ACCESS, PREVENT_EXPIRED_ACCESS;
}
