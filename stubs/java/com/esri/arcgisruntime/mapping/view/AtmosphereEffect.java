// Stand-in for ArcGIS Runtime AtmosphereEffect (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public enum AtmosphereEffect {
  HORIZON_ONLY, NONE, REALISTIC;
}
