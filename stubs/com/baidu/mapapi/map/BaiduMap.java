/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** The map's state: overlays, the user's position and the map status, as last given. */
public final class BaiduMap {
  private final List<OverlayOptions> mOverlays = new ArrayList<>();
  private boolean mMyLocationEnabled;
  private MyLocationData mLocationData;
  private MapStatus mMapStatus;

  BaiduMap() {
  }

  public void addOverlay(OverlayOptions options) {
    mOverlays.add(options);
  }

  public List<OverlayOptions> getOverlays() {
    return mOverlays;
  }

  public void setMyLocationEnabled(boolean enabled) {
    mMyLocationEnabled = enabled;
  }

  public boolean isMyLocationEnabled() {
    return mMyLocationEnabled;
  }

  public void setMyLocationData(MyLocationData data) {
    mLocationData = data;
  }

  public MyLocationData getLocationData() {
    return mLocationData;
  }

  public void animateMapStatus(MapStatusUpdate update) {
    mMapStatus = update.mapStatus;
  }

  public MapStatus getMapStatus() {
    return mMapStatus;
  }
}
