package com.android.launcher3;

import android.os.PersistableBundle;

// One run of a job, with the extras it was scheduled with
public final class JobRecord {
    /**
     * The extras as scheduled; JobKeys.keyOf can read the key from them.
     */
    public final PersistableBundle payload;

    public JobRecord(PersistableBundle payload) {
        this.payload = payload;
    }
}
