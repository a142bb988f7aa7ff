// Stand-in for ArcGIS Runtime CoreSpatialRelationship (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreSpatialRelationship {
  CONTAINS, CROSSES, DISJOINT, ENVELOPEINTERSECTS, EQUALS, INDEXINTERSECTS, INTERSECTS, OVERLAPS, RELATE, TOUCHES, UNKNOWN, WITHIN;
}
