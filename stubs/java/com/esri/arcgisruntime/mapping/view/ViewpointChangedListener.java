// Stand-in for ArcGIS Runtime 100.x ViewpointChangedListener (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

public interface ViewpointChangedListener {
  void viewpointChanged(ViewpointChangedEvent event);
}
