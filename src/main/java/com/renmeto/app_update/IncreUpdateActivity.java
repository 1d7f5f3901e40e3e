/*
 * Update screen. It shows the current version, the server version and the change notes from its
 * launch intent, and on a download tap saves the file named by the URL into Download under the SD
 * path, reporting progress in KB. A full update installs the downloaded APK directly. Any other
 * type treats the download as a patch, applies it to the installed APK, and writes the result to
 * NEW_APK_PATH. In both cases installation goes ahead only when the APK has this package name and
 * the same signatures as the installed app.
 */
package com.renmeto.app_update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;
import com.renmeto.R;
import com.renmeto.app_update.utils.Constants;
import com.renmeto.app_update.utils.FileUtil;
import com.renmeto.app_update.utils.HTTPUtil;
import com.renmeto.app_update.utils.InstallUtil;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import ren.yale.android.intremetalupdate.EasyIncrementalUpdate;

public class IncreUpdateActivity extends Activity {

	private ProgressBar mProgressBar;
	private TextView mStatus,version_now,version_server,update_content;
	private String downloadUrl;
	private File ApkFile;
	private InstallUtil mInstallUtil;
	private RelativeLayout btn_download,btn_finish;
	private String type,updateVersionNum,updateContent;
	private Context mContext;

	/**
	 * initview must run before initdata, because initdata writes into the views it finds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_zlgx);
		initview();
		initdata();
		listener();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches call install, so returning from any screen launched for a result retries
		// installation, whether or not it reported RESULT_OK for UNKNOWN_CODE.
		if (resultCode == RESULT_OK && requestCode == InstallUtil.UNKNOWN_CODE) {
			mInstallUtil.install();
		} else {
			mInstallUtil.install();
		}
	}
	public void initview() {
		mProgressBar = findViewById(R.id.progressBar);
		mStatus = findViewById(R.id.status);
		version_now = findViewById(R.id.version_now);
		version_server = findViewById(R.id.version_server);
		update_content = findViewById(R.id.update_content);
		btn_download = findViewById(R.id.btn_download);
		btn_finish = findViewById(R.id.btn_finish);
	}
	public void initdata() {
		try {
			Intent intent = getIntent();
			downloadUrl = intent.getStringExtra("downPathUrl");
			type = intent.getStringExtra("type");
			updateVersionNum = intent.getStringExtra("updateVersionNum");
			updateContent = intent.getStringExtra("updateContent");
			// Each value is appended to the view's layout text, so the label stays in front. A
			// missing extra appends the text "null".
			update_content.setText(update_content.getText() + updateContent);
			String packName = getPackageName();
			String versionName = getPackageManager().getPackageInfo(packName, 0).versionName;
			version_now.setText(version_now.getText() + versionName);
			version_server.setText(version_server.getText() + updateVersionNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void listener(){
		btn_download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both buttons stay disabled for the rest of the download; nothing shown here
				// enables them again.
				btn_download.setEnabled(false);
				btn_finish.setEnabled(false);
				mProgressBar.setVisibility(View.VISIBLE);
				mStatus.setVisibility(View.VISIBLE);
				File app = null;
				try {
					String path = FileUtil.getSDPath() + "/Download/";
					// The file name is the last URL segment, e.g. ".../files/app-patch.apk" gives
					// "app-patch.apk". A URL with no '/' gives the whole string, since lastIndexOf
					// returns -1 and -1 + 1 is 0.
					String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
					File dir = new File(path);
					if (!dir.exists())
						dir.mkdirs();
					app = new File(path, fileName);
					if (!app.exists())
						try {
							app.createNewFile();
						} catch (IOException e) {
							e.printStackTrace();
						}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// With append false and rename false, the loopj handler overwrites an existing
				// file of the same name instead of adding to it or renaming it.
				HTTPUtil.get(downloadUrl, null, new FileAsyncHttpResponseHandler(app, false, false) {
					// A failed download closes the screen without showing a message.
					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
						finish();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, File file) {
						// Kept in a field because the patch step below reads the downloaded file's
						// path from it.
						ApkFile = file;
						mStatus.setText(String.format("下载完成：%s", file.getPath()));
						mProgressBar.setVisibility(View.GONE);
						
						// Only the exact type "full" installs the download as is; any other value,
						// including null, is treated as a patch.
						if ("full".equals(type)) {
							if (!isSignedAsThisApp(file.getPath())) {
								finish();
								return;
							}
							mInstallUtil = new InstallUtil(IncreUpdateActivity.this, file.getPath());
							mInstallUtil.install();                                    //全量更新
						} else {
							// 增量更新
							String oldApk = EasyIncrementalUpdate.getApkSourceDir(IncreUpdateActivity.this);
							// Combines the installed APK with the downloaded patch into
							// NEW_APK_PATH. If it returns false, nothing else happens and the
							// screen stays with both buttons disabled.
							boolean ret = EasyIncrementalUpdate.patch(oldApk, Constants.NEW_APK_PATH, ApkFile.getPath());
							if (ret) {
								if (!isSignedAsThisApp(Constants.NEW_APK_PATH)) {
									finish();
									return;
								}
								mInstallUtil = new InstallUtil(IncreUpdateActivity.this, Constants.NEW_APK_PATH);
								mInstallUtil.install();
							}
						}


					}

					@Override
					public void onStart() {
						mProgressBar.setProgress(0);
						mStatus.setText("正在下载");
					}

					// The cast applies before the division, so the maximum is in whole KB: e.g.
					// 5,242,880 bytes gives 5120. An unknown length of -1 gives 0.
					@Override
					public void onPreProcessResponse(ResponseHandlerInterface instance, HttpResponse response) {
						mProgressBar.setMax((int) response.getEntity().getContentLength() / 1024);
					}

					// Same cast-then-divide, e.g. 2,097,152 bytes written shows "2048kb". The
					// maximum is reset on each tick from totalSize.
					@Override
					public void onProgress(long bytesWritten, long totalSize) {
						mProgressBar.setProgress((int) bytesWritten / 1024);
						mStatus.setText((int) bytesWritten / 1024 + "kb");
						mProgressBar.setMax((int) totalSize / 1024);
					}
				});
			}
		});

		btn_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
	}

	/**
	 * Returns false if the archive cannot be parsed, names another package, carries no signatures,
	 * or differs from the installed signature array in content or order. It also returns false if
	 * this package's own info cannot be found.
	 */
	private boolean isSignedAsThisApp(String apkPath) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if (archive == null || !getPackageName().equals(archive.packageName)) {
				return false;
			}
			return archive.signatures != null && archive.signatures.length > 0
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

}
