/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map held in Java, as values cross to and from the JavaScript side. */
public class JavaOnlyMap implements WritableMap {
  private final HashMap<String, Object> mBackingMap = new HashMap<>();

  /** Keys and values in turn. */
  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap map = new JavaOnlyMap();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.mBackingMap.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  @Override public double getDouble(String name) {
    return ((Number) mBackingMap.get(name)).doubleValue();
  }

  @Override public int getInt(String name) {
    return ((Number) mBackingMap.get(name)).intValue();
  }

  @Override public String getString(String name) {
    return (String) mBackingMap.get(name);
  }

  @Override public HashMap<String, Object> toHashMap() {
    return new HashMap<>(mBackingMap);
  }

  @Override public void putString(String key, String value) {
    mBackingMap.put(key, value);
  }

  @Override public void putDouble(String key, double value) {
    mBackingMap.put(key, value);
  }
}
