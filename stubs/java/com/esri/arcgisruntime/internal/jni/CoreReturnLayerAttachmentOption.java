// Stand-in for ArcGIS Runtime CoreReturnLayerAttachmentOption (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreReturnLayerAttachmentOption {
  ALLLAYERS, EDITABLELAYERS, NONE, READONLYLAYERS;
}
