// Stand-in for ArcGIS Runtime CoreUtilityTraceType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreUtilityTraceType {
  CONNECTED, DOWNSTREAM, ISOLATION, LOOPS, SHORTESTPATH, SUBNETWORK, UPSTREAM;
}
