// Stand-in for ArcGIS Runtime DrawStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public enum DrawStatus {
  COMPLETED, IN_PROGRESS;
}
