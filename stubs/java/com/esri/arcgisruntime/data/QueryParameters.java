// Stand-in for ArcGIS Runtime QueryParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class QueryParameters {
  public static QueryParameters createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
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
