/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. LocationClient
 * hands on to Android's LocationManager. Only the members this app calls.
 */
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Asks Android's LocationManager for fixes and passes each one to the listeners. */
public class LocationClient {
  private final Context mContext;
  private final List<BDLocationListener> mListeners = new ArrayList<>();
  private LocationClientOption mOption = new LocationClientOption();

  private final LocationListener mLocationListener = new LocationListener() {
    @Override public void onLocationChanged(Location location) {
      BDLocation bdLocation = new BDLocation(location);
      for (BDLocationListener listener : mListeners) {
        listener.onReceiveLocation(bdLocation);
      }
    }
  };

  public LocationClient(Context context) {
    mContext = context;
  }

  public void registerLocationListener(BDLocationListener listener) {
    mListeners.add(listener);
  }

  public void setLocOption(LocationClientOption option) {
    mOption = option;
  }

  /** Fixes come from GPS when the option opens it, else from the network. */
  @SuppressLint("MissingPermission")
  public void start() {
    LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    String provider = mOption.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    manager.requestLocationUpdates(provider, 1000, 0, mLocationListener, Looper.getMainLooper());
  }

  public void stop() {
    ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
  }
}
