package unnamed;

import java.util.Map;
import java.util.Objects;

public class EntryWrapperFunction implements ApplyFunction2 {
    public final EntryFactory factory;

    public EntryWrapperFunction(EntryFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        EntryFactory factory = this.factory;
        // Both checks fail fast with NullPointerException, so TransformingEntry never receives a
        // null.
        Objects.requireNonNull(factory);
        Objects.requireNonNull(entry);
        return new TransformingEntry(entry, factory);
    }
}
