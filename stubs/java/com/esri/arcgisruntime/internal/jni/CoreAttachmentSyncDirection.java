// Stand-in for ArcGIS Runtime CoreAttachmentSyncDirection (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreAttachmentSyncDirection {
  BIDIRECTIONAL, NONE, UPLOAD;
}
