/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. LocationClient
 * hands on to Android's LocationManager. Only the members this app calls.
 */
package com.baidu.location;

public interface BDLocationListener {
  void onReceiveLocation(BDLocation location);
}
