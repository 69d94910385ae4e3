/*
 * Static entry points that turn lifecycle, storage, logout and identity calls into events and send
 * them to per-instance handlers. App lifecycle events go to the instance's TaskScheduler, storage
 * and de-initialise events go to its TaskHandler, and user events go to its SdkInstanceLoader.
 * When a lifecycle call comes with a null instance, the event is put into PendingEvents instead.
 * Several methods log an ApiLogMessage through the instance's logger before they build a Payload.
 * resetSdk removes one app id from four static registries keyed by that id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.moengage.TaskHandler;
import unnamed.moengage.TaskScheduler;

/**
 * Every method is static, so this singleton carries no state of its own.
 */
public final class AnalyticsTracker4 {
    public static final AnalyticsTracker4 INSTANCE = new AnalyticsTracker4();

    private AnalyticsTracker4() {
    }

    /**
     * Adds the callback to the shared PendingEvents listener list. Any Throwable from the add is
     * logged with CoreLogMessage and swallowed, so callers never see it.
     */
    public static void trackEvent(LifecycleCallback callback) {
        try {
            PendingEvents.listeners.add(callback);
        } catch (Throwable e) {
            Logger4.Companion.logDefault(Logger4.Companion, 1, e, null, new CoreLogMessage(9), 4);
        }
    }

    /**
     * Registers with the same per-instance TaskHandler that trackStorageState and deinitialise
     * dispatch through.
     */
    public static void dispatchSdkEvent(SdkInstance2 sdkInstance2, SdkStateListener listener) {
        TaskHandler.Companion.getInstance(sdkInstance2).addListener(listener);
    }

    /**
     * The listener is cast to SdkStateListener before it is registered, so a listener that does
     * not also implement that type throws ClassCastException here.
     */
    public static void dispatchAmbEvent(SdkInstance2 sdkInstance2, UserStateListener listener) {
        SdkInstanceLoader.Companion.getInstance(sdkInstance2).addListener((SdkStateListener) listener);
    }

    /**
     * Logs the reset, then removes appId from the helper, loader, scheduler and handler
     * registries, so later lookups for that id no longer find the removed entries.
     */
    public static void resetSdk(String appId, boolean keepDatabase) {
        Logger4.Companion.logDefault(Logger4.Companion, 0, null, null, new ClearInstanceLogSupplier(appId, keepDatabase), 7);
        SdkInstanceHelper.instances.remove(appId);
        SdkInstanceLoader.instances.remove(appId);
        TaskScheduler.instances.remove(appId);
        TaskHandler.instances.remove(appId);
        // The listener list is shared by every app id, not kept per id, so this clear affects all
        // of them; it runs only when keepDatabase is true.
        if (keepDatabase) {
            PendingEvents.listeners.clear();
        }
    }

    public static void trackActivityStart(AppLifecycleType eventType, Activity activity, SdkInstance2 sdkInstance2) {
        // With no instance yet, the event is queued in PendingEvents rather than dispatched. The
        // queued event is built with false as its second argument, while the dispatched one uses
        // true.
        if (sdkInstance2 == null) {
            Logger4.Companion.logDefault(Logger4.Companion, 0, null, null, new ApiLogMessage(5), 7);
            // The activity is wrapped in DispatchFunction12 with code 16 and turned into a payload
            // by payloadOf.
            PendingEvents.enqueue(new AppLifecycleEvent(eventType, false, ContainerHelpers.payloadOf(new DispatchFunction12(activity, 16))));
        } else {
            Logger logger = sdkInstance2.getLogger();
            ApiLogMessage message = new ApiLogMessage(5);
            int i = (3 | 7) ^ 0;
            Logger4.logDefault(logger, 0, null, null, message, 7);
            TaskScheduler.Companion.getInstance(sdkInstance2).dispatch(new AppLifecycleEvent(eventType, true, ContainerHelpers.payloadOf(new DispatchFunction12(activity, 16))));
        }
    }

