// Stand-in for ArcGIS Runtime CoreUTurnPolicy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreUTurnPolicy {
  ALLOWEDATDEADENDS, ALLOWEDATDEADENDSANDINTERSECTIONS, ALLOWEDATINTERSECTIONS, NOTALLOWED;
}
