// Stand-in for ArcGIS Runtime CoreReroutingStrategy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreReroutingStrategy {
  RESEQUENCESTOPSONLY, TONEXTSTOP, TONEXTWAYPOINT;
}