    public static void trackIntentOpen(AppLifecycleType eventType, Intent intent, SdkInstance2 sdkInstance2) {
        // Both branches build the same payload. Intent data goes under activityIntentUri and
        // extras under activityIntentExtras, each added only when non-null, so an intent with
        // neither still sends an event, just without those keys.
        if (sdkInstance2 == null) {
            Logger4.Companion.logDefault(Logger4.Companion, 0, null, null, new ApiLogMessage(5), 7);
            Payload payload = new Payload(null, 1, null);
            Uri data = intent.getData();
            if (data != null) {
                payload.putValue(data, "activityIntentUri");
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                payload.putValue(extras, "activityIntentExtras");
            }
            PendingEvents.enqueue(new AppLifecycleEvent(eventType, true, payload));
            // This return keeps the queued event from also being dispatched by the code below.
            return;
        }
        Logger4.logDefault(sdkInstance2.getLogger(), 0, null, null, new ApiLogMessage(5), 7);
        EventDispatcher dispatcher = TaskScheduler.Companion.getInstance(sdkInstance2);
        Payload payload2 = new Payload(null, 1, null);
        Uri data2 = intent.getData();
        if (data2 != null) {
            payload2.putValue(data2, "activityIntentUri");
        }
        Bundle extras2 = intent.getExtras();
        if (extras2 != null) {
            payload2.putValue(extras2, "activityIntentExtras");
        }
        dispatcher.dispatch(new AppLifecycleEvent(eventType, true, payload2));
    }

    /**
     * Logs and dispatches through the first instance. The second instance only travels inside the
     * payload. StorageStateAttributes gets the second accessor before the first, so keep this argument
     * order if either one changes.
     */
    public static void trackStorageState(SdkInstance2 sdkInstance2, EncryptionMode encryptionMode, EncryptionMode encryptionMode2, SdkInstance2 sdkInstance22, DatabaseAccessor databaseAccessor, DatabaseAccessor databaseAccessor2) {
        // The instance must be non-null here, because getLogger is called on it without a check.
        Logger4.logDefault(sdkInstance2.getLogger(), 0, null, null, new ApiLogMessage(6), 7);
        // Storage state goes through TaskHandler, the same handler that dispatchSdkEvent registers
        // listeners on.
        EventDispatcher dispatcher = TaskHandler.Companion.getInstance(sdkInstance2);
        Payload payload = ContainerHelpers.payloadOf(new StorageStateAttributes(encryptionMode, encryptionMode2, sdkInstance22, databaseAccessor2, databaseAccessor));
        dispatcher.dispatch(new SdkStateEvent(SdkStateEventType.SDK_STORAGE_STATE_CHANGED, false, payload));
    }

    /**
     * The instance must be non-null. The payload carries the flag and a workspaceId.
     */
    public static void deinitialise(SdkInstance2 sdkInstance2, boolean shouldDeInitialiseGlobalInstance) {
        Logger4.logDefault(sdkInstance2.getLogger(), 0, null, null, new ApiLogMessage(11), 7);
        TaskHandler taskHandler = TaskHandler.Companion.getInstance(sdkInstance2);
        SdkStateEventType eventType = SdkStateEventType.SDK_DE_INITIALISED;
        Payload payload = new Payload(null, 1, null);
        Map values = payload.values;
        // The boolean is boxed into the raw map under shouldDeInitialiseGlobalInstance.
        values.put("shouldDeInitialiseGlobalInstance", shouldDeInitialiseGlobalInstance);
        // workspaceId is read from the TaskHandler's own sdkInstance, not from the argument.
        String workspaceId = taskHandler.sdkInstance.instanceMeta.instanceId;
        values.put("workspaceId", workspaceId);
        taskHandler.dispatch(new SdkStateEvent(eventType, false, payload));
    }

    /**
     * Background and foreground events carry an empty payload and write no log line. A null
     * instance queues the event; otherwise the scheduler dispatches it.
     */
    public static void trackAppBackground(SdkInstance2 sdkInstance2) {
        if (sdkInstance2 == null) {
            PendingEvents.enqueue(new AppLifecycleEvent(AppLifecycleType.APP_BACKGROUND, true, ContainerHelpers.emptyPayload()));
            return;
        }
        TaskScheduler.Companion.getInstance(sdkInstance2).dispatch(new AppLifecycleEvent(AppLifecycleType.APP_BACKGROUND, true, ContainerHelpers.emptyPayload()));
    }

