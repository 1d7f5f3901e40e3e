/*
 * Registers the app's native parts with React Native: four native modules and one map view
 * manager. Each call to createNativeModules builds new module instances and overwrites the fields,
 * so the fields hold only the latest set. createViewManagers likewise builds a new
 * BaiduMapViewManager on every call.
 */
package com.renmeto.rn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommPackage implements ReactPackage {
    private HttpModule mHttpModule;
    private VersionUpdateModule mVersionUpdateModule;
    private DeviceInfoModule mDeviceInfoModule;
    public SDKModule mKeDaXunFeiModule;
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
         mKeDaXunFeiModule = new SDKModule(reactContext);
         mDeviceInfoModule = new DeviceInfoModule(reactContext);
         mHttpModule = new HttpModule(reactContext);
         mVersionUpdateModule=new VersionUpdateModule(reactContext);
        modules.add(mKeDaXunFeiModule);
         modules.add(mDeviceInfoModule);
         modules.add(mHttpModule);
         modules.add(mVersionUpdateModule);
        // Each module names itself to JavaScript through its own getName.
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(
                new BaiduMapViewManager()
        );
    }
}
