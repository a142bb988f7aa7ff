// Stand-in for ArcGIS Runtime LayerViewStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public enum LayerViewStatus {
  ACTIVE, ERROR, LOADING, NOT_VISIBLE, OUT_OF_SCALE, WARNING;
}
