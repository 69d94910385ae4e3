package unnamed;

import java.util.TreeMap;

public class TreeMapFactory implements Supplier {
    @Override
    public final Object get() {
        return new TreeMap();
    }
}
