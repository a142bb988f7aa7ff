// Stand-in for ArcGIS Runtime CoreKmlRefreshStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreKmlRefreshStatus {
  COMPLETED, FAILED, INPROGRESS, NONE;
}
