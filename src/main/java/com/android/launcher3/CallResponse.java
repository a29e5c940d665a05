package com.android.launcher3;

import com.google.android.gms.common.api.Status;

public final class CallResponse {
    public final Status result;
    public final Object value;

    public CallResponse(Status result, Object value) {
        this.result = result;
        this.value = value;
    }
}
