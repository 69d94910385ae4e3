package unnamed;

import androidx.room.InvalidationTracker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Fewest-lines Java bridges for the feature files: library members that Kotlin sees as internal. */
public final class FeaturesS7Bridges {
    private FeaturesS7Bridges() {}

    /** room's internal InvalidationTracker.sync() (RoomTransactionCoroutine: sync before an outermost write). */
    public static Object trackerSync(InvalidationTracker tracker, Continuation<? super Unit> continuation) {
        return tracker.sync$room_runtime(continuation);
    }

    /** room's internal RawConnectionAccessor.getRawConnection() (the connection without a transaction). */
    public static Object rawConnection(Object connection) {
        return ((androidx.room.coroutines.RawConnectionAccessor) connection).getRawConnection();
    }

    /** okhttp's RealConnectionPool as okhttp3.ConnectionPool builds it (its route planner's defaults; okhttp's public
     *  constructors run the pool on TaskRunner.INSTANCE, the only runner the copy passes). */
    public static okhttp3.internal.connection.RealConnectionPool realPool(okhttp3.internal.concurrent.TaskRunner taskRunner,
            int maxIdleConnections, long keepAliveDuration, java.util.concurrent.TimeUnit timeUnit,
            okhttp3.internal.connection.ConnectionListener listener) {
        return new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit, listener).getDelegate$okhttp();
    }

    /** okhttp's connection listener (internal to okhttp in Kotlin); NONE reports nothing. */
    public static class PoolListener extends okhttp3.internal.connection.ConnectionListener {
        public static final PoolListener NONE = new PoolListener();
    }

    /** room's RoomDatabase.useConnection(isReadOnly, block) called with an explicit continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object useConnection(androidx.room.RoomDatabase database, boolean isReadOnly, Object block, Continuation continuation) {
        return database.useConnection(isReadOnly, (kotlin.jvm.functions.Function2) block, continuation);
    }

    /** androidx.credentials' best available provider for the context (CredentialProviderFactory is Kotlin-internal). */
    public static androidx.credentials.CredentialProvider bestCredentialProvider(android.content.Context context) {
        return new androidx.credentials.CredentialProviderFactory(context).getBestAvailableProvider(true);
    }

    /** A private field of a library object, read by reflection. */
    public static Object privateField(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
