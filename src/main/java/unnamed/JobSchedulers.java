/*
 * Helpers for WorkManager's system job scheduling: one fetches the platform JobScheduler, narrowed
 * to a WorkManager namespace on API 34 and later, and the other lists its pending jobs, returning
 * null when the platform call fails.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

import androidx.work.Logger;

public abstract class JobSchedulers {
   public static final String tag = Logger.tagWithPrefix("SystemJobScheduler");

   public static final List getPendingJobs(JobScheduler scheduler) {
      // getClass() acts as a null check, throwing NullPointerException for a null scheduler.
      scheduler.getClass();
      try {
         List<JobInfo> allPendingJobs = scheduler.getAllPendingJobs();
         allPendingJobs.getClass();
         return allPendingJobs;
      } catch (Throwable e) {
         Logger.get().error(tag, "getAllPendingJobs() is not reliable on this device.", e);
         return null;
      }
   }

   public static final JobScheduler getJobScheduler(Context context) {
      context.getClass();
      Object systemService = context.getSystemService("jobscheduler");
      systemService.getClass();
      JobScheduler scheduler = (JobScheduler)systemService;
      // forNamespace exists only from API 34; on older releases the unscoped scheduler is
      // returned.
      if (Build.VERSION.SDK_INT >= 34) {
         scheduler = scheduler.forNamespace("androidx.work.systemjobscheduler");
      }

      return scheduler;
   }
}
