/*
 * Screen that, after its start button is tapped, takes a camera picture about once a second on a
 * background thread and shows each one in the image view. onCreate reads the auth ID from the
 * launching intent and creates the Handler that the picture callback uses to reach the main
 * thread. That Handler must exist before any picture arrives. mCaptureThread is shared between the
 * tap handler and onDestroy: it is created at most once per screen and interrupted when the screen
 * is destroyed.
 */
package com.renmeto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FaceVertifyActivity extends Activity {

  private static final String AUTH_ID = "authID";
  private static final int OPEN_MOUTH = 0x01;
  private static final int STOP_ALIGN = 0x00;

  private int alignType = OPEN_MOUTH;
  private Context mContext;
  private TextView mTextViewHint;
  private ImageView mImageView;
  private Button mButtonStart;

  private Handler mHandler;
  private Thread mCaptureThread;
  private String mAuthId;
  private ArrayList<Double> mouthArray = new ArrayList<Double>();
  private ArrayList<Integer> lowerArray = new ArrayList<Integer>();

  int count = 0;

  /**
   * The auth ID travels under the AUTH_ID key. FLAG_ACTIVITY_NEW_TASK lets a Context that is not
   * an Activity start this screen.
   */
  public static Intent getCallingIntent(Context context, String authID) {
    Intent intent = new Intent(context, FaceVertifyActivity.class);
    intent.putExtra(AUTH_ID, authID);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_face_vertify);
    mContext = this;
    mTextViewHint = findViewById(R.id.textview_hint);
    mImageView = findViewById(R.id.imageview);
    mButtonStart = findViewById(R.id.start_button);
    // Null if the caller did not use getCallingIntent or passed no ID.
    mAuthId = getIntent().getStringExtra(AUTH_ID);
    // Created on the UI thread, so posted work runs on the main looper where views may be changed.
    mHandler = new Handler();
    mButtonStart.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        openMouthTask();
      }
    });
  }

  /**
   * The first tap starts a background thread that calls captureImage about once a second until it
   * is interrupted when the screen is destroyed. Later taps leave the running thread alone.
   */
  private void openMouthTask() {
    if (mCaptureThread != null) {
      return;
    }
    mCaptureThread = new Thread(new Runnable() {
      @Override public void run() {
        int count = 0;
        while (true) {
          try {
            // Sleeping before each capture puts the first picture about one second after the tap.
            // An interrupt that arrives while captureImage runs leaves the flag set, so the next
            // sleep throws at once.
            Thread.sleep(1000);
            count = count + 1;
            // 调用拍摄照片
            captureImage();
          } catch (InterruptedException e) {
            // Returning ends the thread, which is the only way out of the loop.
            return;
          }
        }
      }
    });
    mCaptureThread.start();
  }

  /**
   * Takes one picture with the device camera and shows it in the image view on the main thread.
   */
  private void captureImage() {
    // Each tick opens the camera anew, and the picture callback releases it.
    Camera camera = Camera.open();
    camera.startPreview();
    camera.takePicture(null, null, new Camera.PictureCallback() {
      @Override public void onPictureTaken(byte[] data, Camera camera) {
        camera.release();
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        mHandler.post(new Runnable() {
          @Override public void run() {
            // Posting keeps the view update on the main thread, whichever thread delivers the
            // camera callback.
            mImageView.setImageBitmap(bitmap);
          }
        });
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onDestroy() {
    if (mCaptureThread != null) {
      // Stops the capture loop at its next sleep; without this it would keep opening the camera
      // after the screen is gone.
      mCaptureThread.interrupt();
    }
    super.onDestroy();
  }
}
