/*
 * Supplies a log message or object chosen by an id fixed at construction, in the form of a
 * Function0, so nothing is built until invoke runs. Ids 0 to 20 and 25 to 28 return constant
 * message strings. Ids 21 and 22 return static values, id 23 builds a new mq0, and id 24
 * reflectively constructs a RichNotificationHandlerImpl. Any other id returns
 * RichPush.listSerializer().
 */
package unnamed;

import com.moengage.richnotification.internal.RichNotificationHandlerImpl;
import com.ellevan.androidapp.core.feature.notification.data.RichPush;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier4 implements Function0 {
    /**
     * Set once in the constructor and only read by the switch in invoke.
     */
    public final int id;

    public LogMessageSupplier4(int i) {
        this.id = i;
    }

    /**
     * The owner argument is not stored, so this constructor gives the same behaviour as the
     * one-argument form.
     */
    public LogMessageSupplier4(Object owner, int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return "Core_ReportsHandler onSyncDataFail() : completed";
            case 1:
                return "Core_ReportsHandler batchData() : Batching data";
            case 2:
                return "Core_ReportsHandler batchData() : ";
            case 3:
                return "Core_ReportsHandler syncData() : Nothing found to send.";
            case 4:
                // The value read from kz8.a_4 is discarded; only the read itself happens before
                // the message is returned. The same read repeats in every case from 5 to 20.
                kz8 dataFlusher = kz8.a_4;
                return "Core_ReportsManager setupForegroundPeriodicFlush() : ";
            case 5:
                kz8 dataFlusher2 = kz8.a_4;
                return "Core_ReportsManager scheduleRetry() : Will schedule retry if required.";
            case 6:
                kz8 dataFlusher3 = kz8.a_4;
                return "Core_ReportsManager scheduleRetry() : will not schedule retry, count exhausted.";
            case 7:
                kz8 dataFlusher4 = kz8.a_4;
                return "Core_ReportsManager syncDataForAllInstances() : ";
            case 8:
                kz8 dataFlusher5 = kz8.a_4;
                return "Core_ReportsManager syncDataForAllInstances() : App in foreground, will not proceed.";
            case 9:
                kz8 dataFlusher6 = kz8.a_4;
                return "Core_ReportsManager syncData() : isAsync: true";
            case 10:
                kz8 dataFlusher7 = kz8.a_4;
                return "Core_ReportsManager batchData() : ";
            case 11:
                kz8 dataFlusher8 = kz8.a_4;
                return "Core_ReportsManager deInitialise() : ";
            case 12:
                kz8 dataFlusher9 = kz8.a_4;
                return "Core_ReportsManager shutDownPeriodicFlush() : ";
            case 13:
                kz8 dataFlusher10 = kz8.a_4;
                return "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler.";
            case 14:
                kz8 dataFlusher11 = kz8.a_4;
                return "Core_ReportsManager onAppOpen() : ";
            case 15:
                kz8 dataFlusher12 = kz8.a_4;
                return "Core_ReportsManager onAppClose() : ";
            case 16:
                kz8 dataFlusher13 = kz8.a_4;
                return "Core_ReportsManager setupForegroundPeriodicFlush() : Will sync data.";
            case 17:
                kz8 dataFlusher14 = kz8.a_4;
                return "Core_ReportsManager backgroundSync() : app is in foreground, background sync execution not required";
            case 18:
                kz8 dataFlusher15 = kz8.a_4;
                return "Core_ReportsManager backgroundSync() : Initiating background for all instances";
            case 19:
                kz8 dataFlusher16 = kz8.a_4;
                return "Core_ReportsManager backgroundSync() : Background Sync Job Completed";
            case 20:
                kz8 dataFlusher17 = kz8.a_4;
                return "Core_ReportsManager backgroundSync() : ";
            case 21:
                return z09.a;
            case 22:
                return SharedDefaults.SPEC;
            case 23:
                // e39.h is read and dropped. A fresh mq0 is built on every call, so repeated
                // invocations do not share one instance.
                byte[] bytes = e39.h;
                return new mq0();
            case 24:
                r39 manager = r39.a;
                o39 handler = null;
                try {
                    // Any Throwable from the reflective no-argument construction or from the cast
                    // to o39 is logged through jz5, and the method then returns null. Callers
                    // using id 24 must therefore handle a null result.
                    handler = (o39) RichNotificationHandlerImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Throwable e) {
                    jz5.a loggerCompanion = jz5.Companion;
                    String name = "com.moengage.richnotification.internal.RichNotificationHandlerImpl";
                    jz5.a.a(loggerCompanion, 3, null, null, new r39$a(name), 6);
                }
                return handler;
            case 25:
                t39.a companion = t39.Companion;
                // The t39.Companion read is discarded, as it is in cases 26 and 27; case 28
                // returns its string without that read.
                return "RichPush_6.6.0_RichNotificationObserver onStateChange() : ";
            case 26:
                t39.a companion2 = t39.Companion;
                return "RichPush_6.6.0_RichNotificationObserver handleStateChange() : ";
            case 27:
                t39.a companion3 = t39.Companion;
                return "RichPush_6.6.0_RichNotificationObserver handleStateChange() : ";
            case 28:
                return "RichPush_6.6.0_RichNotificationObserverCompanion setupStateObserver() : ";
            default:
                // Reached by every id outside 0 to 28, including negative ones.
                return RichPush.listSerializer();
        }
    }
}
