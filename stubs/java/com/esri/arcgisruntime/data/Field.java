// Stand-in for ArcGIS Runtime 100.x Field (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.data;

public class Field {
  private final String mName;
  private final String mAlias;

  public Field(String name, String alias) {
    mName = name;
    mAlias = alias;
  }

  public static Field createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

  public String getName() {
    return mName;
  }

  public String getAlias() {
    return mAlias;
  }

  public static enum Type {
    BLOB, DATE, DOUBLE, FLOAT, GEOMETRY, GLOBALID, GUID, INTEGER, OID, RASTER, SHORT, TEXT, UNKNOWN, XML;
  }
}
