package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DependencyBundleProvider implements InstanceProvider {
    public final InstanceProvider cacheProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider eventSinkProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider primaryStoreProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider secondaryStoreProvider;
    public final InstanceProvider sessionProvider;

    public DependencyBundleProvider(InstanceProvider provider1, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5, InstanceProvider provider6, InstanceProvider provider7, InstanceProvider provider8, InstanceProvider provider9) {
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
        return new TaskOwner2((Context) this.contextProvider.get(), (BackendLookup) this.configProvider.get(), (EventStorage) this.cacheProvider.get(), (WorkDispatcher) this.sessionProvider.get(), (Executor) this.executorProvider.get(), (SyncGuard) this.schedulerProvider.get(), (TimeSource) this.primaryStoreProvider.get(), (TimeSource) this.secondaryStoreProvider.get(), (HealthMetricsStore) this.eventSinkProvider.get());
    }
}
