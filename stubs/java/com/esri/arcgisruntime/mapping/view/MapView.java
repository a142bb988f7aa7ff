// Stand-in for ArcGIS Runtime 100.x MapView: an Android view holding its map, overlays, viewpoint and callout (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A view of an ArcGISMap and graphics overlays. The viewpoint is a Web Mercator center and a map
 * scale; screen and map coordinates convert linearly (metres per pixel = scale * 0.0254 / dpi). Tiles
 * are not fetched: the view draws its graphics over a plain background.
 */
public class MapView extends FrameLayout {
  private final List<GraphicsOverlay> mGraphicsOverlays = new ArrayList<>();
  private final List<ViewpointChangedListener> mViewpointChangedListeners = new ArrayList<>();
  private final List<MapScaleChangedListener> mMapScaleChangedListeners = new ArrayList<>();
  private final List<NavigationChangedListener> mNavigationChangedListeners = new ArrayList<>();
  private final Callout mCallout;
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ArcGISMap mMap;
  private Point mCenter = new Point(0, 0);
  private double mScale = 1.0e8;
  private double mRotation;
  private boolean mAttributionTextVisible = true;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    mCallout = new Callout(this);
    setOnTouchListener(new DefaultMapViewOnTouchListener(context, this));
  }

  public ArcGISMap getMap() {
    return mMap;
  }

  public void setMap(ArcGISMap map) {
    mMap = map;
    if (map != null && map.getBasemap() != null) {
      for (Layer layer : map.getBasemap().getBaseLayers()) {
        layer.loadAsync();
      }
    }
    invalidate();
  }

  public List<GraphicsOverlay> getGraphicsOverlays() {
    return mGraphicsOverlays;
  }

  public Callout getCallout() {
    return mCallout;
  }

  public double getMapScale() {
    return mScale;
  }

  public double getMapRotation() {
    return mRotation;
  }

  public boolean isAttributionTextVisible() {
    return mAttributionTextVisible;
  }

  public void setAttributionTextVisible(boolean visible) {
    mAttributionTextVisible = visible;
  }

  // --- viewpoint ---

  public void setViewpoint(Viewpoint viewpoint) {
    Geometry target = viewpoint.getTargetGeometry();
    if (target instanceof Point) {
      moveTo((Point) target, Double.isNaN(viewpoint.getTargetScale()) ? mScale : viewpoint.getTargetScale());
    } else if (target != null && target.getExtent() != null) {
      fit(target.getExtent(), 0);
    }
  }

  /**
   * Completes at once with true after moving the view, whereas the Runtime MapView animates to the
   * viewpoint and completes with false if that navigation is interrupted.
   */
  public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
    setViewpoint(viewpoint);
    return new DoneFuture<>(true);
  }

  public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry) {
    return setViewpointGeometryAsync(geometry, 0);
  }

  public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry, double padding) {
    Envelope extent = geometry == null ? null : geometry.getExtent();
    if (extent == null) {
      return new DoneFuture<>(false);
    }
    fit(extent, padding);
    return new DoneFuture<>(true);
  }

  public ListenableFuture<Boolean> setViewpointCenterAsync(Point center) {
    moveTo(center, mScale);
    return new DoneFuture<>(true);
  }

  public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
    moveTo(mCenter, scale);
    return new DoneFuture<>(true);
  }

  /** The rotation is kept and reported; the stand-in's projection ignores it. */
  public ListenableFuture<Boolean> setViewpointRotationAsync(double angleDegrees) {
    mRotation = angleDegrees;
    fireViewpointChanged();
    return new DoneFuture<>(true);
  }

  public Viewpoint getCurrentViewpoint(Viewpoint.Type type) {
    if (type == Viewpoint.Type.BOUNDING_GEOMETRY) {
      return new Viewpoint(getVisibleArea().getExtent());
    }
    return new Viewpoint(mCenter, mScale);
  }

  public Polygon getVisibleArea() {
    PointCollection corners = new PointCollection();
    corners.add(screenToLocation(new android.graphics.Point(0, 0)));
    corners.add(screenToLocation(new android.graphics.Point(viewWidth(), 0)));
    corners.add(screenToLocation(new android.graphics.Point(viewWidth(), viewHeight())));
    corners.add(screenToLocation(new android.graphics.Point(0, viewHeight())));
    return new Polygon(corners);
  }

  /** Moves the center by a distance in pixels (a drag). */
  void panBy(float dxPixels, float dyPixels) {
    double res = resolution();
    fireNavigationChanged(true);
    moveTo(new Point(mCenter.getX() + dxPixels * res, mCenter.getY() - dyPixels * res), mScale);
    fireNavigationChanged(false);
  }

  private void fit(Envelope extent, double padding) {
    double width = Math.max(1, viewWidth() - 2 * padding);
    double height = Math.max(1, viewHeight() - 2 * padding);
    double res = Math.max(extent.getWidth() / width, extent.getHeight() / height);
    moveTo(extent.getCenter(), res > 0 ? res / metresPerPixelAtScaleOne() : mScale);
  }

  private void moveTo(Point center, double scale) {
    boolean scaleChanged = scale != mScale;
    mCenter = new Point(center.getX(), center.getY());
    mScale = scale;
    fireViewpointChanged();
    if (scaleChanged) {
      for (MapScaleChangedListener listener : new ArrayList<>(mMapScaleChangedListeners)) {
        listener.mapScaleChanged(new MapScaleChangedEvent(this));
      }
    }
  }

  private void fireViewpointChanged() {
    mCallout.update();
    invalidate();
    for (ViewpointChangedListener listener : new ArrayList<>(mViewpointChangedListeners)) {
      listener.viewpointChanged(new ViewpointChangedEvent(this));
    }
  }

  private void fireNavigationChanged(boolean navigating) {
    for (NavigationChangedListener listener : new ArrayList<>(mNavigationChangedListeners)) {
      listener.navigationChanged(new NavigationChangedEvent(this, navigating));
    }
  }

  // --- projection ---

  public Point screenToLocation(android.graphics.Point screenPoint) {
    double res = resolution();
    return new Point(mCenter.getX() + (screenPoint.x - viewWidth() / 2.0) * res,
        mCenter.getY() - (screenPoint.y - viewHeight() / 2.0) * res);
  }

  public android.graphics.Point locationToScreen(Point mapPoint) {
    double res = resolution();
    return new android.graphics.Point((int) Math.round(viewWidth() / 2.0 + (mapPoint.getX() - mCenter.getX()) / res),
        (int) Math.round(viewHeight() / 2.0 - (mapPoint.getY() - mCenter.getY()) / res));
  }

  private double metresPerPixelAtScaleOne() {
    return 0.0254 / getResources().getDisplayMetrics().densityDpi;
  }

  private double resolution() {
    return mScale * metresPerPixelAtScaleOne();
  }

  private int viewWidth() {
    return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
  }

  private int viewHeight() {
    return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
  }

  // --- identify ---

  /** The visible graphics of the overlay drawn within the tolerance (dp) of the screen point, topmost first. */
  public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(GraphicsOverlay overlay,
      android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
    // Hit testing measures the pixel distance from the point to the graphic's envelope rather than
    // its drawn shape, and returnPopupsOnly is ignored, whereas the Runtime MapView tests the
    // symbolized graphic. For example, a tolerance of 10 dp at density 2 reaches 20 px, and a 20
    // by 20 dp picture marker adds 20 px more, so the marker is found within 40 px of its point.
    float density = getResources().getDisplayMetrics().density;
    double res = resolution();
    Point location = screenToLocation(screenPoint);
    List<Graphic> found = new ArrayList<>();
    if (overlay.isVisible()) {
      List<Graphic> graphics = new ArrayList<>(overlay.getGraphics());
      Collections.reverse(graphics);
      for (Graphic graphic : graphics) {
        if (found.size() >= maximumResults) {
          break;
        }
        Geometry geometry = graphic.getGeometry();
        if (!graphic.isVisible() || geometry == null || geometry.getExtent() == null) {
          continue;
        }
        double reach = tolerance * density;
        if (graphic.getSymbol() instanceof PictureMarkerSymbol) {
          PictureMarkerSymbol symbol = (PictureMarkerSymbol) graphic.getSymbol();
          reach += Math.max(symbol.getWidth(), symbol.getHeight()) * density / 2;
        }
        Envelope extent = geometry.getExtent();
        double dx = Math.max(0, Math.max(extent.getXMin() - location.getX(), location.getX() - extent.getXMax())) / res;
        double dy = Math.max(0, Math.max(extent.getYMin() - location.getY(), location.getY() - extent.getYMax())) / res;
        if (Math.hypot(dx, dy) <= reach) {
          found.add(graphic);
        }
      }
    }
    return new DoneFuture<>(new IdentifyGraphicsOverlayResult(overlay, found));
  }

  /** Layers are map services that cannot be reached: the layer's result holds no elements. */
  public ListenableFuture<IdentifyLayerResult> identifyLayerAsync(Layer layer, android.graphics.Point screenPoint,
      double tolerance, boolean returnPopupsOnly, int maximumResults) {
    return new DoneFuture<>(new IdentifyLayerResult(layer));
  }

  /** Layers are map services that cannot be reached: no layer returns a result. */
  public ListenableFuture<List<IdentifyLayerResult>> identifyLayersAsync(android.graphics.Point screenPoint,
      double tolerance, boolean returnPopupsOnly, int maximumResults) {
    return new DoneFuture<>(new ArrayList<>());
  }

  // --- life cycle ---

  public void pause() {
  }

  /**
   * Like pause, this has an empty body here, whereas the Runtime MapView suspends and resumes its
   * rendering with these calls.
   */
  public void resume() {
  }

  /**
   * Only dismisses the callout and drops the listeners, leaving the map, overlays and touch
   * listener attached, whereas the Runtime MapView releases its rendering resources here.
   */
  public void dispose() {
    mCallout.dismiss();
    mViewpointChangedListeners.clear();
    mMapScaleChangedListeners.clear();
    mNavigationChangedListeners.clear();
  }

  // --- listeners ---

  public void addViewpointChangedListener(ViewpointChangedListener listener) {
    mViewpointChangedListeners.add(listener);
  }

  public boolean removeViewpointChangedListener(ViewpointChangedListener listener) {
    return mViewpointChangedListeners.remove(listener);
  }

  public void addMapScaleChangedListener(MapScaleChangedListener listener) {
    mMapScaleChangedListeners.add(listener);
  }

  public boolean removeMapScaleChangedListener(MapScaleChangedListener listener) {
    return mMapScaleChangedListeners.remove(listener);
  }

  public void addNavigationChangedListener(NavigationChangedListener listener) {
    mNavigationChangedListeners.add(listener);
  }

  public boolean removeNavigationChangedListener(NavigationChangedListener listener) {
    return mNavigationChangedListeners.remove(listener);
  }

  // --- drawing ---

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.rgb(242, 239, 233));
    float density = getResources().getDisplayMetrics().density;
    for (GraphicsOverlay overlay : mGraphicsOverlays) {
      if (!overlay.isVisible()) {
        continue;
      }
      for (Graphic graphic : overlay.getGraphics()) {
        if (graphic.isVisible() && graphic.getGeometry() != null) {
          draw(canvas, graphic.getGeometry(), graphic.getSymbol(), density);
        }
      }
    }
  }

  /**
   * Draws only picture markers on points, and simple line or fill symbols on polylines, polygons
   * or envelopes; any other symbol, such as a simple marker, draws nothing here, unlike the
   * Runtime, which renders it.
   */
  private void draw(Canvas canvas, Geometry geometry, Symbol symbol, float density) {
    if (geometry instanceof Point && symbol instanceof PictureMarkerSymbol) {
      PictureMarkerSymbol marker = (PictureMarkerSymbol) symbol;
      Bitmap bitmap = marker.getImage() == null ? null : marker.getImage().getBitmap();
      android.graphics.Point p = locationToScreen((Point) geometry);
      float w = marker.getWidth() * density / 2;
      float h = marker.getHeight() * density / 2;
      if (bitmap != null) {
        canvas.save();
        canvas.rotate(marker.getAngle(), p.x, p.y);
        canvas.drawBitmap(bitmap, null, new RectF(p.x - w, p.y - h, p.x + w, p.y + h), mPaint);
        canvas.restore();
      }
      return;
    }
    PointCollection points = geometry instanceof Polygon ? ((Polygon) geometry).getPoints()
        : geometry instanceof Polyline ? ((Polyline) geometry).getPoints() : null;
    Path path = new Path();
    if (points != null) {
      for (int i = 0; i < points.size(); i++) {
        android.graphics.Point p = locationToScreen(points.get(i));
        if (i == 0) {
          path.moveTo(p.x, p.y);
        } else {
          path.lineTo(p.x, p.y);
        }
      }
      if (geometry instanceof Polygon) {
        path.close();
      }
    } else if (geometry.getExtent() != null) {
      Envelope e = geometry.getExtent();
      android.graphics.Point a = locationToScreen(new Point(e.getXMin(), e.getYMax()));
      android.graphics.Point b = locationToScreen(new Point(e.getXMax(), e.getYMin()));
      path.addRect(a.x, a.y, b.x, b.y, Path.Direction.CW);
    }
    SimpleLineSymbol outline = symbol instanceof SimpleLineSymbol ? (SimpleLineSymbol) symbol
        : symbol instanceof SimpleFillSymbol ? ((SimpleFillSymbol) symbol).getOutline() : null;
    if (symbol instanceof SimpleFillSymbol && !(geometry instanceof Polyline)) {
      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setColor(((SimpleFillSymbol) symbol).getColor());
      canvas.drawPath(path, mPaint);
    }
    if (outline != null) {
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setColor(outline.getColor());
      mPaint.setStrokeWidth(outline.getWidth() * density);
      canvas.drawPath(path, mPaint);
    }
  }
}
