// Stand-in for ArcGIS Runtime Field (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class Field {
  public static Field createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum Type {
    BLOB, DATE, DOUBLE, FLOAT, GEOMETRY, GLOBALID, GUID, INTEGER, OID, RASTER, SHORT, TEXT, UNKNOWN, XML;
  }
}
