// Stand-in for ArcGIS Runtime 100.x Envelope (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;

public class Envelope extends Geometry {
  private final double mXMin;
  private final double mYMin;
  private final double mXMax;
  private final double mYMax;

  public Envelope(double x1, double y1, double x2, double y2) {
    mXMin = Math.min(x1, x2);
    mYMin = Math.min(y1, y2);
    mXMax = Math.max(x1, x2);
    mYMax = Math.max(y1, y2);
  }

  /**
   * Null in this stub, unlike ArcGIS Runtime, which wraps the core envelope.
   */
  public static Envelope createFromInternal(CoreEnvelope a0) { return null; }

  public double getXMin() {
    return mXMin;
  }

  public double getYMin() {
    return mYMin;
  }

  public double getXMax() {
    return mXMax;
  }

  public double getYMax() {
    return mYMax;
  }

  public double getWidth() {
    return mXMax - mXMin;
  }

  public double getHeight() {
    return mYMax - mYMin;
  }

  public Point getCenter() {
    return new Point((mXMin + mXMax) / 2, (mYMin + mYMax) / 2);
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.ENVELOPE;
  }

  @Override
  public Envelope getExtent() {
    return this;
  }
}
