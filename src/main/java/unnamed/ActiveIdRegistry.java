/*
 * Process-wide holder of two insertion-ordered id sets, active and pending, shared by every caller
 * through static fields with no locking of its own.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ActiveIdRegistry {
    public static final ActiveIdRegistry INSTANCE = new ActiveIdRegistry();
    public static final LinkedHashSet activeIds = new LinkedHashSet();
    public static final LinkedHashSet pendingIds = new LinkedHashSet();

    private ActiveIdRegistry() {
    }
}
