/*
 * Adapts a Guava EntryTransformer into a Function that wraps each incoming map entry, together
 * with the transformer, in a TransformingEntry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public class EntryWrapperFunction implements com.google.common.base.Function {
    public final com.google.common.collect.Maps.EntryTransformer factory;

    public EntryWrapperFunction(com.google.common.collect.Maps.EntryTransformer factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        com.google.common.collect.Maps.EntryTransformer factory = this.factory;
        // A null transformer or entry fails here, before any TransformingEntry is built.
        Objects.requireNonNull(factory);
        Objects.requireNonNull(entry);
        return new TransformingEntry(entry, factory);
    }
}
