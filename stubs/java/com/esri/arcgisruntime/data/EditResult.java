// Stand-in for ArcGIS Runtime EditResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreEditResult;

public class EditResult {
  public static EditResult createFromInternal(CoreEditResult a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreEditResult getInternal() { return null; }
  public static enum EditOperation {
    ADD, DELETE, UNKNOWN, UPDATE;
  }
}
