/*
 * Resets locally held analytics state on the engine's thread: timers, session, stored preferences
 * and the session manager's local store. It then records the reset time and whether collection is
 * disabled. The steps run in a fixed order: the session record is created before the local store
 * is wiped, and the engine's disabled flag is written last.
 */
package unnamed;
import unnamed.MeasurementShims.TimerState;
import unnamed.MeasurementShims.Environment;
import unnamed.MeasurementShims.Logger;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetTask implements Runnable {
    public final AnalyticsEngine analytics;
    public final long timestamp;

    public AnalyticsResetTask(AnalyticsEngine engine, long ts) {
        this.timestamp = ts;
        this.analytics = Objects.requireNonNull(engine);
    }

    @Override
    public final void run() {
        AnalyticsEngine engine = this.analytics;
        engine.checkThread();
        engine.checkRunning();

        Environment env = engine.env;
        Logger logger = env.logger;
        Environment.requireLogger(logger);

        logger.log.write("Resetting analytics data (FE)");

        TimerHolder timerHolder = env.timerHolder;
        Environment.requireStore(timerHolder);

        timerHolder.checkThread();
        TimerState timerState = timerHolder.timerState;
        timerState.counter.reset();

        timerState.owner.env.clock.getClass();
        // Start and stop both take the same elapsed-realtime reading, so the measured span
        // restarts at zero.
        long now = SystemClock.elapsedRealtime();
        timerState.startTime = now;
        timerState.stopTime = now;

        env.session().reset();

        // This is read before any preference is touched, so it reflects the state at the start of
        // the reset.
        boolean disabledNow = !env.isEnabled();

        PreferencesStore prefsStore = env.prefs;
        Environment.requirePrefs(prefsStore);

        // The timestamp given to the constructor is stored as the reset time.
        prefsStore.store.set(this.timestamp);

        Environment envPrefs = prefsStore.env;
        PreferencesStore prefs = envPrefs.prefs;
        Environment.requirePrefs(prefs);

        String sessionId = prefs.sessionId.get();
        if (!TextUtils.isEmpty(sessionId)) {
            prefsStore.sessionId.set(null);
        }

        prefsStore.firstTime.set(0L);
        prefsStore.lastTime.set(0L);

        // In a debug configuration the stored disabled flag keeps its old value.
        if (!envPrefs.config.isDebug()) {
            prefsStore.setDisabled(disabledNow);
        }

        prefsStore.cachedValue.set(null);
        prefsStore.cachedTime.set(0L);
        prefsStore.cachedData.set(null);

        SessionManager sessionManager = env.sessionManager();
        sessionManager.checkThread();
        sessionManager.checkRunning();

        // The record is created before prepareReset and clearAll, so it is built from pre-reset
        // state; it is then handed to SessionUpdateTask.
        SessionRecord record = sessionManager.createRecord(false);
        sessionManager.prepareReset();

        sessionManager.env.localStore().clearAll();
        SessionUpdateTask task = new SessionUpdateTask(sessionManager, record);
        sessionManager.runTask(task);

        Environment.requireStore(timerHolder);

        timerHolder.tracker.clear();
        engine.disabled = disabledNow;

        AtomicReference callbackRef = new AtomicReference();
        // A fresh, empty AtomicReference is passed to fetchInto; its contents are not read here.
        env.sessionManager().fetchInto(callbackRef);
    }
}
