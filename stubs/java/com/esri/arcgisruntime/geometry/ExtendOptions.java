// Stand-in for ArcGIS Runtime ExtendOptions (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum ExtendOptions {
  DEFAULT, DO_NOT_EXTEND_FROM_END_POINT, DO_NOT_EXTEND_FROM_START_POINT, KEEP_END_ATTRIBUTES, NO_END_ATTRIBUTES, RELOCATE_ENDS;
}
