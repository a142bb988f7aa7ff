// Stand-in for ArcGIS Runtime CoreFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreFeatureTable {
  public enum ObjectType { FEATURECOLLECTIONTABLE, FEATURETABLE, GEODATABASEFEATURETABLE, GEOPACKAGEFEATURETABLE, OGCFEATURECOLLECTIONTABLE, SERVICEFEATURETABLE, SHAPEFILEFEATURETABLE, WFSFEATURETABLE }
  /**
   * Always null in this stub; the runtime table reports its actual type.
   */
  public ObjectType getObjectType() { return null; }
}
