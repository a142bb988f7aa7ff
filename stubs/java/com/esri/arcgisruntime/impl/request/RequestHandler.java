// Stand-in for ArcGIS Runtime RequestHandler (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.request;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class RequestHandler {
  public <R> R handle(CoreRequest a0, Object a1) { return null; }
  public RequestHandler() { }
}
