package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedKeyChecker {
    public final ItemProvider itemProvider;

    public IndexedKeyChecker(ItemProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    public final boolean isItemUnset(int index) {
        if(index >= 0) {
            ItemProvider provider = this.itemProvider;
            if(index < ((IntervalStore)provider).size) {
                ItemInterval interval = ((IntervalStore)provider).get(index);
                Function1 keyFunction = ((IntervalContent)interval.content).key;
                int localIndex = index - interval.startIndex;
                if(keyFunction != null) {
                    Object key = keyFunction.invoke(localIndex);
                    Sentinel.Companion.getClass();
                    if(key == Sentinel.UNSET) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
