// Stand-in for ArcGIS Runtime CoreServiceAreaTask (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


/**
 * Constructors ignore arguments and methods return null, unlike the native-backed runtime.
 */
public class CoreServiceAreaTask extends CoreLoadable {
  public <R> R createDefaultParameters() { return null; }
  public <R> R getServiceAreaTaskInfo() { return null; }
  public <R> R getTransportationNetworkDataset() { return null; }
  public <R> R setResourceProvider(CoreResourceProvider a0) { return null; }
  public <R> R solveServiceArea(Object a0) { return null; }
  public CoreServiceAreaTask(Object a0) { }
  public CoreServiceAreaTask(String a0) { }
  public CoreServiceAreaTask(String a0, String a1) { }
  public CoreServiceAreaTask() { }
}
