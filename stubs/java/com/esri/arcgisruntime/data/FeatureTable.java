// Stand-in for ArcGIS Runtime 100.x FeatureTable (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import java.util.ArrayList;
import java.util.List;

public class FeatureTable {
  private final String mUri;
  private final List<Field> mFields = new ArrayList<>();

  protected FeatureTable() {
    this(null);
  }

  protected FeatureTable(String uri) {
    mUri = uri;
  }

  public com.esri.arcgisruntime.internal.jni.CoreFeatureTable getInternal() { return null; }

  public String getUri() {
    return mUri;
  }

  public List<Field> getFields() {
    return mFields;
  }

  /** The field of that name; a field the table does not list yet is added with its name as alias. */
  public Field getField(String name) {
    for (Field field : mFields) {
      if (field.getName().equalsIgnoreCase(name)) {
        return field;
      }
    }
    Field field = new Field(name, name);
    mFields.add(field);
    return field;
  }

  /** No feature service is reachable: every query completes with no features. */
  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters query) {
    return new DoneFuture<>(new FeatureQueryResult(new ArrayList<>()));
  }
}
