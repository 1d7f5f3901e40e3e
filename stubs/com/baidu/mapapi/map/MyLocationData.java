/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

/** The user's position shown on the map. */
public final class MyLocationData {
  public final double latitude;
  public final double longitude;
  public final float direction;

  MyLocationData(double latitude, double longitude, float direction) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.direction = direction;
  }

  public static final class Builder {
    private double mLatitude;
    private double mLongitude;
    private float mDirection;

    public Builder latitude(double latitude) {
      mLatitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      mLongitude = longitude;
      return this;
    }

    public Builder direction(float direction) {
      mDirection = direction;
      return this;
    }

    public MyLocationData build() {
      return new MyLocationData(mLatitude, mLongitude, mDirection);
    }
  }
}
