/*
 * Packs many unrelated small tasks into one Runnable. kind selects the task, and run casts target
 * and argument to the types that task expects, so a kind paired with the wrong objects fails with
 * ClassCastException. Most tasks forward the argument to a method or listener reached through the
 * target, and several log failures instead of letting them escape. Kind 11 posts a new kind-12
 * instance to a handler, so device handling continues on that handler's thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableCollection;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.storymax.reels.shorts.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; values 0 to 28 have their own case and every other value takes
     * the default branch.
     */
    public final int kind;

    /**
     * Object the selected task acts on, cast in run to the type that kind expects.
     */
    public final Object target;

    /**
     * Second input for the task, cast per kind, such as an intent, a runnable, a UUID or a string
     * key.
     */
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intent intent = (Intent) target;
                ActivityHolder activityHolder = (ActivityHolder) argument;
                SdkInstance sdkInstance = activityHolder.sdkInstance;
                // Any Throwable from the tracker is caught and logged through the instance's own
                // logger, so it does not propagate out of run.
                try {
                    AnalyticsTracker4 analyticsTracker4 = AnalyticsTracker4.INSTANCE;
                    ActivityEvent activityEvent = ActivityEvent.ACTIVITY_ON_NEW_INTENT;
                    analyticsTracker4.getClass();
                    AnalyticsTracker4.onActivityEvent(activityEvent, intent, sdkInstance);
                    return;
                } catch (Throwable th) {
                    Logger.logDefault(sdkInstance.logger(), 1, th, null, new IntentLogTask(activityHolder, 17), 4);
                    return;
                }
            case 1:
                CollectionSink collectionSource = (CollectionSource) target;
                ImmutableCollection immutableCollection = (ImmutableCollection) argument;
                SinkTag tag = CollectionSink.TAG;
                collectionSource.submitAll(immutableCollection);
                return;
            case 2:
                LanguageViewModel languageViewModel = (LanguageViewModel) target;
                LongSparseArray longSparseArray = (LongSparseArray) argument;
                // Listener is the manager's translation helper object; it applies the responses.
                LanguageViewModel.Listener.INSTANCE.getClass();
                LanguageViewModel.Listener.INSTANCE.onChanged(languageViewModel, longSparseArray);
                return;
            case 3:
                Action0 action0 = (Action0) target;
                LogSink logSink = (LogSink) argument;
                try {
                    // A level 0 message is logged before the action runs; a Throwable from the
                    // action is logged at level 1 and swallowed.
                    Logger.LoggerCompanion.logDefault(Logger.Companion, 0, null, null, new CacheConfig(logSink, action0), 7);
                    action0.invoke();
                    return;
                } catch (Throwable th2) {
                    Logger.LoggerCompanion.logDefault(Logger.Companion, 1, th2, null, new CacheConfig(logSink, 5), 4);
                    return;
                }
            case 4:
                TaskCounter.Handle handle = (TaskCounter.Handle) target;
                Runnable runnable = (Runnable) argument;
                // The handle is released in finally, so it is freed even when the runnable throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    handle.release();
                }
            case 5:
                ((AppStartTrace) target).b.c(((TraceMetric.Builder) argument).build(), AppProcessState.FOREGROUND_BACKGROUND);
                return;
            case 6:
                ExecutorPair executorPair = (ExecutorPair) target;
                ShutdownCallback shutdownCallback = (ShutdownCallback) argument;
                try {
                    Logger.LoggerCompanion companion = Logger.Companion;
                    Logger.LoggerCompanion.logDefault(companion, 0, null, null, new ExecutorLogMessage(executorPair, 1), 7);
                    // Each executor gets up to 5 seconds, waited one after the other, so this can
                    // block for about 10 seconds in total; a second message is logged if either
                    // has not terminated.
                    boolean awaitTermination = ((ExecutorService) executorPair.primaryExecutor.getValue()).awaitTermination(5L, TimeUnit.SECONDS);
                    boolean awaitTermination2 = ((ExecutorService) executorPair.secondaryExecutor.getValue()).awaitTermination(5L, TimeUnit.SECONDS);
                    if (!awaitTermination || !awaitTermination2) {
                        Logger.LoggerCompanion.logDefault(companion, 0, null, null, new ExecutorLogMessage(executorPair, 2), 7);
                    }
                } catch (Throwable th3) {
                    // If logging the failure itself throws, the callback is still invoked before
                    // that error is rethrown, so shutdownCallback runs once on every path.
                    try {
                        Logger.LoggerCompanion.logDefault(Logger.Companion, 1, th3, null, new ExecutorLogMessage(executorPair, 3), 4);
                    } catch (Throwable th4) {
                        shutdownCallback.invoke();
                        throw th4;
                    }
                }
                shutdownCallback.invoke();
                return;
            case 7:
                GuardedTask guardedTask = (GuardedTask) target;
                GuardedRunnable guardedRunnable = (GuardedRunnable) argument;
                // The gate is opened before the lock is taken; reset and the runnable then run
                // together under the target's lock, so no other holder of that lock sees the state
                // between them.
                guardedTask.gate.open();
                LockedTarget lockedTarget = guardedTask.target;
                synchronized (lockedTarget.lock) {
                    lockedTarget.reset();
                    guardedRunnable.run();
                }
                return;
            case 8:
                Context audioContext = (Context) target;
                ReadyCallback readyCallback = (ReadyCallback) argument;
                // The manager is stored in a static field before readyCallback fires, so code run
                // from the callback already sees it.
                AudioManagerHolder.audioManager = (AudioManager) audioContext.getSystemService("audio");
                readyCallback.onReady();
                return;
            case 9:
                AudioEventDispatcher decoderDispatcher = (AudioEventDispatcher) target;
                String decoderName = (String) argument;
                AudioEventListener decoderListener = decoderDispatcher.listener;
                String decoderInfo = BinarySearchUtil.NAME;
                decoderListener.onDecoderReleased(decoderName);
                return;
            case 10:
                AudioEventDispatcher codecDispatcher = (AudioEventDispatcher) target;
                CodecParameters codecParameters = (CodecParameters) argument;
                AudioEventListener codecListener = codecDispatcher.listener;
                String codecInfo = BinarySearchUtil.NAME;
                codecListener.onCodecParametersChanged(codecParameters);
                return;
            case 11:
                RoutingMonitor.Callback routingCallback = (RoutingMonitor.Callback) target;
                // Only a non-null routed device is passed on; the follow-up runs as kind 12 on the
                // callback's handler, not on the thread that ran this.
                AudioDeviceInfo routedDevice = ((AudioRouting) argument).getRoutedDevice();
                if (routedDevice != null) {
                    routingCallback.handler.post(new DispatchRunnable(12, routingCallback, routedDevice));
                    return;
                }
                return;
            case 12:
                RoutingMonitor.Callback deviceCallbackHolder = (RoutingMonitor.Callback) target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) argument;
                // Nothing happens without a routing listener or a capability tracker, or when the
                // device equals the one already stored, so repeated reports of the same device do
                // not recompute capabilities.
                if (deviceCallbackHolder.routingListener != null) {
                    AudioCapabilityTracker capabilityTracker = ((AudioTrackAudioOutputProvider.a) deviceCallbackHolder.outputListener).this$0.i;
                    if (capabilityTracker != null && !audioDeviceInfo.equals(capabilityTracker.routedDevice)) {
                        // The device is stored first, then the capabilities are recomputed from
                        // the tracker's context and attributes for that device.
                        capabilityTracker.routedDevice = audioDeviceInfo;
                        capabilityTracker.update(AudioCapabilityResolver.resolve(capabilityTracker.context, capabilityTracker.attributes, audioDeviceInfo));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ObservableValue observableValue = (ObservableValue) target;
                // The new value is computed from the current one and stored at once; an increment
                // function, for example, turns 3 into 4.
                Object apply = ((ApplyFunction) argument).apply(observableValue.value);
                observableValue.value = apply;
                ValueDispatch valueDispatch = new ValueDispatch(observableValue, apply, 1);
                HandlerWrapper handlerWrapper = observableValue.handlerWrapper;
                // Posting is skipped when the handler's looper thread has ended; the value is
                // still updated, but no dispatch is queued.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(valueDispatch);
                    return;
                }
                return;
            case 14:
                ScopeCloser.close((CloseableScope) target, ((UUID) argument).toString());
                return;
            case 15:
                HostActivity hostActivity = (HostActivity) target;
                FlowAdapter flowAdapter = (FlowAdapter) argument;
                int defaultValue = HostActivity.DEFAULT_VALUE;
                hostActivity.getLifecycle().addObserver(new LifecycleTask(0, flowAdapter, hostActivity));
                return;
            case 16:
                DeferredProvider deferredProvider = (DeferredProvider) target;
                Payload2 payload = (Payload2) argument;
                // The provider accepts a payload only while its delegate is EMPTY; a second call
                // reports a failure through Logger2.fail.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    DeferredHandler deferredHandler;
                    // The handler is swapped out and the delegate set under the provider's lock,
                    // but the handler is called after the lock is released, so its work does not
                    // run while the lock is held.
                    synchronized (deferredProvider) {
                        deferredHandler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = payload;
                    }
                    deferredHandler.handle(payload);
                    return;
                }
                Logger2.fail("provide() can be called only once.");
                return;
            case 17:
                LazySet lazySet = (LazySet) target;
                Payload2 payload2 = (Payload2) argument;
                // While values is null the payload itself is queued in pending; once values
                // exists, the payload's get result is added instead, both under the set's lock.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pending.add(payload2);
                    } else {
                        lazySet.values.add(payload2.get());
                    }
                }
                return;
            case 18:
                Iterator it = ((List) target).iterator();
                EventSource eventSource = (EventSource) argument;
                // Every subscriber receives one result for the source's current value: Found with
                // the matcher's result when it matches, otherwise Missing; trySend does not
                // suspend.
                while (it.hasNext()) {
                    ChannelSubscriber channelSubscriber = (ChannelSubscriber) ((Subscriber) it.next());
                    ValueMatcher valueMatcher = channelSubscriber.matcher;
                    Object currentValue = eventSource.currentValue;
                    channelSubscriber.producerScope.getChannel().trySend_JP2dKIU(valueMatcher.matches(currentValue) ? new MatchResult.Found(valueMatcher.result()) : MatchResult.Missing.INSTANCE);
                }
                return;
            case 19:
                FlagStore flagStore = (FlagStore) target;
                String flagKey = (String) argument;
                FlagDefaults flagDefaults = FlagStore.DEFAULTS;
                flagStore.put(flagKey, Boolean.FALSE);
                return;
            case 20:
                CrashReporter crashReporter = (CrashReporter) target;
                String newUserId = (String) argument;
                UserMetadataStore metadataStore = crashReporter.core.metadata;
                metadataStore.getClass();
                // The id is cut to at most 1024 characters before comparing, so two ids that
                // differ only past that length count as equal.
                String truncated = StringSanitizer.truncate(1024, newUserId);
                AtomicMarkableReference atomicMarkableReference = metadataStore.userId;
                synchronized (atomicMarkableReference) {
                    String reference = (String) metadataStore.userId.getReference();
                    // An id equal to the stored one, including both null, returns without
                    // persisting; otherwise it is set with mark true, and the persist task is
                    // submitted after the lock is released.
                    if (truncated == null ? reference == null : truncated.equals(reference)) {
                        return;
                    }
                    metadataStore.userId.set(truncated, true);
                }
                metadataStore.worker.executor.submit(new PersistTask(metadataStore, 9));
                return;
            case 21:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) target;
                Runnable runnable2 = (Runnable) argument;
                // Priority and, when present, the StrictMode policy are applied to the thread
                // running this before the wrapped runnable starts.
                android.os.Process.setThreadPriority(threadFactory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 22:
                DateTextWatcher dateTextWatcher = (DateTextWatcher) target;
                String str = (String) argument;
                TextInputLayout textInputLayout = dateTextWatcher.textInputLayout;
                DateFormat dateFormat = dateTextWatcher.dateFormat;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces in the pattern and in the example become non-breaking spaces, so the
                // error text does not break a line inside either value.
                String replace = str.replace(' ', '\u00a0');
                Object[] useArgs = {replace};
                String format = String.format(string2, useArgs);
                String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                // The example is today's date in the expected format.
                String replace2 = dateFormat.format(new Date(CalendarUtils.todayCalendar().getTimeInMillis())).replace(' ', '\u00a0');
                exampleArgs[0] = replace2;
                String format2 = String.format(string3, exampleArgs);
                // The error has three lines: the invalid-format message, the expected pattern and
                // the example; onInvalidDate is called after it is set.
                textInputLayout.setError(string + "\n" + format + "\n" + format2);
                dateTextWatcher.onInvalidDate();
                return;
            case 23:
                DefaultDrmSessionManager.d dVar = (DefaultDrmSessionManager.d) target;
                Format drmFormat = (Format) argument;
                DefaultDrmSessionManager defaultDrmSessionManager = dVar.this$0;
                if (defaultDrmSessionManager.p != 0 && !dVar.c) {
                    Looper looper = defaultDrmSessionManager.t_2;
                    looper.getClass();
                    dVar.b = defaultDrmSessionManager.f(looper, dVar.a, drmFormat, false);
                    defaultDrmSessionManager.n.add(dVar);
                    return;
                }
                return;
            case 24:
                androidx.media3.exoplayer.hls.playlist.a.b bVar = (androidx.media3.exoplayer.hls.playlist.a.b) target;
                Uri uri = (Uri) argument;
                bVar.i = false;
                bVar.e(uri);
                return;
            case 25:
                androidx.fragment.app.c0 cVar = (androidx.fragment.app.c) target;
                androidx.fragment.app.c0.d dVar2 = (androidx.fragment.app.c0.d) argument;
                int i3 = androidx.fragment.app.c.g_3;
                dVar2.getClass();
                cVar.a(dVar2);
                return;
            case 26:
                androidx.fragment.app.c.g gVar = (androidx.fragment.app.c.g) target;
                ViewGroup viewGroup = (ViewGroup) argument;
                gVar.getClass();
                viewGroup.getClass();
                Iterator it2 = gVar.c.iterator();
                while (it2.hasNext()) {
                    androidx.fragment.app.c0.d dVar3 = ((androidx.fragment.app.c.h) it2.next()).a_4;
                    View view = dVar3.c.getView();
                    if (view != null) {
                        dVar3.a_4.a(viewGroup, view);
                    }
                }
                return;
            case 27:
                RouteMonitorProxy.AudioDeviceMonitor audioDeviceMonitor = (RouteMonitorProxy.AudioDeviceMonitor) target;
                Context context2 = (Context) argument;
                audioDeviceMonitor.routeMonitor.getClass();
                String monitorInfo = BinarySearchUtil.NAME;
                // Only devices with the watch hardware feature register a device callback;
                // elsewhere, or when no audio manager is returned, nothing is set up.
                if (context2.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    AudioManager audioManager = (AudioManager) context2.getSystemService("audio");
                    if (audioManager != null) {
                        audioDeviceMonitor.audioManager = audioManager;
                        DeviceCallback deviceCallback = new DeviceCallback(audioDeviceMonitor);
                        audioDeviceMonitor.deviceCallback = deviceCallback;
                        // The handler uses the looper of the thread running this, so that thread
                        // must have a Looper or requireNonNull throws.
                        audioManager.registerAudioDeviceCallback(deviceCallback, new Handler(Objects.requireNonNull(Looper.myLooper())));
                        // The current route is reported at once instead of waiting for the first
                        // device change.
                        audioDeviceMonitor.routeMonitor.onRouteChanged(audioDeviceMonitor.currentRoute());
                        return;
                    }
                    return;
                }
                return;
            case 28:
                RouteMonitorProxy.MediaRouter2Monitor.start((RouteMonitorProxy.MediaRouter2Monitor) target, (Context) argument);
                return;
            // Any kind not matched above, including negative values, forwards the event to the
            // session's event handler.
            default:
                PlaybackSession.Listener sessionListener = (PlaybackSession.Listener) target;
                PlaybackEvent playbackEvent = (PlaybackEvent) argument;
                sessionListener.this$0.eventHandler.onEvent(playbackEvent);
                return;
        }
    }
}
