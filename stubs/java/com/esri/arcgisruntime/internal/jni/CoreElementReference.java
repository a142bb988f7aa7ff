// Stand-in for ArcGIS Runtime CoreElementReference (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreElementReference {
  public void dispose() { }
  public <R> R setValue(CoreElement a0) { return null; }
}
