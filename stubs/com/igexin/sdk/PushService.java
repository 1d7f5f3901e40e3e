/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk) and its push server, which are not served.
 * Only the members this app calls.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's service. The push server delivers a message by starting it with the payload in
 * EXTRA_PAYLOAD; the message is handed on to the registered GTIntentService.
 */
public class PushService extends Service {
  public static final String EXTRA_PAYLOAD = "payload";

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    Class<? extends GTIntentService> receiver = PushManager.getInstance().getPushIntentService();
    if (intent != null && intent.hasExtra(EXTRA_PAYLOAD) && receiver != null) {
      startService(new Intent(this, receiver)
          .putExtra(EXTRA_PAYLOAD, intent.getByteArrayExtra(EXTRA_PAYLOAD)));
    }
    return START_STICKY;
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }
}
