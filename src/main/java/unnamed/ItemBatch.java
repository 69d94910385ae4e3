/*
 * Wraps a list of stack-trace frames.
 */
package unnamed;

import java.util.List;

public final class ItemBatch {
    public final List items;

    public ItemBatch(List<ComposeStackTraceFrame> frames) {
        this.items = frames;
    }

    /**
     * Scans by index and returns true at the first frame whose source info is non-null; an empty
     * list gives false.
     */
    public final boolean hasAnyData() {
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((ComposeStackTraceFrame) list.get(i)).getSourceInfo() != null) {
                return true;
            }
        }
        return false;
    }
}
