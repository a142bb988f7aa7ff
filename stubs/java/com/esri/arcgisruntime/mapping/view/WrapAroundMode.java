// Stand-in for ArcGIS Runtime WrapAroundMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public enum WrapAroundMode {
  DISABLED, ENABLE_WHEN_SUPPORTED;
}
