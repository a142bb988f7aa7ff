// Stand-in for ArcGIS Runtime ErrorWrapper (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.convert;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomain;

public class ErrorWrapper extends CoreError {
  public ErrorWrapper(Object a0, CoreErrorDomain a1) { }
  public ErrorWrapper(Throwable a0) { }
  public ErrorWrapper() { }
}
