/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

/** A plain view in place of the rendered map; its BaiduMap keeps the map's state. */
public class MapView extends View {
  private final BaiduMap mMap = new BaiduMap();

  public MapView(Context context) {
    super(context);
  }

  public BaiduMap getMap() {
    return mMap;
  }

  /** The renderer would resume drawing; a plain view shows itself again. */
  public void onResume() {
    setVisibility(VISIBLE);
  }
}
