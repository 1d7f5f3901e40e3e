package com.renmeto.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.renmeto.MainActivity;
import com.renmeto.StartTest;
import com.renmeto.app_update.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The device module and the map view, used as the JavaScript side uses them. */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptSideTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private MainActivity activity;
  private ReactApplicationContext context;
  private DeviceInfoModule module;

  @Before public void start() throws Exception {
    // As in UpdateTest: the external storage root stays the one the app's statics hold.
    ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(Paths.get(Constants.SD_CARD)));
    shadowOf(app).grantPermissions(StartTest.PERMISSIONS);
    activity = Robolectric.setupActivity(MainActivity.class);
    context = activity.getReactContext();
    module = context.getNativeModule(DeviceInfoModule.class);
  }

  /** Calls a ReactMethod with a Promise, as the JavaScript side does, and gives what it settled with. */
  private static Object call(Consumer<Promise> method) {
    Object[] settled = { "unsettled" };
    method.accept(new Promise() {
      @Override public void resolve(Object value) {
        settled[0] = value;
      }

      @Override public void reject(Throwable throwable) {
        settled[0] = throwable;
      }
    });
    return settled[0];
  }

  @Test public void deviceModuleGivesInfoPathInstallsAndFinishes() {
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
    ReadableMap info = (ReadableMap) call(module::getDeviceInfo);
    assertEquals("860000000000001", info.getString("phoneImei"));
    assertEquals(Build.MODEL, info.getString("phoneModel"));
    assertEquals("Android " + Build.VERSION.RELEASE, info.getString("systemVersion"));
    assertEquals("1.0.0", info.getString("appVersion"));
    assertEquals("1", info.getString("appBuildVersion"));

    String downloads = (String) call(module::getProjectSdFilePath);
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), downloads);

    assertNull(call(promise -> module.startInstallApk(Constants.SD_CARD + "Download/app.apk", promise)));
    Intent install = shadowOf(app).getNextStartedActivity();
    assertEquals("content://com.renmeto.fileprovider/external/Download/app.apk", install.getDataString());
    assertEquals("application/vnd.android.package-archive", install.getType());

    assertTrue("a path outside the shared folder rejects",
        call(promise -> module.startInstallApk("/data/app.apk", promise)) instanceof IllegalArgumentException);

    call(module::finish);
    assertTrue(activity.isFinishing());
  }

  @Test public void deviceChecksTellEachCaseApart() {
    assertEquals(false, call(module::getDeviceisRooted));
    ShadowBuild.setTags("release-keys,test-keys");
    assertEquals(true, call(module::getDeviceisRooted));

    TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(telephony).setLine1Number("+8613912345678");
    assertEquals("13912345678", call(module::getDeviceNumber));
    shadowOf(telephony).setLine1Number("13912345678");
    assertEquals("13912345678", call(module::getDeviceNumber));

    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
    assertEquals(false, call(module::isMockSettingsON));
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "1");
    assertEquals(true, call(module::isMockSettingsON));

    assertEquals(false, call(module::areThereMockPermissionApps));
    PackageInfo mockApp = new PackageInfo();
    mockApp.packageName = "com.txy.anywhere";
    shadowOf(app.getPackageManager()).installPackage(mockApp);
    assertEquals(true, call(module::areThereMockPermissionApps));
  }

  private static Location fix(double lat, double lng) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lng);
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    return location;
  }

  @Test public void mapViewDrawsTheCircleFollowsFixesAndReportsThem() throws Exception {
    List<ReadableMap> events = new ArrayList<>();
    context.registerJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, data) -> {
      assertEquals("onLoactionMessageReceive", name);
      events.add((ReadableMap) data);
    });
    ViewManager<MapView> manager = null;
    for (ViewManager<?> registered : context.getViewManagers()) {
      if ("RCTBaiduMap".equals(registered.getName())) {
        manager = (ViewManager<MapView>) registered;
      }
    }
    MapView view = manager.createView(new ThemedReactContext(context, activity));
    new FrameLayout(activity).addView(view);
    ReadableMap overlay = JavaOnlyMap.of("overlay", JavaOnlyMap.of("lat", 39.9, "lng", 116.4, "radius", 500));
    manager.updateProperties(view, overlay);

    BaiduMap map = view.getMap();
    CircleOptions circle = (CircleOptions) map.getOverlays().get(0);
    assertEquals(39.9, circle.getCenter().latitude, 0);
    assertEquals(116.4, circle.getCenter().longitude, 0);
    assertEquals(500, circle.getRadius());
    assertEquals(0x384D73B3, circle.getFillColor());
    assertEquals(3, circle.getStroke().strokeWidth);
    assertEquals(0x784D73B3, circle.getStroke().color);
    assertTrue(map.isMyLocationEnabled());

    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).simulateLocation(fix(39.91, 116.41));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(39.91, map.getLocationData().latitude, 0);
    assertEquals(39.91, map.getMapStatus().target.latitude, 0);
    assertEquals(17f, map.getMapStatus().zoom, 0);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    shadowOf(locationManager).simulateLocation(fix(39.92, 116.42));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(116.42, map.getLocationData().longitude, 0);
    assertEquals("later fixes do not recentre", 39.91, map.getMapStatus().target.latitude, 0);
    assertEquals(2, events.size());
    assertEquals(39.92, events.get(1).getDouble("lat"), 0);
    assertEquals(116.42, events.get(1).getDouble("lng"), 0);

    // The map screen opens again while the first one still holds the view.
    MapView again = manager.createView(new ThemedReactContext(context, activity));
    new FrameLayout(activity).addView(again);
    manager.updateProperties(again, overlay);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    shadowOf(locationManager).simulateLocation(fix(39.93, 116.43));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("one location client, one event a fix", 3, events.size());
  }
}
