/*
 * Deferred getter over a DataStoreImpl whose kind picks the result. Kind 0 builds a storage
 * connection through FeaturesS6Bridges; any other kind returns the coordinator of the store's
 * current storage connection.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreInvoker implements Function0 {
    public final int kind;
    public final DataStoreImpl dataStore;

    public DataStoreInvoker(DataStoreImpl dataStoreImpl, int i) {
        this.kind = i;
        this.dataStore = dataStoreImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FeaturesS6Bridges.createStorageConnection(this.dataStore);
            default:
                return this.dataStore.getStorageConnection$datastore_core_release().getCoordinator();
        }
    }
}
