/*
 * Ends one saveable holder's registration in a SavedStateStore when a Compose disposable effect is
 * disposed. It removes the key's holder entry; if that entry was this holder, it stores the
 * holder's saved state under the key, or drops the key when that state is empty.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.DisposableEffectResult;

import java.util.Map;

public final class MapEntryDisposable implements DisposableEffectResult {
    public final SavedStateStore store;
    public final Object key;
    public final SaveableHolder holder;

    public MapEntryDisposable(SavedStateStore savedStateRegistry, Object obj, SaveableHolder registryHolder) {
        this.store = savedStateRegistry;
        this.key = obj;
        this.holder = registryHolder;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        SavedStateStore savedStateStore = this.store;
        MutableScatterMap holders = savedStateStore.holders;
        Object entryKey = this.key;
        Object removed = holders.remove(entryKey);
        SaveableHolder registryHolder = this.holder;
        // only the holder still registered for this key stores its saved state
        if (removed == registryHolder) {
            Map savedStates = savedStateStore.savedStates;
            Map map = registryHolder.performSave();
            // An empty save removes any earlier state for the key rather than storing an empty
            // map.
            if (map.isEmpty()) {
                savedStates.remove(entryKey);
                return;
            }
            savedStates.put(entryKey, map);
        }
    }
}
