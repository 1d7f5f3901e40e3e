/*
 * Gives JavaScript promise-based access to device and app identifiers, a root check, mock-location
 * checks, the public Downloads path, APK installation and closing the current activity. Each
 * method resolves on the calling thread with a plain value or a map. startInstallApk is the only
 * method that rejects, and it does so on any exception. isRooted and canExecuteCommand are static
 * helpers, and the root check may start shell processes through canExecuteCommand.
 */
package com.renmeto.rn;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.renmeto.utils.SystemUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceInfoModule extends BaseModule{
    // module名 JS调用时的 api
    public static final String MODULE_NAME="DeviceInfoModule";
    private ReactApplicationContext mContext;

    public DeviceInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }
    @ReactMethod
    public void getDeviceisRooted(Promise promise){
        // Runs synchronously and may start up to four shell processes before it resolves.
        promise.resolve(isRooted());
    }
    @ReactMethod
    public void getDeviceInfo(Promise promise) {
        String phoneImei = SystemUtils.getDeviceId(mContext);
        String phoneManufacturer = SystemUtils.getDeviceBrand();
        String phoneModel = SystemUtils.getSystemModel();
        String systemVersion = SystemUtils.getSystemVersion();
        String appBuildVersion = SystemUtils.getVersionCode(mContext);
        String appVersion = SystemUtils.getVersionName(mContext);
        WritableMap params = Arguments.createMap();
        params.putString("phoneImei",phoneImei);
        params.putString("phoneManufacturer",phoneManufacturer);
        params.putString("phoneModel",phoneModel);
        // Prefixed so that a version string of "9" resolves as "Android 9".
        params.putString("systemVersion","Android "+systemVersion);
        params.putString("appVersion",appVersion);
        params.putString("appBuildVersion",appBuildVersion);
        promise.resolve(params);
    }
    /**
     * Checks run in order, and the first hit returns true: build tags, then the su app file, then
     * four which commands.
     */
    public static boolean isRooted() {
        // A "test-keys" tag means the system image was signed with test keys rather than release
        // keys.
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        // Any exception from the file check is swallowed, and the command checks still run.
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        // Short-circuits, so later commands are not started once one succeeds.
        if (canExecuteCommand("/system/xbin/which su")
                || canExecuteCommand("/system/bin/which su") || canExecuteCommand("which su")||canExecuteCommand("busybox which su")) {
            return true;
        }
        return false;
    }
    /**
     * True only when the command starts and prints at least one line on stdout; a failure to
     * start, an I/O error or empty output all give false.
     */
    private static boolean canExecuteCommand(String command) {
        boolean executedSuccessfully;
        Process runtimeProcess = null;
        try {
            runtimeProcess = Runtime.getRuntime().exec(command);
            BufferedReader in = new BufferedReader(new InputStreamReader(runtimeProcess.getInputStream()));
            // Only the first line is read, because which prints the path of su when it finds it
            // and prints nothing otherwise.
            if(in.readLine()!=null){
                executedSuccessfully = true;
            }else{
                executedSuccessfully = false;
            }
        } catch (Exception e) {
            executedSuccessfully = false;
        }finally {
            // Destroys the child process whether or not reading succeeded.
            if(runtimeProcess!=null){
                runtimeProcess.destroy();
            }
        }
        return executedSuccessfully;
    }
    @ReactMethod
    public void getProjectSdFilePath(Promise promise){
        // Only resolves the path; the directory is neither created nor checked.
        String dir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        promise.resolve(dir);
    }
    @ReactMethod
    public void startInstallApk(String outputFile,Promise promise){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because mContext is not an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(mContext, mContext.getPackageName()+".fileprovider", new File(outputFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(outputFile)), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
            // Resolves once the installer activity is launched, not when installation finishes.
            promise.resolve(null);
        } catch (Exception e) {
            promise.reject(e);
        }
    }
    @ReactMethod
    public void getDeviceNumber(Promise promise){
        TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phone = phoneMgr.getLine1Number();
        // Drops the first three characters whenever "+86" appears, so "+8612345678901" resolves as
        // "12345678901"; a null number resolves null.
        if(null != phone && phone.indexOf("+86")!=-1){
            phone = phone.substring(3);
        }
        promise.resolve(phone);
    }

    @ReactMethod
    public void isMockSettingsON(Promise promise) {
        // The value "0", or no value at all, counts as mock locations off; any other value
        // resolves true.
        String allowMock = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION);
        if (allowMock == null || allowMock.equals("0")) {
            promise.resolve(false);
        }
        else{
            promise.resolve(true);
        }
    }

    @ReactMethod
    public void areThereMockPermissionApps(Promise promise){
        List<ApplicationInfo> packages = mContext.getPackageManager().getInstalledApplications(
                PackageManager.GET_META_DATA);
        // Labels are collected into a set, so duplicates collapse; only whether the set is empty
        // decides the result.
        Set<String> mockFound=new HashSet<String>();
        for (ApplicationInfo applicationInfo : packages) {
            // Five package names are checked across three tests, and each test maps to one label.
            if(applicationInfo.packageName.equals("com.txy.anywhere")||applicationInfo.packageName.equals("io.xudwoftencentmm")||applicationInfo.packageName.equals("com.seafile.seadroid2.debug")){
            mockFound.add("天下游");
            }
            if(applicationInfo.packageName.equals("oxim.digital.reedly")){
                mockFound.add("伪装位置");
            }
            if(applicationInfo.packageName.equals("top.a1024bytes.mockloc.ca.pro")){
                mockFound.add("天下任我行");
            }
        }
        if(mockFound.size()>0){
            promise.resolve(true);
        }
        else{
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void finish(Promise promise){
        // Closes the current activity, if one is attached.
        if (this.mContext.getCurrentActivity() != null) {
            this.mContext.getCurrentActivity().finish();
        }
        // Resolves even when no activity is attached and nothing was closed.
        promise.resolve(null);
    }
    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
