/*
 * Stand-in for the EasyIncrementalUpdate library (ren.yale.android.intremetalupdate), which is not
 * served. The bsdiff patch is applied by io.sigpipe:jbsdiff.
 */
package ren.yale.android.intremetalupdate;

import android.content.Context;

import io.sigpipe.jbsdiff.Patch;

import java.io.FileOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

public class EasyIncrementalUpdate {

  /** The installed APK of the app. */
  public static String getApkSourceDir(Context context) {
    return context.getApplicationInfo().sourceDir;
  }

  /** Writes newApk from oldApk and a bsdiff patch; true when it was written. */
  public static boolean patch(String oldApk, String newApk, String patch) {
    File out = new File(newApk);
    out.getParentFile().mkdirs();
    try (OutputStream stream = new FileOutputStream(out)) {
      Patch.patch(Files.readAllBytes(new File(oldApk).toPath()), Files.readAllBytes(new File(patch).toPath()), stream);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      out.delete();
      return false;
    }
  }
}
