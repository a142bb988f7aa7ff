// Stand-in for ArcGIS Runtime CurbApproach (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum CurbApproach {
  EITHER_SIDE, LEFT_SIDE, NO_UTURN, RIGHT_SIDE, UNKNOWN;
}
