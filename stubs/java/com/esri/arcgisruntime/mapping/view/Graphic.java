// Stand-in for ArcGIS Runtime Graphic (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.mapping.GeoElement;

public class Graphic extends GeoElement {
  public static Graphic createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
