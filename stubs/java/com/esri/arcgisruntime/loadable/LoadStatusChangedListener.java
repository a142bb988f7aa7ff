// Stand-in for ArcGIS Runtime LoadStatusChangedListener (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.loadable;


public class LoadStatusChangedListener {
  public <R> R loadStatusChanged(LoadStatusChangedEvent a0) { return null; }
}
