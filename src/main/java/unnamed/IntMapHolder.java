/*
 * Wraps a map of integers to integers in a public final field.
 */
package unnamed;

import java.util.Map;

public final class IntMapHolder {
    public final Map map;

    public IntMapHolder(Map<Integer, Integer> map) {
        this.map = map;
    }
}
