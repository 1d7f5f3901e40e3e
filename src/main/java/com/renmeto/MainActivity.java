/*
 * React Native host activity. On creation it asks for any runtime permissions not yet granted and
 * starts a background update check. On every resume it initializes GeTui push with its push and
 * intent service classes. The update check POSTs the app ID and current version name as JSON,
 * reads the reply, and for a successful incremental or full answer opens IncreUpdateActivity with
 * the download details. For an app the server reports as not found, it falls back to a GET that
 * appends the app ID to the same check URL and opens the update screen from that reply.
 */
package com.renmeto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.ReactActivity;
import com.igexin.sdk.PushManager;
import com.renmeto.app_update.IncreUpdateActivity;
import com.renmeto.service.GeTuiIntentService;
import com.renmeto.service.GeTuiPushService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends ReactActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestPermissions();
    incrementUpdate();
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on each resume rather than once, and always uses the application context, not the
    // activity.
    PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
    PushManager.getInstance()
        .registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is
   * used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "sqjz";
  }

  /**
   * Builds the request only from permissions still missing. If everything is already granted, no
   * dialog appears; otherwise request code 1 is used.
   */
  public void requestPermissions() {
    String[] permissions =
        { android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.INTERNET,
            android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.ACCESS_WIFI_STATE,
            android.Manifest.permission.CAMERA };
    List<String> permissionLists = new ArrayList<>();
    for (int i = 0; i < permissions.length; i++) {
      if (ActivityCompat.checkSelfPermission(this, permissions[i])
          != PackageManager.PERMISSION_GRANTED) {
        permissionLists.add(permissions[i]);
      }
    }
    if (!permissionLists.isEmpty()) {
      // The request is asynchronous; the result arrives in a callback
      ActivityCompat.requestPermissions(this,
          permissionLists.toArray(new String[permissionLists.size()]), 1);
    }
  }

  private void incrementUpdate() {

    // The check runs on its own thread because Android does not allow network calls on the main
    // thread.
    new Thread() {

      @Override public void run() {
        super.run();
        try {
          int code;
          String packName = getPackageName();
          // The installed version name is what the server compares against as versionNum.
          String versionName = getPackageManager().getPackageInfo(packName, 0).versionName;
          URL url = new URL(com.renmeto.app_update.utils.Constants.Url_CheckVersion);
          HttpURLConnection conn = (HttpURLConnection) url.openConnection();
          conn.setRequestMethod("POST");// 请求方式
          conn.setRequestProperty("Content-Type", "application/json");
          conn.setRequestProperty("Accept", "application/json");
          conn.setDoOutput(true);
          conn.setDoInput(true);
          conn.connect();
          Map<String, Object> map = new HashMap<>();
          map.put("quxianid", "");
          JSONObject jsonParam = new JSONObject();
          jsonParam.put("appId", com.renmeto.app_update.utils.Constants.Appid_Sqjz);
          jsonParam.put("scope", map);
          jsonParam.put("versionNum", versionName);
          Log.d("111",jsonParam.toJSONString());
          // The JSON body goes out as UTF-8 and closing the writer completes the request body,
          // which must happen before the response is read.
          OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
          writer.write(jsonParam.toJSONString());
          writer.close();
          // Reading the body before checking the status means an error status that makes
          // getInputStream throw goes straight to the IOException catch, so the failure log below
          // only sees other non-200 codes.
          BufferedReader br =
              new BufferedReader(new InputStreamReader(conn.getInputStream()));
          String line;
          StringBuffer jsonString = new StringBuffer();
          while ((line = br.readLine()) != null) {
            jsonString.append(line);
          }
          Log.d("111", String.valueOf(jsonString));
          code = conn.getResponseCode();
          if (code == HttpURLConnection.HTTP_OK) {
            Log.e("", "post方式请求成功，result--->" + jsonString);
          } else {
            Log.e("", "post方式请求失败");
          }

          br.close();
          conn.disconnect();
          JSONObject returnjson = JSON.parseObject(String.valueOf(jsonString));
          String returnCode = returnjson.getString("code");
          String type = returnjson.getString("type");
          String downPathUrl = returnjson.getString("url");
          String isMustUpdate = returnjson.getString("isMustUpdate");
          String updateContent = returnjson.getString("updateContent");
          String updateVersionNum = returnjson.getString("updateVersionNum");
          // One intent serves both success branches, so the extras are filled before the branch is
          // chosen.
          Intent intent = new Intent(MainActivity.this, IncreUpdateActivity.class);
          intent.putExtra("downPathUrl", downPathUrl);
          intent.putExtra("isMustUpdate", isMustUpdate);
          intent.putExtra("updateContent", updateContent);
          intent.putExtra("type", type);
          intent.putExtra("updateVersionNum", updateVersionNum);
          // success with increment or full opens the update screen. fail_not_found triggers the
          // GET fallback, and fail means the app is current. Any other code, or success with
          // another type, does nothing.
          if ("success".equals(returnCode) && "increment".equals(type)) {
            Log.v("updatatype", "增量更新：" + url);
            startActivityForResult(intent, 1);
          } else if ("success".equals(returnCode) && "full".equals(type)) {
            startActivityForResult(intent, 1);
            Log.v("updatatype", "全量更新：" + downPathUrl);
          } else if ("fail_not_found".equals(returnCode)) {
            Log.v("updatatype", "未注册过的app：" + downPathUrl);
            // Called on this background thread, so the fallback's network call also stays off the
            // main thread.
            getJsonByInternet();
          } else if ("fail".equals(returnCode)) {
            Log.v("updatatype", "最新版本");
          }
        } catch (IOException e) {
          e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }
    }.start();
  }

  /**
   * Unlike the POST path, this opens the update screen without checking any code or type in the
   * reply. Any exception, such as one caused by a null body, is caught and printed, and then no
   * screen opens.
   */
  private void getJsonByInternet() {
    try {
      String jsonString = getJsonByInternet(com.renmeto.app_update.utils.Constants.Url_CheckVersion + "/$"
          + com.renmeto.app_update.utils.Constants.Appid_Sqjz);
      JSONObject returnjson = JSON.parseObject(String.valueOf(jsonString));
      String downPathUrl = returnjson.getString("url");
      String type = returnjson.getString("type");
      String isMustUpdate = returnjson.getString("isMustUpdate");
      String updateContent = returnjson.getString("updateContent");
      String updateVersionNum = returnjson.getString("updateVersionNum");

      Intent intent = new Intent(this, IncreUpdateActivity.class);
      intent.putExtra("downPathUrl", downPathUrl);
      intent.putExtra("isMustUpdate", isMustUpdate);
      intent.putExtra("updateContent", updateContent);
      intent.putExtra("type", type);
      intent.putExtra("updateVersionNum", updateVersionNum);
      startActivityForResult(intent,1);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Plain GET. A non-200 status or an IOException returns null, and the connection is disconnected
   * in every case by the finally block.
   */
  public static String getJsonByInternet(String path) {
    HttpURLConnection urlConnection = null;
    try {
      URL url = new URL(path.trim());//去除所有首尾的空白字符
      urlConnection = (HttpURLConnection) url.openConnection();
      if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {
        InputStream is = urlConnection.getInputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Bytes are gathered in 1024-byte chunks and decoded as UTF-8 only at the end. A
        // multi-byte character split across two chunks is therefore still decoded correctly.
        byte[] buffer = new byte[1024];
        int len = 0;
        while (-1 != (len = is.read(buffer))) {
          baos.write(buffer, 0, len);
          baos.flush();
        }
        return baos.toString("utf-8");
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return null;
  }
}
