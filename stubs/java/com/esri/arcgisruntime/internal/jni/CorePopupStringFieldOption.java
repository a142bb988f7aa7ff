// Stand-in for ArcGIS Runtime CorePopupStringFieldOption (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CorePopupStringFieldOption {
  MULTILINE, RICHTEXT, SINGLELINE, UNKNOWN;
}
