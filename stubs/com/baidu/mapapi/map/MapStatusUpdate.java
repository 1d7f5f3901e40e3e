/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

/** A change of the map status. */
public final class MapStatusUpdate {
  final MapStatus mapStatus;

  MapStatusUpdate(MapStatus mapStatus) {
    this.mapStatus = mapStatus;
  }
}
