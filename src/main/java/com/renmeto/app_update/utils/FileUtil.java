package com.renmeto.app_update.utils;

import android.os.Environment;

public class FileUtil {

    /**
     * 外部存储根目录
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
