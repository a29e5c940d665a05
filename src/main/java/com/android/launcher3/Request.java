package com.android.launcher3;

// An HTTP request and the call that runs it
public final class Request {
    public final String url;
    public CallHolder call;

    public Request(String url) {
        this.url = url;
    }
}
