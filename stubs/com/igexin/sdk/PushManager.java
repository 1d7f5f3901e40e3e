/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk) and its push server, which are not served.
 * Only the members this app calls.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

/** Starts the app's push service and records the service that receives its messages. */
public class PushManager {
  private static final PushManager INSTANCE = new PushManager();

  private Class<? extends GTIntentService> mIntentService;

  public static PushManager getInstance() {
    return INSTANCE;
  }

  public void initialize(Context context, Class<? extends PushService> pushService) {
    context.startService(new Intent(context, pushService));
  }

  public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    mIntentService = intentService;
  }

  Class<? extends GTIntentService> getPushIntentService() {
    return mIntentService;
  }
}
