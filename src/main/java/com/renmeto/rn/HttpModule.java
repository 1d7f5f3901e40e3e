package com.renmeto.rn;

import com.facebook.react.bridge.ReactApplicationContext;

public class HttpModule extends BaseModule {
    // module名 JS调用时的 api
    public static final String MODULE_NAME="HttpModule";

    public HttpModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
