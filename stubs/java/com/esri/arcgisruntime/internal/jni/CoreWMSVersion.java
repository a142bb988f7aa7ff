// Stand-in for ArcGIS Runtime CoreWMSVersion (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreWMSVersion {
  V110, V111, V130;
}
