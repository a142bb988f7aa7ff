// Stand-in for ArcGIS Runtime CoreGeometryBuilderType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreGeometryBuilderType {
  ENVELOPEBUILDER, MULTIPOINTBUILDER, POINTBUILDER, POLYGONBUILDER, POLYLINEBUILDER;
}
