package com.renmeto.app_update.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.SyncHttpClient;

/**
 * One asynchronous and one synchronous loopj client for the whole app.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private final AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private final SyncHttpClient syncHttpClient = new SyncHttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public AsyncHttpClient getAsyncHttpClient(int timeout) {
        asyncHttpClient.setTimeout(timeout);
        return asyncHttpClient;
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return asyncHttpClient;
    }

    public SyncHttpClient getSyncHttpClient() {
        return syncHttpClient;
    }
}
