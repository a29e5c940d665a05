package com.android.launcher3;

// An HTTP request and the call that runs it
public final class Request {
    /**
     * Null until a call is assigned; it is not final so it can be set later.
     */
    public CallHolder call;
}
