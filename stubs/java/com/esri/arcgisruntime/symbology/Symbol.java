// Stand-in for ArcGIS Runtime Symbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbol;

public class Symbol {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static Symbol createFromInternal(CoreSymbol a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreSymbol getInternal() { return null; }
}
