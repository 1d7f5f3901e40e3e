/*
 * Wraps the shared HttpClient instance's asynchronous client for GET and POST, setting GBK content
 * encoding on request parameters before sending. The get overloads accept null params and then
 * call the client overload without them. The plain and context gets pass 30000 to
 * getAsyncHttpClient, the context post and postWithFile pass 20000, and one get passes the
 * caller's timeout. Results arrive only through the given handler.
 */
package com.renmeto.app_update.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 核心连接封装类
 *
 */
public class HTTPUtil {

    static public void get(String url, RequestParams rp,
                           AsyncHttpResponseHandler handler) {
        if(rp!=null){
            rp.setContentEncoding("GBK");
            HttpClient.getInstance().getAsyncHttpClient(30000).get(url, rp, handler);
        }else{
            HttpClient.getInstance().getAsyncHttpClient(30000).get(url,handler);
        }

    }

    static public void get(Context mContext, String url, RequestParams rp,
                           AsyncHttpResponseHandler handler) {
        if (null != rp) {
            rp.setContentEncoding("GBK");
            HttpClient.getInstance().getAsyncHttpClient(30000).get(mContext, url, rp, handler);
        } else {
            HttpClient.getInstance().getAsyncHttpClient(30000).get(mContext, url, handler);
        }
    }

    /**
     * rp must be non-null here and in the context post, because setContentEncoding is called on it
     * unconditionally.
     */
    static public void post(String url,  RequestParams rp,
                            AsyncHttpResponseHandler handler) {
        rp.setContentEncoding("GBK");
        HttpClient.getInstance().getAsyncHttpClient(30000).post(url,  rp, handler);
    }

    static public void get(Context context, String url,int timeout,
                           RequestParams rp, AsyncHttpResponseHandler handler) {
        if(null!=rp){
            rp.setContentEncoding("GBK");
            HttpClient.getInstance().getAsyncHttpClient(timeout).get(context, url,  rp, handler);
        }else{
            HttpClient.getInstance().getAsyncHttpClient(timeout).get(context, url,handler);
        }

    }

    static public void post(Context context, String url,  RequestParams rp,
                            AsyncHttpResponseHandler handler) {
        rp.setContentEncoding("GBK");
        HttpClient.getInstance().getAsyncHttpClient(20000).post(context, url, rp, handler);
    }

    /**
     * Unlike post, this leaves rp's content encoding as the caller set it.
     */
    static public void postWithFile(Context context, String url,
                                    RequestParams rp, AsyncHttpResponseHandler handler) {
        HttpClient.getInstance().getAsyncHttpClient(20000).post(context, url, rp, handler);
    }
    /**
     * Cancels requests tied to this context on both the async and sync clients; the true argument
     * lets requests that are already running be interrupted.
     */
    public static void cancel(Context context) {
        HttpClient.getInstance().getAsyncHttpClient().cancelRequests(context, true);
        HttpClient.getInstance().getSyncHttpClient().cancelRequests(context, true);
    }
}
