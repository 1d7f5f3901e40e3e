/*
 * Stand-in for React Native (com.facebook.react), whose bridge and JavaScript engine are native
 * Android libraries that do not load on this JVM. Only the members this app calls.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The app-wide React context: native modules, view managers, JS modules and current activity. */
public class ReactApplicationContext extends ReactContext {
  private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();
  private final List<ViewManager> mViewManagers = new ArrayList<>();
  private final Map<Class<?>, JavaScriptModule> mJSModules = new HashMap<>();
  private Activity mCurrentActivity;

  public ReactApplicationContext(Context context) {
    super(context.getApplicationContext());
  }

  public void addPackage(ReactPackage reactPackage) {
    for (NativeModule module : reactPackage.createNativeModules(this)) {
      mNativeModules.put(module.getName(), module);
    }
    mViewManagers.addAll(reactPackage.createViewManagers(this));
  }

  public Map<String, NativeModule> getNativeModules() {
    return mNativeModules;
  }

  public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
    for (NativeModule module : mNativeModules.values()) {
      if (moduleClass.isInstance(module)) {
        return moduleClass.cast(module);
      }
    }
    return null;
  }

  public List<ViewManager> getViewManagers() {
    return mViewManagers;
  }

  /** What the JavaScript side registers for getJSModule. */
  public <T extends JavaScriptModule> void registerJSModule(Class<T> jsInterface, T module) {
    mJSModules.put(jsInterface, module);
  }

  @Override public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(mJSModules.get(jsInterface));
  }

  public void setCurrentActivity(Activity activity) {
    mCurrentActivity = activity;
  }

  @Override public Activity getCurrentActivity() {
    return mCurrentActivity;
  }
}
