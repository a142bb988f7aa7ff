// Stand-in for ArcGIS Runtime InheritedDomain (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;

public class InheritedDomain extends Domain {
  public static InheritedDomain createFromInternal(CoreInheritedDomain a0) { return null; }
}
