/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Holds the app's packages and, once built, the React context made from them. */
public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactApplicationContext mReactContext;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  protected abstract List<ReactPackage> getPackages();

  /** Builds the context with every package's modules and view managers on the first call. */
  public ReactApplicationContext getReactContext() {
    if (mReactContext == null) {
      mReactContext = new ReactApplicationContext(mApplication);
      for (ReactPackage reactPackage : getPackages()) {
        mReactContext.addPackage(reactPackage);
      }
    }
    return mReactContext;
  }
}
