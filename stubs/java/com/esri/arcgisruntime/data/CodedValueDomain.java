// Stand-in for ArcGIS Runtime CodedValueDomain (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;

public class CodedValueDomain extends Domain {
  public static CodedValueDomain createFromInternal(CoreCodedValueDomain a0) { return null; }
}
