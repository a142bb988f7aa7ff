// Stand-in for ArcGIS Runtime 100.x PointCollection (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

public class PointCollection extends ArrayList<Point> {
  public PointCollection() {
  }

  public PointCollection(Iterable<Point> points) {
    for (Point point : points) {
      add(point);
    }
  }
}
