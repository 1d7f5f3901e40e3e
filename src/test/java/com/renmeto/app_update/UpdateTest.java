package com.renmeto.app_update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.renmeto.MainActivity;
import com.renmeto.R;
import com.renmeto.StartTest;
import com.renmeto.app_update.utils.Constants;
import com.renmeto.app_update.utils.DownloadUtils;
import com.renmeto.app_update.utils.InstallUtil;

import io.sigpipe.jbsdiff.Diff;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import updateserver.UpdateServer;

/** The update check at start, the full update and the patch update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
  private static final String INSTALLED = "1.0.0";
  private static final byte[] OLD_APK = "installed apk, version 1.0.0".getBytes();
  private static final byte[] NEW_APK = "new apk, version 1.1.0, with more in it".getBytes();
  private static final Signature[] OURS = { new Signature("0a0b0c") };

  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private UpdateServer server;
  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowPackageManager packageManager = shadowOf(app.getPackageManager());

  @Before public void installedApp() throws Exception {
    // The app keeps the external storage root in statics (Constants, FileProvider's roots), as on a
    // device where it never changes; Robolectric gives each test a new one unless told.
    ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(Paths.get(Constants.SD_CARD)));
    shadowOf(app).grantPermissions(StartTest.PERMISSIONS);
    packageManager.getInternalMutablePackageInfo(app.getPackageName()).signatures = OURS;
  }

  @After public void stopServer() {
    if (server != null) {
      server.stop();
    }
  }

  /** Serves latest with the given files, and points the app's settings at it. */
  private void serve(String latest, String... files) throws Exception {
    for (String name : files) {
      byte[] data = name.endsWith(".patch") ? patch(OLD_APK, NEW_APK) : name.startsWith(latest) ? NEW_APK : OLD_APK;
      Files.write(folder.getRoot().toPath().resolve(name), data);
    }
    server = new UpdateServer(folder.getRoot(), "sqjz", latest, "修复问题", "false");
    Constants.Url_CheckVersion = server.start(0);
    Constants.Appid_Sqjz = "sqjz";
  }

  private static byte[] patch(byte[] from, byte[] to) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Diff.diff(from, to, out);
    return out.toByteArray();
  }

  /** Starts the app and waits for its update check; gives the update screen's intent or null. */
  private Intent startAndCheck() throws InterruptedException {
    Robolectric.setupActivity(MainActivity.class);
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getClass().getName().startsWith(MainActivity.class.getName() + "$")) {
        thread.join(10000);
      }
    }
    return shadowOf(app).getNextStartedActivity();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Taps download and runs the main looper until the screen starts something or closes. */
  private Intent download(Activity activity) throws InterruptedException {
    activity.findViewById(R.id.btn_download).performClick();
    for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(activity).getNextStartedActivity();
      if (started != null) {
        return started;
      }
      Thread.sleep(20);
    }
    return null;
  }

  private void archiveSignedBy(String path, Signature[] signatures) {
    PackageInfo archive = new PackageInfo();
    archive.packageName = app.getPackageName();
    archive.signatures = signatures;
    packageManager.setPackageArchiveInfo(path, archive);
  }

  @Test public void startOpensThePatchUpdate() throws Exception {
    serve("1.1.0", "1.0.0.patch", "1.1.0.apk");
    Intent intent = startAndCheck();
    assertEquals(IncreUpdateActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("increment", intent.getStringExtra("type"));
    assertTrue(intent.getStringExtra("downPathUrl").endsWith("/files/1.0.0.patch"));
    assertEquals("1.1.0", intent.getStringExtra("updateVersionNum"));
    assertEquals("修复问题", intent.getStringExtra("updateContent"));
    assertEquals("false", intent.getStringExtra("isMustUpdate"));
  }

  @Test public void startOpensTheFullUpdateDirectlyOrThroughTheLookupAndNothingWhenCurrent() throws Exception {
    serve("1.1.0", "1.0.0.apk", "1.1.0.apk");
    Intent intent = startAndCheck();
    assertEquals("full", intent.getStringExtra("type"));
    assertTrue(intent.getStringExtra("downPathUrl").endsWith("/files/1.1.0.apk"));
    server.stop();

    serve("1.2.0", "1.2.0.apk");
    intent = startAndCheck();
    assertEquals("fail_not_found falls back to the GET", "full", intent.getStringExtra("type"));
    assertTrue(intent.getStringExtra("downPathUrl").endsWith("/files/1.2.0.apk"));
    assertEquals("1.2.0", intent.getStringExtra("updateVersionNum"));
    server.stop();

    serve(INSTALLED, "1.0.0.apk");
    assertNull(startAndCheck());
  }

  @Test public void fullUpdateDownloadsAndInstallsOnceUnknownSourcesAreAllowed() throws Exception {
    serve("1.1.0", "1.0.0.apk", "1.1.0.apk");
    Activity activity = Robolectric.buildActivity(IncreUpdateActivity.class, startAndCheck()).setup().get();
    assertEquals("当前版本：1.0.0", text(activity, R.id.version_now));
    assertEquals("最新版本：1.1.0", text(activity, R.id.version_server));
    assertEquals("更新内容：修复问题", text(activity, R.id.update_content));
    File apk = new File(Environment.getExternalStorageDirectory(), "Download/1.1.0.apk");
    archiveSignedBy(apk.getPath(), OURS);

    Intent grant = download(activity);
    assertArrayEquals(NEW_APK, Files.readAllBytes(apk.toPath()));
    assertEquals("下载完成：" + apk.getPath(), text(activity, R.id.status));
    assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, grant.getAction());
    assertEquals(InstallUtil.UNKNOWN_CODE, shadowOf(activity).getNextStartedActivityForResult().requestCode);

    packageManager.setCanRequestPackageInstalls(true);
    shadowOf(activity).receiveResult(grant, Activity.RESULT_OK, null);
    Intent install = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("content://com.renmeto.fileprovider/external/Download/1.1.0.apk", install.getDataString());
    assertFalse(activity.isFinishing());
  }

  @Test public void updateScreenClosesOnForeignApkFailedDownloadAndFinish() throws Exception {
    serve("1.1.0", "1.0.0.apk", "1.1.0.apk");
    Intent intent = startAndCheck();
    Activity activity = Robolectric.buildActivity(IncreUpdateActivity.class, intent).setup().get();
    archiveSignedBy(new File(Environment.getExternalStorageDirectory(), "Download/1.1.0.apk").getPath(),
        new Signature[] { new Signature("0d0e0f") });
    assertNull(download(activity));
    assertTrue("a foreign apk closes the screen", activity.isFinishing());

    intent.putExtra("downPathUrl", intent.getStringExtra("downPathUrl").replace("1.1.0", "9.9.9"));
    activity = Robolectric.buildActivity(IncreUpdateActivity.class, intent).setup().get();
    assertNull(download(activity));
    assertTrue("a failed download closes the screen", activity.isFinishing());

    activity = Robolectric.buildActivity(IncreUpdateActivity.class, intent).setup().get();
    activity.findViewById(R.id.btn_finish).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test public void patchUpdateRebuildsTheNewApkFromTheInstalledOneAndInstallsIt() throws Exception {
    File installed = folder.newFile("base.apk");
    Files.write(installed.toPath(), OLD_APK);
    app.getApplicationInfo().sourceDir = installed.getPath();
    File newApk = new File(Constants.NEW_APK_PATH);
    archiveSignedBy(newApk.getPath(), OURS);
    packageManager.setCanRequestPackageInstalls(true);
    serve("1.1.0", "1.0.0.patch", "1.1.0.apk");

    Activity activity = Robolectric.buildActivity(IncreUpdateActivity.class, startAndCheck()).setup().get();
    Intent install = download(activity);
    assertArrayEquals(NEW_APK, Files.readAllBytes(newApk.toPath()));
    assertEquals("content://com.renmeto.fileprovider/external/dn_apk_new.apk", install.getDataString());

    assertNull("a failed patch download gives no file",
        DownloadUtils.download(Constants.Url_CheckVersion.replace("checkVersion", "files/9.9.9.patch")));
  }
}
