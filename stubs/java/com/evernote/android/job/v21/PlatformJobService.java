// Stand-in for android-job's PlatformJobService (l = its logger), used by app/campaign/TaskRunnable.java.
package com.evernote.android.job.v21;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class PlatformJobService extends JobService {
    public static final logging.JobLogger l = new logging.JobLogger();

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
