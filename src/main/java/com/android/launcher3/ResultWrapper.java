package com.android.launcher3;

// A response whose status is not a success, as an exception
public final class ResultWrapper extends Exception {
    public final CallResponse response;

    public ResultWrapper(CallResponse response) {
        // The message carries the status code, for example "Call failed with status 404".
        super("Call failed with status " + response.result.getStatusCode());
        this.response = response;
    }
}
