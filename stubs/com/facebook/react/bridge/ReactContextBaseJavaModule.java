/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  /** The modules of this stand-in keep their context themselves. */
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }
}
