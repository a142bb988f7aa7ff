// Stand-in for ArcGIS Runtime TableJoinSublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;

public class TableJoinSublayerSource extends SublayerSource {
  public static TableJoinSublayerSource createFromInternal(CoreTableJoinSublayerSource a0) { return null; }
  public static enum JoinType {
    INNER_JOIN, LEFT_OUTER_JOIN, UNKNOWN;
  }
}
