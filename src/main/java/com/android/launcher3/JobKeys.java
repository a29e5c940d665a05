package com.android.launcher3;

import android.os.PersistableBundle;

public final class JobKeys {

    // The key a job's extras name
    public static JobKey keyOf(PersistableBundle extras) {
        // A missing id gives null; a missing generation gives 0.
        return new JobKey(extras.getString("id"), extras.getInt("generation"));
    }
}
