/*
 * Carries out a user or forced logout for one SDK instance in a fixed order. It records a logout
 * event, flushes pending data, ends the session, wipes stored data and cached files, and resets
 * authentication. It then starts a fresh session, triggers a pending sync and notifies logout
 * listeners. All steps share one try block, so any throwable is logged and ends the sequence early
 * without reaching the caller. A disabled instance only gets a log entry.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.internal.model.Event;

import java.io.File;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class LogoutManager {
   public final SdkInstance2 sdkInstance;

   public LogoutManager(@NotNull SdkInstance2 sdkInstance) {
      this.sdkInstance = sdkInstance;
   }

   /**
    * Builds a MOE_LOGOUT event, adding a property when forced is true, and stores it as a data
    * point in the local repository; failures are logged, not thrown.
    */
   public final void saveLogoutEvent(Context context, boolean forced) {
      try {
         EventPayloadBuilder eventPayload = new EventPayloadBuilder();
         if (forced) {
            eventPayload.putProperty("forced", "type");
         }

         eventPayload.includeAll = false;
         Event logoutEvent = new Event("MOE_LOGOUT", eventPayload.buildPayload());
         AppStateChecker.getRepository(this.sdkInstance, context).localRepository.insertDataPoint(new DataPointEntity(-1L, logoutEvent.getTime(), logoutEvent.getDataPoint()));
      } catch (Throwable throwable) {
         Logger4.log(this.sdkInstance.getLogger(), 1, throwable, null, new LogoutLambda(this, 22), 4);
      }

   }

   public final void logout(Context context, boolean forced) {
      try {
         Logger4.log(this.sdkInstance.getLogger(), 0, null, null, new LogoutLambda(this, 0), 7);
         if (!SdkStates.isEnabled(this.sdkInstance)) {
            Logger4.log(this.sdkInstance.getLogger(), 2, null, null, new LogoutLambda(this, 1), 6);
         } else {
            // The event is stored and the flush started before clearData and the file deletion
            // below wipe local data.
            this.saveLogoutEvent(context, forced);
            FlushReason reason = forced ? FlushReason.FORCE_LOGOUT : FlushReason.USER_LOGOUT;
            DataFlusher.flush(context, this.sdkInstance, reason, false);
            AnalyticsTracker4.trackLogoutStarted(this.sdkInstance, forced);
            SessionHandler.Companion.getInstance(this.sdkInstance, context).endSession();
            AppStateChecker.getRepository(this.sdkInstance, context).clearData();
            FileStorage cacheRepo = new FileStorage(context, this.sdkInstance);
            // Only an existing directory at the storage root is deleted; a missing path or a plain
            // file is left alone.
            File filesDir = new File(cacheRepo.rootPath);
            if (filesDir.exists() && filesDir.isDirectory()) {
               FileStorage.deleteDirectory(filesDir);
            }

            AuthenticationHandler.Companion.getInstance(this.sdkInstance).reset();
            AnalyticsTracker4.trackLogout(this.sdkInstance, forced);
            SessionHandler sessionHandler = SessionHandler.Companion.getInstance(this.sdkInstance, context);
            Logger4.log(sessionHandler.getSdkInstance().getLogger(), 0, null, null, new SessionLambda(sessionHandler, 9), 7);
            // The new session starts after the old data is cleared, using the handler's own
            // context rather than the one passed in.
            sessionHandler.startNewSession(sessionHandler.getContext(), null);
            PendingSyncHandler syncHandler = (PendingSyncHandler) AppStateChecker.getComponents(this.sdkInstance).syncHandler.getValue();
            SdkInstance2 syncSdkInstance = syncHandler.sdkInstance;
            try {
               // A sync already in progress only gets a log entry; otherwise it runs now. Its
               // failures are caught here, so the listener step still goes ahead.
               if (syncHandler.isRunning) {
                  Logger4.log(syncSdkInstance.getLogger(), 0, null, null, new SyncLambda(syncHandler, 11), 7);
               } else {
                  syncHandler.run(context);
               }
            } catch (Throwable throwable) {
               Logger4.log(syncSdkInstance.getLogger(), 1, throwable, null, new SyncLambda(syncHandler, 20), 4);
            }

            LogoutData logoutPayload = new LogoutData(new AccountMeta(this.sdkInstance.instanceMeta.instanceId));
            Iterator listeners = AppStateChecker.getCache(this.sdkInstance).logoutListeners.iterator();

            while(listeners.hasNext()) {
               // any registered entry fails the cast to the listener type
               if (listeners.next() != null) {
                  // The outer catch logs this exception, which cuts short both the loop and the
                  // closing log entry.
                  throw new ClassCastException();
               }

               AndroidUtils.runOnMainThread(new LogoutLambda(logoutPayload, this));
            }

            Logger4.log(this.sdkInstance.getLogger(), 0, null, null, new LogoutLambda(this, 2), 7);
         }
      } catch (Throwable throwable) {
         Logger4.log(this.sdkInstance.getLogger(), 1, throwable, null, new LogoutLambda(this, 3), 4);
      }

   }
}
