package com.android.launcher3;

// Hears how a call ends: an HTTP call (onResponse/onFailure) or an observed API call
// (onNext/onError). An implementer hears the kind of call it handles and ignores the other.
public interface CallbackHandler {
    default void onNext(Subscriber subscriber, CallResponse response) {
    }

    default void onError(Subscriber subscriber, Throwable error) {
    }

    default void onFailure(Request request, Throwable error) {
    }

    default void onResponse(Request request, Response response) {
    }
}
