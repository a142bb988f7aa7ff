// Stand-in for ArcGIS Runtime LocalItem (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreLocalItem;

public class LocalItem extends Item {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core item.
   */
  public static LocalItem createFromInternal(CoreLocalItem a0) { return null; }
  public static enum Type {
    MOBILE_MAP, MOBILE_MAP_PACKAGE, MOBILE_SCENE, MOBILE_SCENE_PACKAGE, UNKNOWN;
  }
}
