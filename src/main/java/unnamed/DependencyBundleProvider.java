/*
 * Factory that assembles a datatransport Uploader from nine injected factories. Each get call asks
 * every factory again and builds a new Uploader. The field names do not match what each factory
 * supplies: the constructor stores its arguments in order, and get passes them to Uploader in that
 * same order, casting each result.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

public final class DependencyBundleProvider implements Factory {
    public final Factory cacheProvider;
    public final Factory configProvider;
    public final Factory contextProvider;
    public final Factory eventSinkProvider;
    public final Factory executorProvider;
    public final Factory primaryStoreProvider;
    public final Factory schedulerProvider;
    public final Factory secondaryStoreProvider;
    public final Factory sessionProvider;

    public DependencyBundleProvider(Factory provider1, Factory provider2, Factory provider3, Factory provider4, Factory provider5, Factory provider6, Factory provider7, Factory provider8, Factory provider9) {
        this.contextProvider = provider1;
        this.configProvider = provider2;
        this.cacheProvider = provider3;
        this.sessionProvider = provider4;
        this.executorProvider = provider5;
        this.schedulerProvider = provider6;
        this.primaryStoreProvider = provider7;
        this.secondaryStoreProvider = provider8;
        this.eventSinkProvider = provider9;
    }

    @Override
    public final Object get() {
        // Argument positions matter. The first through ninth factories must yield, in order,
        // Context, BackendRegistry, EventStore, WorkScheduler, Executor, SynchronizationGuard,
        // Clock, Clock and ClientHealthMetricsStore. A factory that yields the wrong type fails
        // here with ClassCastException.
        return new Uploader((Context) this.contextProvider.get(), (BackendRegistry) this.configProvider.get(), (EventStore) this.cacheProvider.get(), (WorkScheduler) this.sessionProvider.get(), (Executor) this.executorProvider.get(), (SynchronizationGuard) this.schedulerProvider.get(), (Clock) this.primaryStoreProvider.get(), (Clock) this.secondaryStoreProvider.get(), (ClientHealthMetricsStore) this.eventSinkProvider.get());
    }
}
