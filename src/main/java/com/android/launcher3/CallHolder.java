package com.android.launcher3;

// A call of a request; a canceled call reports failure whatever it got back
public final class CallHolder {
    public final Object request;
    public volatile boolean canceled;

    public CallHolder(Request request) {
        this.request = request;
        request.call = this;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
