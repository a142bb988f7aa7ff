// Stand-in for ArcGIS Runtime Portal (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.jni.CorePortal;

public class Portal {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static Portal createFromInternal(CorePortal a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CorePortal getInternal() { return null; }
}
