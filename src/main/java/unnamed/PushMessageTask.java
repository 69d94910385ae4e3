/*
 * Runs the handling of an incoming push payload, with mode picking one of two jobs. Mode 0 passes
 * the context and payload to the campaigns-state listener of the SDK instance. Any other mode runs
 * the payload pipeline: check that the SDK is enabled, validate the payload, convert it to a
 * Bundle, drop it if its campaign id is blank or already stored, dispatch it, record the campaign,
 * then hand a parsed payload to the last step. Every failure is logged instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import kotlin.text.StringsKt;

public final class PushMessageTask implements Runnable {
    public final int mode;
    public final SdkInstance2 sdkInstance;
    public final Context context;
    public final Map payload;

    public PushMessageTask(SdkInstance2 sdkInstance2, Context context2, Map map, int i) {
        this.mode = i;
        this.sdkInstance = sdkInstance2;
        this.context = context2;
        this.payload = map;
    }

    @Override
    public final void run() {
        SdkInstance2 sdkInstance = this.sdkInstance;
        Map map = this.payload;
        Context context = this.context;

        switch (mode) {
            case 0:
                PushHandler pushHandler = PushHandler.INSTANCE;
                AppStateChecker.INSTANCE.getClass();
                CampaignsStateListener campaignsState = AppStateChecker.getCampaignsState(sdkInstance);
                context.getClass();
                try {
                    // Listener errors are logged against the listener's own SDK instance, so the
                    // task does not crash.
                    campaignsState.listener.onStateChanged(context, map);
                } catch (Throwable th) {
                    Logger4.log$default(campaignsState.sdkInstance.getLogger(), 1, th, null, new ConstantProvider(campaignsState, 24), 4);
                }
                return;
            default:
                PushRouter.Companion companion = PushRouter.Companion;
                PushPayloadHandler pushPayloadHandler = new PushPayloadHandler(sdkInstance);
                SdkInstance2 sdkInstance2 = pushPayloadHandler.sdkInstance;
                context.getClass();
                map.getClass();
                try {
                    Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new PushLogSupplier(pushPayloadHandler, 10), 7);
                    PermissionRegistry.INSTANCE.getClass();
                    NRStorageLeastUsed campaignStore = PermissionRegistry.getStore(sdkInstance2, context).store;
                    // Nothing is processed while the SDK is disabled for this instance.
                    if (!SdkStates.isSdkEnabled(sdkInstance2)) {
                        Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new PushLogSupplier(pushPayloadHandler, 11), 7);
                        return;
                    }
                    PushRouter.Companion companion2 = PushRouter.Companion;
                    companion2.getClass();
                    if (!PushRouter.Companion.getValidator().isValid(map)) {
                        Logger4.log$default(sdkInstance2.getLogger(), 2, null, null, new PushLogSupplier(pushPayloadHandler, 12), 6);
                        return;
                    }
                    Bundle bundle = AndroidUtils.toBundle(map);
                    // The receive time is put into the bundle before dispatch, so every later step
                    // sees the same value.
                    bundle.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis());
                    String string = bundle.getString("gcm_campaign_id", "");
                    // A missing id yields the empty default; processing ends when the id is null
                    // or StringsKt.R returns true for it.
                    if (string == null || StringsKt.R(string)) {
                        return;
                    }
                    // A campaign id already in the store is logged and dropped, so a repeated
                    // delivery is handled only once.
                    if (campaignStore.contains(string)) {
                        Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new PushCampaignLogSupplier(pushPayloadHandler, 6, string), 7);
                        return;
                    }
                    // Dispatch runs before the campaign is saved, so if dispatch throws, the id
                    // stays unrecorded and a later copy is still processed.
                    PushDispatcher.dispatch(context, sdkInstance2, bundle, false);
                    PushData i = com.moengage.pushbase.internal.b.i(bundle, sdkInstance2);
                    // Only RichPushData supplies a source id; other payloads are saved with null.
                    String str = i instanceof RichPushData ? ((RichPushData) i).pushInfo.sourceId : null;
                    campaignStore.saveCampaign(i.details.value, string, str);
                    PushRouter.Companion.getValidator();
                    com.moengage.pushbase.internal.a.Companion.getClass();
                    // When this check on the bundle returns true, processing ends after logging.
                    if (com.moengage.pushbase.internal.a.a_2.a().e(bundle)) {
                        Logger4.log$default(sdkInstance2.getLogger(), 0, null, null, new PushLogSupplier(pushPayloadHandler, 13), 7);
                        return;
                    }
                    // Failures in the final parse and hand-off get their own log entry, which sets
                    // them apart from the earlier failures caught below.
                    try {
                        com.moengage.pushbase.internal.b.a(context, new PushPayloadParser(sdkInstance2).parse(bundle), sdkInstance2);
                    } catch (Throwable e) {
                        Logger4.log$default(sdkInstance2.getLogger(), 1, e, null, new LogThrowableSupplier(6), 4);
                    }
                    return;
                } catch (Throwable th2) {
                    Logger4.log$default(sdkInstance2.getLogger(), 1, th2, null, new PushLogSupplier(pushPayloadHandler, 14), 4);
                    return;
                }
        }
    }
}
