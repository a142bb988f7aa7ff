// Stand-in for ArcGIS Runtime 100.x GeoElement (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import java.util.Map;

public interface GeoElement {
  Map<String, Object> getAttributes();

  Geometry getGeometry();
}
