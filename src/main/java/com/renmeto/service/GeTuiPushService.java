package com.renmeto.service;

import com.igexin.sdk.PushService;

/**
 * The app's own push service, started by PushManager.initialize; the push SDK runs in it.
 */
public class GeTuiPushService extends PushService {
}
