package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;

/** Fewest-lines Java bridges for the feature files (search results, sharing, Freshdesk restore). */
public final class FeaturesS6Bridges {
    private FeaturesS6Bridges() {}

    /** DataStoreImpl's storage-connection lazy: {@code storage.createConnection()} (storage is private; read by reflection). */
    public static Object createStorageConnection(DataStoreImpl dataStore) {
        try {
            java.lang.reflect.Field field = DataStoreImpl.class.getDeclaredField("storage");
            field.setAccessible(true);
            return ((Storage) field.get(dataStore)).createConnection();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
