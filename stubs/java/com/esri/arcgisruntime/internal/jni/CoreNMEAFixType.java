// Stand-in for ArcGIS Runtime CoreNMEAFixType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreNMEAFixType {
  DGPS, ESTIMATED, FRTK, INVALID, MANUAL, PPS, RTK, SIMULATION, STANDARD;
}
