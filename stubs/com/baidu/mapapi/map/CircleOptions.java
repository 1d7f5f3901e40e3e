/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
  private LatLng mCenter;
  private int mRadius;
  private int mFillColor;
  private Stroke mStroke;

  public CircleOptions center(LatLng center) {
    mCenter = center;
    return this;
  }

  public CircleOptions radius(int radius) {
    mRadius = radius;
    return this;
  }

  public CircleOptions fillColor(int color) {
    mFillColor = color;
    return this;
  }

  public CircleOptions stroke(Stroke stroke) {
    mStroke = stroke;
    return this;
  }

  public LatLng getCenter() {
    return mCenter;
  }

  public int getRadius() {
    return mRadius;
  }

  public int getFillColor() {
    return mFillColor;
  }

  public Stroke getStroke() {
    return mStroke;
  }
}
