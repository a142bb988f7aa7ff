// Stand-in for ArcGIS Runtime FeatureTilingMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;


public enum FeatureTilingMode {
  DISABLED, ENABLED_WHEN_SUPPORTED;
}
