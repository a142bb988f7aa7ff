// Stand-in for ArcGIS Runtime 100.x FeatureQueryResult (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeatureQueryResult implements FeatureSet, Iterable<Feature> {
  private final List<Feature> mFeatures;

  public FeatureQueryResult(List<Feature> features) {
    mFeatures = features == null ? new ArrayList<>() : features;
  }

  public static FeatureQueryResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

  @Override
  public Iterator<Feature> iterator() {
    return mFeatures.iterator();
  }
}
