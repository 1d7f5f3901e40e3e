/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;

/** Starts the React context of the application's host and is its current activity while resumed. */
public abstract class ReactActivity extends Activity {
  private ReactApplicationContext mReactContext;

  protected abstract String getMainComponentName();

  public ReactApplicationContext getReactContext() {
    return mReactContext;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mReactContext = ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
  }

  @Override protected void onResume() {
    super.onResume();
    mReactContext.setCurrentActivity(this);
  }

  @Override protected void onPause() {
    mReactContext.setCurrentActivity(null);
    super.onPause();
  }
}
