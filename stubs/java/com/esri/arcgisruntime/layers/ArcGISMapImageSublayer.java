// Stand-in for ArcGIS Runtime 100.x ArcGISMapImageSublayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;

public class ArcGISMapImageSublayer extends ArcGISSublayer {
  private final ServiceFeatureTable mTable;
  private String mDefinitionExpression = "";

  public ArcGISMapImageSublayer(String name, String tableUri) {
    super(name);
    mTable = new ServiceFeatureTable(tableUri);
  }

  public static ArcGISMapImageSublayer createFromInternal(CoreArcGISMapImageSublayer a0) { return null; }

  public ServiceFeatureTable getTable() {
    return mTable;
  }

  public String getDefinitionExpression() {
    return mDefinitionExpression;
  }

  public void setDefinitionExpression(String expression) {
    mDefinitionExpression = expression;
  }
}
