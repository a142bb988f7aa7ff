// Stand-in for ArcGIS Runtime 100.x NavigationChangedEvent (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class NavigationChangedEvent extends EventObject {
  private final boolean mNavigating;

  public NavigationChangedEvent(MapView source, boolean navigating) {
    super(source);
    mNavigating = navigating;
  }

  @Override
  public MapView getSource() {
    return (MapView) super.getSource();
  }

  public boolean isNavigating() {
    return mNavigating;
  }
}
