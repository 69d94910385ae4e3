/*
 * Dependency provider that builds a new CoroutineDataStore on every get call. It pulls a coroutine
 * context, a user session and a DataStore from three injected providers, in that order.
 */
package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDataStoreFactory implements InstanceProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider storeProvider;

    private CoroutineDataStoreFactory(InstanceProvider contextProvider, InstanceProvider sessionProvider, InstanceProvider storeProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * The first provider must be a CoroutineContextProvider. The other two are untyped and only
     * cast in get, so a wrong binding fails there with ClassCastException.
     */
    public static CoroutineDataStoreFactory create(CoroutineContextProvider contextProvider, InstanceProvider sessionProvider, InstanceProvider storeProvider) {
        return new CoroutineDataStoreFactory(contextProvider, sessionProvider, storeProvider);
    }

    @Override
    public final Object get() {
        CoroutineContext context = (CoroutineContext) this.contextProvider.get();
        UserSession session = (UserSession) this.sessionProvider.get();
        DataStore store = (DataStore) this.storeProvider.get();
        return new CoroutineDataStore(context, session, store);
    }
}
