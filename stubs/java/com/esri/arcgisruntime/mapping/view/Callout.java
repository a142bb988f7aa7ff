// Stand-in for ArcGIS Runtime 100.x Callout (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.GeoElement;

/** A view shown on the MapView above a map location (the content's bottom centre sits on it). */
public class Callout {
  private final MapView mMapView;
  private final FrameLayout mFrame;
  private Style mStyle;
  private View mContent;
  private Point mLocation;
  private boolean mShowing;

  Callout(MapView mapView) {
    mMapView = mapView;
    mFrame = new FrameLayout(mapView.getContext());
    mStyle = new Style(mapView.getContext());
  }

  public Style getStyle() {
    return mStyle;
  }

  public void setStyle(Style style) {
    mStyle = style;
  }

  public View getContent() {
    return mContent;
  }

  public void setContent(View content) {
    mContent = content;
  }

  public Point getLocation() {
    return mLocation;
  }

  public void setLocation(Point location) {
    mLocation = location;
    update();
  }

  /** Places the callout on the tapped point, or on the centre of the element's geometry when none is given. */
  public void setGeoElement(GeoElement element, Point tapLocation) {
    if (tapLocation != null) {
      setLocation(tapLocation);
    } else if (element != null && element.getGeometry() != null) {
      Envelope extent = element.getGeometry().getExtent();
      setLocation(extent == null ? null : extent.getCenter());
    }
  }

  public boolean isShowing() {
    return mShowing;
  }

  public void show() {
    mFrame.removeAllViews();
    if (mContent != null) {
      if (mContent.getParent() instanceof ViewGroup) {
        ((ViewGroup) mContent.getParent()).removeView(mContent);
      }
      mFrame.addView(mContent);
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(mStyle.getBackgroundColor());
    background.setStroke(mStyle.getBorderWidth(), mStyle.getBorderColor());
    background.setCornerRadius(mStyle.getCornerRadius());
    mFrame.setBackground(background);
    if (mFrame.getParent() == null) {
      mMapView.addView(mFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    mShowing = true;
    update();
  }

  public void dismiss() {
    mShowing = false;
    mMapView.removeView(mFrame);
  }

  void update() {
    if (!mShowing || mLocation == null) {
      return;
    }
    android.graphics.Point screen = mMapView.locationToScreen(mLocation);
    mFrame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    mFrame.setTranslationX(screen.x - mFrame.getMeasuredWidth() / 2f);
    // The frame's bottom centre sits directly on the location and no leader is drawn, unlike
    // ArcGIS Runtime, whose callout points at the location with a leader.
    mFrame.setTranslationY(screen.y - mFrame.getMeasuredHeight());
  }

  /** Colours and border of the callout, read from a {@code <CalloutStyle>} XML resource (missing attributes keep defaults). */
  public static class Style {
    private int mBackgroundColor = Color.WHITE;
    private int mBorderColor = Color.GRAY;
    private int mBorderWidth = 2;
    private int mCornerRadius = 5;

    public Style(Context context) {
    }

    public Style(Context context, int xmlResId) {
      try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
          if (parser.getEventType() == XmlResourceParser.START_TAG && "CalloutStyle".equals(parser.getName())) {
            for (int i = 0; i < parser.getAttributeCount(); i++) {
              String value = parser.getAttributeValue(i);
              switch (parser.getAttributeName(i)) {
                case "backgroundColor":
                  mBackgroundColor = Color.parseColor(value);
                  break;
                case "borderColor":
                  mBorderColor = Color.parseColor(value);
                  break;
                case "borderWidth":
                  mBorderWidth = Integer.parseInt(value);
                  break;
                case "cornerRadius":
                  mCornerRadius = Integer.parseInt(value);
                  break;
                default:
                  break;
              }
            }
          }
        }
      } catch (Exception e) {
        throw new IllegalArgumentException("Bad callout style resource " + xmlResId, e);
      }
    }

    public int getBackgroundColor() {
      return mBackgroundColor;
    }

    public int getBorderColor() {
      return mBorderColor;
    }

    public int getBorderWidth() {
      return mBorderWidth;
    }

    public int getCornerRadius() {
      return mCornerRadius;
    }
  }
}
