// Stand-in for ArcGIS Runtime 100.x Feature (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.mapping.GeoElement;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds attributes, geometry and table in plain Java fields; createFromInternal and getInternal
 * give null here, unlike ArcGIS Runtime, which wraps a native feature.
 */
public class Feature implements GeoElement {
  private final FeatureTable mFeatureTable;
  private final Map<String, Object> mAttributes = new LinkedHashMap<>();
  private Geometry mGeometry;

  protected Feature() {
    this(null, null, null);
  }

  public Feature(FeatureTable featureTable, Map<String, Object> attributes, Geometry geometry) {
    mFeatureTable = featureTable;
    if (attributes != null) {
      mAttributes.putAll(attributes);
    }
    mGeometry = geometry;
  }

  public static Feature createFromInternal(CoreFeature a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreFeature getInternal() { return null; }

  @Override
  public Map<String, Object> getAttributes() {
    return mAttributes;
  }

  @Override
  public Geometry getGeometry() {
    return mGeometry;
  }

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public FeatureTable getFeatureTable() {
    return mFeatureTable;
  }
}
