/*
 * Runs one of several startup jobs on a Context, chosen by type. Type 0 syncs the app locales with
 * the system and marks the sync as done. Type 1 starts a single-thread executor that runs a type-2
 * task, and type 2 calls BackgroundInstaller.install. Type 3 flushes every registered SDK
 * instance, and any other type logs and then initializes ContextInitializer. Types 1 and 2 form a
 * chain, so the install always runs off the thread that ran type 1.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitTask implements Runnable {

    public final int type;

    public final Context context;

    public InitTask(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.type) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is synced, but localeSyncDone is still set afterwards.
                if (sdkInt >= 33) {
                    CompatDelegate.Shared shared = CompatDelegate.shared;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Runs once: pushes stored locales to the system if it has none, then enables the holder component.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListWrapper applicationLocales;
                        // The first delegate that is still referenced and has a context decides
                        // the result: its locale service's locales are used, or EMPTY if that
                        // service is null. Having no such delegate also gives EMPTY.
                        resolved: {
                            if (sdkInt >= 33) {
                                CompactSet activeDelegates = CompatDelegate.activeDelegates;
                                IndexedIterator iterator = activeDelegates.new SetIterator();
                                while (true) {
                                    Object localeService;
                                    if (iterator.hasNext()) {
                                        CompatDelegate delegate = (CompatDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.getContext();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeService = delegateContext.getSystemService("locale");
                                    } else {
                                        localeService = null;
                                    }
                                    if (localeService != null) {
                                        applicationLocales = LocaleListWrapper.wrap(CompatDelegate.LocaleService.getLocales(localeService));
                                        break resolved;
                                    }
                                    break;
                                }
                                applicationLocales = LocaleListWrapper.EMPTY;
                            } else {
                                applicationLocales = CompatDelegate.storedLocales;
                                if (applicationLocales == null) {
                                    applicationLocales = LocaleListWrapper.EMPTY;
                                }
                            }
                        }
                        // Stored language tags are written to the system only when it reports no
                        // locales, so existing system locales are left in place.
                        if (((LocaleListHolder) applicationLocales.impl).localeList.isEmpty()) {
                            String str = LocaleStorage.readLocales(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                CompatDelegate.LocaleService.setLocales(localeService, CompatDelegate.LocaleLists.forLanguageTags(str));
                            }
                        }
                        // Enabling the holder component is what makes the check above skip this
                        // whole block on later runs.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through type 0, including API levels below 33 and runs where
                // the component was already enabled.
                CompatDelegate.localeSyncDone = true;
                break;
            }
            case 1:
                // With core size 0, a maximum of 1 and an unbounded queue, tasks run one at a time
                // on a single worker that ends once it is idle.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                Runnable nextTask = new InitTask(context, 2);
                threadPoolExecutor.execute(nextTask);
                break;
            case 2:
                // Runs on the executor thread created by type 1, not on the caller's thread.
                BackgroundInstaller.install(context, new ExecutorFactory(1), BackgroundInstaller.defaultCallback, false);
                break;
            case 3: {
                DataFlusher dataFlusher = DataFlusher.INSTANCE;
                try {
                    Logger4.Companion.log(Logger4.Companion, 0, null, null, new LogMessageSupplier4(16), 7);
                    DataFlusher flusher = DataFlusher.INSTANCE;
                    SdkInstanceRegistry.INSTANCE.getClass();
                    Map instances = SdkInstanceRegistry.instances;
                    instances.getClass();
                    flusher.getClass();
                    // Flushes each registered instance with APP_FOREGROUND_PERIODIC_FLUSH; a throw
                    // from one flush stops the remaining flushes and is only logged.
                    for (SdkInstance2 sdkInstance : (Collection<SdkInstance2>) instances.values()) {
                        DataFlusher.flush(context, sdkInstance, FlushReason.APP_FOREGROUND_PERIODIC_FLUSH, true);
                    }
                } catch (Throwable th) {
                    Logger4.Companion.log(Logger4.Companion, 1, th, null, new LogMessageSupplier4(4), 4);
                }
                break;
            }
            // Every type other than 0 to 3 lands here.
            default: {
                ContextInitializer contextInitializer = ContextInitializer.INSTANCE;
                Logger4.Companion.log(Logger4.Companion, 0, null, null, new LazyLogMessage(23), 7);
                ContextInitializer.INSTANCE.getClass();
                ContextInitializer.initialize(context);
                break;
            }
        }
    }
}