    public static void trackAppForeground(SdkInstance2 sdkInstance2) {
        if (sdkInstance2 == null) {
            PendingEvents.enqueue(new AppLifecycleEvent(AppLifecycleType.APP_FOREGROUND, true, ContainerHelpers.emptyPayload()));
            return;
        }
        TaskScheduler.Companion.getInstance(sdkInstance2).dispatch(new AppLifecycleEvent(AppLifecycleType.APP_FOREGROUND, true, ContainerHelpers.emptyPayload()));
    }

    /**
     * Logs twice, once with the caller's logger and once with the loader's own logger, then sends
     * LOGOUT_COMPLETED with the isForced flag in its payload.
     */
    public static void trackLogout(SdkInstance2 sdkInstance2, boolean isForcefulLogout) {
        Logger4.logDefault(sdkInstance2.getLogger(), 0, null, null, new ApiLogMessage(8), 7);
        // The loader is the same per-instance object that dispatchAmbEvent registers listeners on.
        SdkInstanceLoader loader = SdkInstanceLoader.Companion.getInstance(sdkInstance2);
        Logger4.logDefault(loader.sdkInstance.getLogger(), 0, null, null, new LogoutLogMessage(loader, 0), 7);
        Payload payload = new Payload(null, 1, null);
        payload.values.put("isForced", isForcefulLogout);
        loader.dispatch(new UserEvent(UserEventType.LOGOUT_COMPLETED, true, payload));
    }

    /**
     * Works like trackLogout but sends LOGOUT_STARTED. Its log message code is 1 instead of 0, and
     * the event's boolean argument is false instead of true.
     */
    public static void trackLogoutStarted(SdkInstance2 sdkInstance2, boolean isForcefulLogout) {
        Logger4.logDefault(sdkInstance2.getLogger(), 0, null, null, new ApiLogMessage(7), 7);
        SdkInstanceLoader loader = SdkInstanceLoader.Companion.getInstance(sdkInstance2);
        Logger4.logDefault(loader.sdkInstance.getLogger(), 0, null, null, new LogoutLogMessage(loader, 1), 7);
        Payload payload = new Payload(null, 1, null);
        payload.values.put("isForced", isForcefulLogout);
        loader.dispatch(new UserEvent(UserEventType.LOGOUT_STARTED, false, payload));
    }

    /**
     * The identities map is logged, placed under identities in the payload, and sent as
     * USER_IDENTITY_SET.
     */
    public static void setUserIdentities(SdkInstance2 sdkInstance2, LinkedHashMap identities) {
        Logger4.logDefault(sdkInstance2.getLogger(), 0, null, null, new IdentitiesLogMessage(identities, 13), 7);
        SdkInstanceLoader loader = SdkInstanceLoader.Companion.getInstance(sdkInstance2);
        Logger4.logDefault(loader.sdkInstance.getLogger(), 0, null, null, new IdentitySetLogMessage(12, loader, identities), 7);
        Payload payload = new Payload(null, 1, null);
        payload.values.put("identities", identities);
        loader.dispatch(new UserEvent(UserEventType.USER_IDENTITY_SET, true, payload));
    }

    /**
     * Logs only through the loader's logger. accountIds goes under identities and
     * lastFourDigitsMap under previousIdentities in the USER_IDENTITY_UPDATED payload.
     */
    public static void updateUserIdentities(SdkInstance2 sdkInstance2, Map accountIds, Map lastFourDigitsMap) {
        SdkInstanceLoader loader = SdkInstanceLoader.Companion.getInstance(sdkInstance2);
        Logger logger = loader.sdkInstance.getLogger();
        IdentityUpdateLogMessage message = new IdentityUpdateLogMessage(loader, accountIds, lastFourDigitsMap, 9);
        int i = 0 >> 0;
        Logger4.logDefault(logger, 0, null, null, message, 7);
        Payload payload = new Payload(null, 1, null);
        Map values = payload.values;
        values.put("identities", accountIds);
        values.put("previousIdentities", lastFourDigitsMap);
        loader.dispatch(new UserEvent(UserEventType.USER_IDENTITY_UPDATED, true, payload));
    }
}
