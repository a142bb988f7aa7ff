// Stand-in for ArcGIS Runtime CoreGeoprocessingParameter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeoprocessingParameter {
  public enum ObjectType { GEOPROCESSINGBOOLEAN, GEOPROCESSINGDATAFILE, GEOPROCESSINGDATE, GEOPROCESSINGDOUBLE, GEOPROCESSINGFEATURES, GEOPROCESSINGLINEARUNIT, GEOPROCESSINGLONG, GEOPROCESSINGMULTIVALUE, GEOPROCESSINGRASTER, GEOPROCESSINGSTRING, GEOPROCESSINGUNKNOWNPARAMETER }
  /**
   * Always null in this stub, unlike the runtime parameter, which reports its type.
   */
  public ObjectType getObjectType() { return null; }
}
