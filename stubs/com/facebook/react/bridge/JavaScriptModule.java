/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react.bridge;

/** A module that the JavaScript side implements and native code calls. */
public interface JavaScriptModule {
}
