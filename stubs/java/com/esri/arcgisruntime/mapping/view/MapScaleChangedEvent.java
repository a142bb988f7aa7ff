// Stand-in for ArcGIS Runtime 100.x MapScaleChangedEvent (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class MapScaleChangedEvent extends EventObject {
  public MapScaleChangedEvent(MapView source) {
    super(source);
  }

  @Override
  public MapView getSource() {
    return (MapView) super.getSource();
  }
}
