/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk) and its push server, which are not served.
 * Only the members this app calls.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

/** Receives the push messages that PushService hands on. */
public abstract class GTIntentService extends Service {

  public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && intent.hasExtra(PushService.EXTRA_PAYLOAD)) {
      onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(PushService.EXTRA_PAYLOAD)));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }
}
