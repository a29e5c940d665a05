package com.android.launcher3;

public final class ResultDispatcher {
    public static void dispatchResponse(ResultSink sink, CallResponse response) {
        sink.resume(response);
    }

    public static void dispatchSuccess(ResultSink sink, Object value) {
        sink.resume(value);
    }

    public static void dispatchFailure(ResultSink sink, ResultWrapper failure) {
        sink.resumeWithException(failure);
    }

    public static void dispatchError(ResultSink sink, Throwable error) {
        sink.resumeWithException(error);
    }
}
