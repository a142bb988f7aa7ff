// Stand-in for ArcGIS Runtime 100.x MarkerSymbol (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.symbology;

public class MarkerSymbol extends Symbol {
  private float mAngle;

  public float getAngle() {
    return mAngle;
  }

  /**
   * The angle is only kept in a field here, whereas ArcGIS Runtime rotates the drawn marker by it.
   */
  public void setAngle(float angle) {
    mAngle = angle;
  }

  public static enum AngleAlignment {
    MAP, SCREEN;
  }
}
