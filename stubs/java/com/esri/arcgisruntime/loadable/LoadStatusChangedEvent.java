// Stand-in for ArcGIS Runtime LoadStatusChangedEvent (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.loadable;


public class LoadStatusChangedEvent {
  /**
   * Both arguments are ignored, while ArcGIS Runtime's event keeps the source and the new status.
   */
  public LoadStatusChangedEvent(Loadable a0, LoadStatus a1) { }
  public LoadStatusChangedEvent() { }
}
