package com.android.launcher3;

import java.util.UUID;

public final class RepeatingRequest {
    public final UUID id = UUID.randomUUID();
    public final Class workerClass;

    public RepeatingRequest(Class workerClass) {
        this.workerClass = workerClass;
    }
}
