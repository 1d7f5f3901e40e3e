/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. LocationClient
 * hands on to Android's LocationManager. Only the members this app calls.
 */
package com.baidu.location;

public class LocationClientOption {
  boolean openGps;
  String coorType;

  public void setOpenGps(boolean openGps) {
    this.openGps = openGps;
  }

  /** The coordinate system of the fixes; this stand-in passes Android's fixes on unconverted. */
  public void setCoorType(String coorType) {
    this.coorType = coorType;
  }
}
