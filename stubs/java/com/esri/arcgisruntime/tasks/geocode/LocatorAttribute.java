// Stand-in for ArcGIS Runtime LocatorAttribute (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geocode;


public class LocatorAttribute {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static LocatorAttribute createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
