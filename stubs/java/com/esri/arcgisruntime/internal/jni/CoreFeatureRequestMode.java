// Stand-in for ArcGIS Runtime CoreFeatureRequestMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreFeatureRequestMode {
  MANUALCACHE, ONINTERACTIONCACHE, ONINTERACTIONNOCACHE, UNDEFINED;
}
