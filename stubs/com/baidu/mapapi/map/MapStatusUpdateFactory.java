/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
  public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
    return new MapStatusUpdate(mapStatus);
  }
}
