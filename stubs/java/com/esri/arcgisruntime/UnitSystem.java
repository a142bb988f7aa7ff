// Stand-in for ArcGIS Runtime UnitSystem (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public enum UnitSystem {
  IMPERIAL, METRIC;
}
