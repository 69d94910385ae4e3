/*
 * Map entry whose key comes straight from a wrapped entry and whose value a transformer computes
 * from that entry's key and value.
 */
package unnamed;

import java.util.Map;

public class TransformingEntry extends BaseMapEntry {
    public final Map.Entry entry;
    public final com.google.common.collect.Maps.EntryTransformer transform;

    public TransformingEntry(Map.Entry entry, com.google.common.collect.Maps.EntryTransformer transformation) {
        this.entry = entry;
        this.transform = transformation;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        Map.Entry entry = this.entry;
        // Recomputed on every call, not cached, so it follows changes to the wrapped entry.
        return this.transform.transformEntry(entry.getKey(), entry.getValue());
    }
}
