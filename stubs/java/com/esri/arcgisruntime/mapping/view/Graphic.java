// Stand-in for ArcGIS Runtime 100.x Graphic (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.symbology.Symbol;
import java.util.LinkedHashMap;
import java.util.Map;

public class Graphic implements GeoElement {
  private final Map<String, Object> mAttributes = new LinkedHashMap<>();
  private Geometry mGeometry;
  private Symbol mSymbol;
  private boolean mVisible = true;

  public Graphic(Geometry geometry, Symbol symbol) {
    this(geometry, null, symbol);
  }

  public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
    mGeometry = geometry;
    if (attributes != null) {
      mAttributes.putAll(attributes);
    }
    mSymbol = symbol;
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core graphic.
   */
  public static Graphic createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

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

  public Symbol getSymbol() {
    return mSymbol;
  }

  public void setSymbol(Symbol symbol) {
    mSymbol = symbol;
  }

  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    mVisible = visible;
  }
}
