/*
 * Hands each kind of outcome to the sink's resumeWith unchanged. Because ResultWrapper is an
 * Exception, dispatchFailure's value is a Throwable too, and ResultUtils.throwOnFailure rethrows
 * it just as it rethrows dispatchError's.
 */
package com.android.launcher3;

public final class ResultDispatcher {
    public static void dispatchResponse(ResultSink sink, CallResponse response) {
        sink.resumeWith(response);
    }

    public static void dispatchSuccess(ResultSink sink, Object value) {
        sink.resumeWith(value);
    }

    public static void dispatchFailure(ResultSink sink, ResultWrapper failure) {
        sink.resumeWith(failure);
    }

    public static void dispatchError(ResultSink sink, Throwable error) {
        sink.resumeWith(error);
    }
}
