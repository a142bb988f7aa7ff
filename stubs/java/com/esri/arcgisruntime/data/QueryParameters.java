// Stand-in for ArcGIS Runtime 100.x QueryParameters (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;

public class QueryParameters {
  private Geometry mGeometry;
  private String mWhereClause = "";

  public QueryParameters() {
  }

  /**
   * Both internal bridges give null in this stub, unlike ArcGIS Runtime, which builds or returns
   * wrapped core objects.
   */
  public static QueryParameters createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

  public Geometry getGeometry() {
    return mGeometry;
  }

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public String getWhereClause() {
    return mWhereClause;
  }

  public void setWhereClause(String whereClause) {
    mWhereClause = whereClause;
  }

  public static class OrderBy {
    public static OrderBy createFromInternal(Object a0) { return null; }
    public <R> R getInternal() { return null; }
  }
  public static enum SortOrder {
    ASCENDING, DESCENDING;
  }
  public static enum SpatialRelationship {
    CONTAINS, CROSSES, DISJOINT, ENVELOPE_INTERSECTS, EQUALS, INDEX_INTERSECTS, INTERSECTS, OVERLAPS, RELATE, TOUCHES, UNKNOWN, WITHIN;
  }
}
