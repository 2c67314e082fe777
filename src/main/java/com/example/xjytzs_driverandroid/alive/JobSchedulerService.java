/*
 * Schedules a persisted job whose callbacks call DaemonHolder.startService, so the kept-alive
 * service is started again if it has stopped. scheduleJobService builds the job from DaemonUtil's
 * interval and replaces this app's existing jobs. DaemonHolder calls it after each start it makes.
 */
package com.example.xjytzs_driverandroid.alive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * 通过 JobScheduler 监听服务
 */
public class JobSchedulerService extends JobService {
    private final static int JOB_ID = 10000;

    public static void scheduleJobService(Context mContext) {
        boolean isJobScheduled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(mContext,
                    JobSchedulerService.class));
            // Android 7.0 以上延迟执行
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From 7.0 the job runs once, within a window from one to two intervals; for an
                // interval of 60000 ms that window is 60000 to 120000 ms.
                builder.setMinimumLatency(DaemonUtil.getIntervalTime());
                builder.setOverrideDeadline(DaemonUtil.getIntervalTime() * 2L);
                // The retry delay grows by one interval per attempt, and it applies only when a
                // job asks to be rescheduled.
                builder.setBackoffCriteria(DaemonUtil.getIntervalTime(), JobInfo.BACKOFF_POLICY_LINEAR);
                // 设置重试策略为线性
            } else {
                // Before 7.0 the system repeats the job by itself every interval.
                builder.setPeriodic(DaemonUtil.getIntervalTime());
            }

            // 设置设备重启时，执行该任务
            builder.setPersisted(true);

            JobScheduler scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // 提交之前先取消之前的任务
            if (scheduler != null) {
                // cancelAll removes every job of this app, not only JOB_ID.
                scheduler.cancelAll();
                int result = scheduler.schedule(builder.build());
                // Any other result, or a missing scheduler, is logged as a failure and is not
                // retried here.
                isJobScheduled = result == JobScheduler.RESULT_SUCCESS;
            }
        }

        if (isJobScheduled) {
            Log.d("--TAG--", "scheduleJobService: Scheduler Success!");
        } else {
            Log.d("--TAG--", "scheduleJobService: Scheduler Failed!");
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d("--TAG--", "onStartJob: ");
        DaemonHolder.startService();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.d("--TAG--", "onStopJob: ");
        DaemonHolder.startService();
        return false;
    }
}
