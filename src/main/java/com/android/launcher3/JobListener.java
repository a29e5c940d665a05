/*
 * Told a job's key and whether the job should run again.
 */
package com.android.launcher3;

public interface JobListener {
    void onJobFinished(JobKey key, boolean reschedule);
}
