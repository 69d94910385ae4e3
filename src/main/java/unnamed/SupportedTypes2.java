/*
 * Static access point that returns the allowed layout set from LayoutTypes.all; it cannot be
 * instantiated.
 */
package unnamed;

import java.util.Set;

public class SupportedTypes2 {
    private SupportedTypes2() {
    }

    public static Set<int[]> getAllowedLayouts() {
        return LayoutTypes.all();
    }
}
