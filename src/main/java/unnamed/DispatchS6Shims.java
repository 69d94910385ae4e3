// Fewest-lines classes for names that the dispatch part's merged lambdas read but no file defines:
// values whose only use there is a static read or a fresh instance, and the generated-resource set helpers.
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlinx.serialization.json.Json;

/** setOf(one) as the generated Res accessors build it. */
final class SetFactory {
    static <T> Set<T> of(T item) { return Collections.singleton(item); }
    static <T> Set<T> setOf(T item) { return Collections.singleton(item); }
}

/** The empty qualifier set of a generated resource item. */
final class EmptySetHolder {
    static final Set EMPTY = Collections.emptySet();
}

final class FallbackValue {
    static final FallbackValue INSTANCE = new FallbackValue();
}

final class JsonHolder {
    static final Json json = Json.Default;
}

final class EmptyItems {
    static final java.util.List INSTANCE = Collections.emptyList();
}

final class DefaultStore {
    /** What the store was built from (SharedDefaults: a DefaultStoreFactory); null for StoreDefaults' one. */
    final Object factory;

    DefaultStore() {
        this(null);
    }

    DefaultStore(Object factory) {
        this.factory = factory;
    }
}

final class StoreDefaults {
    static final DefaultStore defaultStore = new DefaultStore();
}

final class ModeType {
    static final ModeType Companion = new ModeType();
}

final class ModeTypes {
    static final Object DEFAULT = new ModeTypes();
}

final class MemoryCache {
    static final class CacheCompanion {
    }

    static final CacheCompanion Companion = new CacheCompanion();
}

final class PlaceholderState {
}

/** The handler that ResourceSupplier's second constructor takes and does not keep. */
final class DeviceAddHandler {
}

/** A session's start time and id, in the default-arguments form the first commit calls (mask 1 and 2: defaults). */
final class SessionSnapshot {
    final long startTime;
    final String sessionId;

    SessionSnapshot(long startTime, String sessionId, int mask, Object marker) {
        this.startTime = (mask & 1) != 0 ? 0L : startTime;
        this.sessionId = (mask & 2) != 0 ? null : sessionId;
    }
}

final class SdkDebuggerManager {
    static final SdkDebuggerManager INSTANCE = new SdkDebuggerManager();
}

/** The log line for an optional SDK module whose class is missing. */
final class MissingClassMessage implements kotlin.jvm.functions.Function0<String> {
    final String className;

    MissingClassMessage(String className) {
        this.className = className;
    }

    @Override
    public String invoke() {
        return "Core_ModuleManager loadHandler() : " + className + " not found.";
    }
}

final class SdkComponent {
}

final class SdkComponents {
    static final SdkComponent DEFAULT = new SdkComponent();
}

