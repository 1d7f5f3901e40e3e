package com.renmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.igexin.sdk.PushService;
import com.renmeto.service.GeTuiIntentService;
import com.renmeto.service.GeTuiPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Push opening face verification, and its capture. */
@RunWith(RobolectricTestRunner.class)
public class PushAndFaceTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test public void pushMessageOpensFaceVerificationWithItsAuthId() {
    shadowOf(app).grantPermissions(StartTest.PERMISSIONS);
    Robolectric.setupActivity(MainActivity.class);
    Intent pushService = shadowOf(app).getNextStartedService();
    assertEquals(GeTuiPushService.class.getName(), pushService.getComponent().getClassName());

    // The push server delivers a message: the push service starts with its payload.
    pushService.putExtra(PushService.EXTRA_PAYLOAD, "认证42".getBytes(StandardCharsets.UTF_8));
    Robolectric.buildService(GeTuiPushService.class, pushService).create().startCommand(0, 1);
    Intent message = shadowOf(app).getNextStartedService();
    Robolectric.buildService(GeTuiIntentService.class, message).create().startCommand(0, 1);

    Intent face = shadowOf(app).getNextStartedActivity();
    assertEquals(FaceVertifyActivity.class.getName(), face.getComponent().getClassName());
    assertEquals("认证42", face.getStringExtra("authID"));
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, face.getFlags());
  }

  /** Live threads running the screen's capture loop. */
  private static long captureThreads() {
    return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
        .anyMatch(frame -> frame.getClassName().startsWith(FaceVertifyActivity.class.getName()))).count();
  }

  @Test public void startCapturesPicturesIntoTheImageView() throws InterruptedException {
    ActivityController<FaceVertifyActivity> controller = Robolectric.buildActivity(FaceVertifyActivity.class,
        FaceVertifyActivity.getCallingIntent(app, "42")).setup();
    FaceVertifyActivity activity = controller.get();
    assertEquals(app.getString(R.string.face_hint), ((TextView) activity.findViewById(R.id.textview_hint)).getText());
    ImageView image = activity.findViewById(R.id.imageview);

    activity.findViewById(R.id.start_button).performClick();
    for (int i = 0; i < 150 && image.getDrawable() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(image.getDrawable());

    activity.findViewById(R.id.start_button).performClick();
    Thread.sleep(100);
    assertEquals("a second tap starts no second loop", 1, captureThreads());
    controller.destroy();
    for (int i = 0; i < 150 && captureThreads() > 0; i++) {
      Thread.sleep(20);
    }
    assertEquals("the loop ends with the screen", 0, captureThreads());
  }
}
