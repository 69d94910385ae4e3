/*
 * Provides a composition local whose default comes from Factory(23) and whose updates are compared
 * by structural equality, so equal values don't count as changes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LazyValueHolder {
    public static final ProvidableCompositionLocal value;

    static {
        value = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new Factory(23));
    }
}
