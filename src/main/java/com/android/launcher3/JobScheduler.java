package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashMap;

// The runs of jobs by id, and the listeners told when one finishes
public final class JobScheduler {
    public static final String TAG = "JobScheduler";
    /**
     * Guard for jobs and listeners, neither of which synchronizes itself.
     */
    public final Object lock = new Object();
    public final HashMap jobs = new HashMap();
    public final ArrayList listeners = new ArrayList();

    public JobRecord getJob(String id) {
        // Null when no run is stored under id.
        return (JobRecord) jobs.get(id);
    }

    public void removeJob(String id) {
        jobs.remove(id);
    }
}
