// Stands in for datatransport's job service: a job uploads its backend's events, then finishes
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

import com.android.launcher3.DestinationContext;
import com.android.launcher3.SendPriority;
import com.android.launcher3.TaskRunnable;
import com.android.launcher3.TransportRuntimeHolder;

public class JobInfoSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        // This stub always uses the default priority, unlike datatransport, which reads the event
        // priority from the job's extras.
        TransportRuntimeHolder.getInstance().uploader.upload(
                new DestinationContext(extras.getString("backendName"), SendPriority.DEFAULT), extras.getInt("attemptNumber"));
        new TaskRunnable(this, 18, params).run();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
