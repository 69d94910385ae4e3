/*
 * Holds one PersistentCompositionLocalHashMap, taken from androidx.compose.runtime.internal.a.a()
 * once at class load and shared by all readers.
 */
package unnamed;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public abstract class CompositionLocalDefaults {
    public static final PersistentCompositionLocalHashMap defaultLocals;

    static {
        PersistentCompositionLocalHashMap a = androidx.compose.runtime.internal.PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
        defaultLocals = a;
    }
}
