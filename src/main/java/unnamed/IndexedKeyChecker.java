/*
 * Tells whether an item's key is the UNSET sentinel by finding the item's interval in an
 * IntervalList and calling that interval's key function.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import kotlin.jvm.functions.Function1;

public final class IndexedKeyChecker {
    public final IntervalList itemProvider;

    public IndexedKeyChecker(IntervalList itemProvider) {
        this.itemProvider = itemProvider;
    }

    public final boolean isItemUnset(int index) {
        if(index >= 0) {
            IntervalList provider = this.itemProvider;
            if(index < provider.getSize()) {
                IntervalList.Interval interval = provider.get(index);
                Function1 keyFunction = ((LazyLayoutIntervalContent.Interval) interval.getValue()).getKey();
                // The key function takes an index local to its interval, so an interval starting
                // at 10 is asked for key 2 when index is 12.
                int localIndex = index - interval.getStartIndex();
                if(keyFunction != null) {
                    Object key = keyFunction.invoke(localIndex);
                    Sentinel.Companion.getClass();
                    // This is a reference comparison, so only the sentinel object itself counts;
                    // an out-of-range index or a null key function gives false.
                    if(key == Sentinel.UNSET) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
