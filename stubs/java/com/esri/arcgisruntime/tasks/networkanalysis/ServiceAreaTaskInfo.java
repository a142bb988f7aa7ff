// Stand-in for ArcGIS Runtime ServiceAreaTaskInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


/**
 * createFromInternal returns null, unlike ArcGIS Runtime's wrapping.
 */
public class ServiceAreaTaskInfo {
  public static ServiceAreaTaskInfo createFromInternal(Object a0) { return null; }
}
