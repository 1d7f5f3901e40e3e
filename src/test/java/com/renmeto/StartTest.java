package com.renmeto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Android starts MainApplication, then MainActivity. The README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  public static final String[] PERMISSIONS = {
      android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
      android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.INTERNET,
      android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.ACCESS_WIFI_STATE,
      android.Manifest.permission.CAMERA };

  @Test public void startRegistersTheAppPackageAndAsksForPermissions() {
    Application application = RuntimeEnvironment.getApplication();
    assertEquals(MainApplication.class, application.getClass());
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    ReactApplicationContext context = activity.getReactContext();
    List<String> managers = new ArrayList<>();
    for (ViewManager manager : context.getViewManagers()) {
      managers.add(manager.getName());
    }
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    System.out.println("component: " + activity.getMainComponentName());
    System.out.println("native modules: " + context.getNativeModules().keySet());
    System.out.println("view managers: " + managers);
    System.out.println("permissions asked (request code " + request.requestCode + "): "
        + String.join(", ", request.requestedPermissions));

    assertEquals("sqjz", activity.getMainComponentName());
    assertEquals("[SDKModule, DeviceInfoModule, HttpModule, VersionUpdateModule]",
        context.getNativeModules().keySet().toString());
    assertEquals("[RCTBaiduMap]", managers.toString());
    assertEquals(1, request.requestCode);
    assertArrayEquals(PERMISSIONS, request.requestedPermissions);
  }

  @Test public void noPermissionIsAskedWhenAllAreGranted() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertNull(shadowOf(activity).getLastRequestedPermission());
  }
}
