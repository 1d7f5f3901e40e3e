/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. LocationClient
 * hands on to Android's LocationManager. Only the members this app calls.
 */
package com.baidu.location;

import android.location.Location;

/** One location fix. */
public class BDLocation {
  private final Location mLocation;

  BDLocation(Location location) {
    mLocation = location;
  }

  public double getLatitude() {
    return mLocation.getLatitude();
  }

  public double getLongitude() {
    return mLocation.getLongitude();
  }

  public float getRadius() {
    return mLocation.getAccuracy();
  }
}
