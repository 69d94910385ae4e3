/*
 * Runnable that holds a target, an int and an object, and by kind performs one deferred action.
 * The actions are: deliver a future, dispatch an activity result, report an intent-sender failure,
 * forward an event, notify a DRM or session listener, call DuiInterface, or fan an event out to
 * listener holders. The two constructors set the same fields and differ only in argument order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import in.dortarix.hypersdk.core.DuiInterface;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunnable2 implements Runnable {
    /**
     * Its meaning depends on kind: a request code for kinds 1 and 2, and an event index for kind
     * 6, where -1 means no index.
     */
    public final int arg1;
    public final Object arg2;
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg1 = i;
        this.arg2 = obj2;
    }

    public TaskRunnable2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg2 = obj2;
        this.arg1 = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SettableFutureTarget) this.target).deliver(this.arg1, (ListenableFuture) this.arg2);
                return;
            case 1:
                ActivityResultRegistry activityResultRegistry = (HostActivity.ResultRegistry) this.target;
                androidx.activity.result.contract.a.a_2 syncResult = (androidx.activity.result.contract.a.a_2) this.arg2;
                int i = HostActivity.ResultRegistry.requestCodeBase;
                Object obj = syncResult.a;
                ActivityResultCallback activityResultCallback = null;
                // arg1 is looked up as a request code; when no key is registered for it, nothing
                // happens and the result is dropped.
                String str = (String) activityResultRegistry.keyToRequestCode.get(this.arg1);
                if (str != null) {
                    CallbackEntry callbackEntry = (CallbackEntry) activityResultRegistry.keyToCallback.get(str);
                    if (callbackEntry != null) {
                        activityResultCallback = callbackEntry.callback;
                    }
                    // With no registered callback, the key leaves launchedKeys and the result is
                    // kept in pendingResults.
                    if (activityResultCallback == null) {
                        activityResultRegistry.launchedKeys.remove(str);
                        activityResultRegistry.pendingResults.put(str, obj);
                        return;
                    }
                    activityResultCallback.getClass();
                    // The callback fires only if the key was still in pendingDispatchKeys; since
                    // the key is removed, a second run for the same key delivers nothing.
                    if (activityResultRegistry.pendingDispatchKeys.remove(str)) {
                        activityResultCallback.onActivityResult(obj);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ActivityResultRegistry activityResultRegistry2 = (HostActivity.ResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.arg2;
                int i2 = HostActivity.ResultRegistry.requestCodeBase;
                // The failure is dispatched as result code 0, with an Intent that carries the
                // SendIntentException under the intent-sender extra.
                activityResultRegistry2.dispatchResult(this.arg1, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 3:
                ((ResultDispatcher) this.target).delegate.onEvent(this.arg1, this.arg2);
                return;
            case 4:
                SessionInfo sessionInfo = (SessionInfo) this.target;
                ((DrmEventListener) this.arg2).onDrmSessionAcquired(sessionInfo.windowIndex, sessionInfo.mediaPeriodId, this.arg1);
                return;
            case 5:
                DuiInterface.d((DuiInterface) this.target, this.arg1, (String) this.arg2);
                return;
            case 6:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.target;
                EventInvoker eventInvoker = (EventInvoker) this.arg2;
                // Iteration over a CopyOnWriteArraySet uses a snapshot, so holders added or
                // removed during the loop do not disturb it.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    ListenerRegistry.ListenerHolder listenerHolder = (ListenerRegistry.ListenerHolder) it.next();
                    // Released holders are skipped. For every other holder, the event index is
                    // queued unless it is -1, the holder is marked as needing a flush, and the
                    // invoker runs on its listener.
                    if (!listenerHolder.released) {
                        int i3 = this.arg1;
                        if (i3 != -1) {
                            listenerHolder.pendingEvents.add(i3);
                        }
                        listenerHolder.needsFlush = true;
                        eventInvoker.invoke(listenerHolder.listener);
                    }
                }
                return;
            default:
                androidx.media3.exoplayer.e.a forwardingListener = (androidx.media3.exoplayer.e.a) this.target;
                Pair pair = (Pair) this.arg2;
                ((SessionEventListener) forwardingListener.this$0.h).onSessionAcquired(((Integer) pair.first).intValue(), (MediaPeriodRef) pair.second, this.arg1);
                return;
        }
    }
}
