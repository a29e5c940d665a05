package com.android.launcher3;

// Hears how a call ends
public interface CallbackHandler {
    void onFailure(Request request, Throwable error);

    void onResponse(Request request, Response response);
}
