/*
 * Builds the update file locations under the external storage root once, at class load, and holds
 * two non-final strings that start empty until they are assigned.
 */
package com.renmeto.app_update.utils;

import android.os.Environment;

import java.io.File;

public class Constants {
    public static String Url_CheckVersion = "";
    public static String Appid_Sqjz = "";
    public static final String SD_CARD = Environment.getExternalStorageDirectory() + File.separator;

    public static final String NEW_APK_PATH = SD_CARD + "dn_apk_new.apk";
    public static final String PATCH_FILE = "apk.patch";
    public static final String PATCH_FILE_PATH = SD_CARD + PATCH_FILE;
}
