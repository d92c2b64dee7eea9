// Stand-in for datatransport-runtime's JobInfoSchedulerService, which app/campaign/TaskRunnable.java finishes jobs on.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
