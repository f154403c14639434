/*
 * Keeps the native MMS service alive through JobScheduler. Creating this service schedules a
 * persisted periodic job that runs every five minutes. Each creation, including the ones the
 * system performs to run that job, calls MMSServiceNative.ensureRunning. The job callbacks
 * themselves do no work.
 */
package com.lordera.mms.service.process;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.lordera.mms.service.MMSServiceNative;

import java.util.concurrent.TimeUnit;

import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class GuardJobService extends JobService {
    @Override
    public void onCreate() {
        super.onCreate();
        // Scheduling runs on every creation, always with the same job id, so rescheduling replaces
        // the existing job rather than adding another.
        scheduleJob();
    }

    public void scheduleJob() {

        try {

            // Job id 1 identifies this job to the scheduler, and the component points back at this
            // class, so each run creates this service again and re-enters onCreate.
            JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(getPackageName(), GuardJobService.class.getName()));

            // 设置每隔多久调度一次
            builder.setPeriodic(TimeUnit.MINUTES.toMillis(5));

            // A persisted job survives a device reboot, and NETWORK_TYPE_ANY makes each run wait
            // until some network is connected.
            builder.setPersisted(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            ((JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());

            // Logs and reports only when ensureRunning returns true; any exception from scheduling
            // or starting is printed and otherwise ignored.
            if (MMSServiceNative.ensureRunning(getBaseContext())) {
                MMSLog.debug("GuardJobService", "GuardJobService startMMSService");
                ExceptionThrottle.reportMessage("mms_job");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Returning false tells the scheduler the job is already finished, so no jobFinished call
        // is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks the scheduler not to retry a stopped run; the periodic schedule still
        // continues.
        return false;
    }
}
