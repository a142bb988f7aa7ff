// Stand-in for ArcGIS Runtime Attachment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class Attachment {
  public static Attachment createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
