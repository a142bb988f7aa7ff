// Stand-in for ArcGIS Runtime OgcAxisOrder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wfs;


public enum OgcAxisOrder {
  AUTO, NO_SWAP, SWAP;
}
