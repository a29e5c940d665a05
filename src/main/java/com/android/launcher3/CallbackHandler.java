package com.android.launcher3;

// Hears how an observed call ends
public interface CallbackHandler {
    void onNext(Subscriber subscriber, CallResponse response);

    void onError(Subscriber subscriber, Throwable error);
}
