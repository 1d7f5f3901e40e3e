/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react.uimanager;

import android.view.View;

/** A manager of views that hold no React children. */
public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {
}
