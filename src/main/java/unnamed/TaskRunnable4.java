/*
 * A single Runnable type carrying two unrelated jobs, picked by the kind each constructor fixes.
 * Kind 0 hands a drawable and a tracker to a static JBridge call. Kind 1 runs one upload attempt
 * for a transport context: it runs the repository's cleanup under the database's critical section,
 * uploads at once when a connected network exists, and otherwise queues a deferred upload under
 * the same critical section. If the critical section cannot be entered, the upload is rescheduled
 * with the next attempt number, and the completion callback runs in every case.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;

import in.dortarix.hypersdk.core.JBridge;
import in.dortarix.hypersdk.core.SdkTracker;

import java.util.Objects;

public final class TaskRunnable4 implements Runnable {
   /**
    * 0 selects the JBridge path and any other value the upload path.
    */
   public final int kind;
   public final Object target;
   public final int attempt;
   public final Object payload;
   public final Object extra;

   public TaskRunnable4(JBridge bridge, int attempt, Drawable drawable, SdkTracker sdkTracker) {
      this.kind = 0;
      this.target = bridge;
      this.attempt = attempt;
      this.payload = drawable;
      this.extra = sdkTracker;
   }

   public TaskRunnable4(TaskOwner2 owner, TransportContext transportContext, int attempt, Runnable callback) {
      this.kind = 1;
      this.target = owner;
      this.payload = transportContext;
      this.attempt = attempt;
      this.extra = callback;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object extra = this.extra;
      int attempt = this.attempt;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
      case 0:
         JBridge.q((JBridge)target, attempt, (Drawable)payload, (SdkTracker)extra);
         return;
      default:
         TaskOwner2 owner = (TaskOwner2)target;
         TransportContext transportContext = (TransportContext)payload;
         Runnable callback = (Runnable)extra;
         CriticalSectionGuard guard = owner.guard;
         try {
            EventRepository repository = owner.eventRepository;
            Objects.requireNonNull(repository);
            DispatchingCallback cleanup = new DispatchingCallback(repository, 23);
            // The guard is assumed to be an EventDatabase; any other implementation fails with
            // ClassCastException here.
            EventDatabase database = (EventDatabase)guard;
            database.runCritical(cleanup);
            NetworkInfo networkInfo = ((ConnectivityManager)owner.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means no active network, which, like a disconnected one, leads to
            // a deferred upload instead of an immediate one.
            if (networkInfo != null && networkInfo.isConnected()) {
               owner.upload(transportContext, attempt);
               return;
            }

            DeferredUploadTask deferred = new DeferredUploadTask(owner, transportContext, attempt);
            database.runCritical(deferred);
         } catch (GuardUnavailableException e) {
            UploadScheduler scheduler = owner.scheduler;
            ++attempt;
            JobUploadScheduler jobScheduler = (JobUploadScheduler)scheduler;
            jobScheduler.schedule(transportContext, attempt, false);
         } finally {
            callback.run();
         }

         return;
      }
   }
}
