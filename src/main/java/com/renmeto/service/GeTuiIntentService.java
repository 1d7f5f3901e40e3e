package com.renmeto.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.renmeto.FaceVertifyActivity;

import java.nio.charset.StandardCharsets;

/**
 * Receives push messages. A message's payload is the authID of a face verification, and opens
 * that screen.
 */
public class GeTuiIntentService extends GTIntentService {

  @Override public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    String authID = new String(msg.getPayload(), StandardCharsets.UTF_8);
    context.startActivity(FaceVertifyActivity.getCallingIntent(context, authID));
  }
}
