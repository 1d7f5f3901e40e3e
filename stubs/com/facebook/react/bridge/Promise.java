/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react.bridge;

/** The JavaScript side's promise for one call of a ReactMethod. */
public interface Promise {
  void resolve(Object value);

  void reject(Throwable throwable);
}
