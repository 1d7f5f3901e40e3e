/*
 * Fetches a URL over HTTP and writes the response body to PATCH_FILE in the external storage root,
 * returning that File, or null on failure. Any earlier file at that path is deleted first, then
 * the body is copied in 1024-byte chunks until read returns -1. Any exception prints its trace and
 * yields null. Both streams are closed in finally, output before input.
 */
package com.renmeto.app_update.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtils {

    public static File download(String path) {
        File filePatch = null;
        InputStream in = null;
        FileOutputStream out = null;
        //服务器将差分文件以流的形式传出来，存储到外部存储根目录下（注意这个存储路径Constants中定义）
        try {
            filePatch = new File(Environment.getExternalStorageDirectory(), Constants.PATCH_FILE);
            if (filePatch.exists()) {
                filePatch.delete();
            }
            URL url = new URL(path); //服务器下载文件的地址
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            in = conn.getInputStream();

            out = new FileOutputStream(filePatch);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed download can leave a partial file on disk; the caller sees only the null.
            filePatch = null;
        } finally {
            if (out != null)
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return filePatch;
    }
}
