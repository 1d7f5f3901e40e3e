package com.renmeto;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.renmeto.rn.CommPackage;

import java.util.Arrays;
import java.util.List;

/**
 * The application named in the manifest. Its React Native host gives the app's CommPackage.
 */
public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(new CommPackage());
    }
  };

  @Override public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
