/*
 * Holds a capped list of assignments, with both reads and replacements guarded by the instance
 * lock. Reads return an unmodifiable copy. Writes clear the list and keep at most maxSize entries
 * from the front, logging how many were dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RolloutAssignments {
    public final ArrayList assignments = new ArrayList<>();
    public final int maxSize;

    public RolloutAssignments(int n) {
        this.maxSize = n;
    }

    public final List getAssignments() {
        List list;
        synchronized (this) {
            list = Collections.unmodifiableList(new ArrayList<>(this.assignments));
        }
        return list;
    }

    public final boolean setAssignments(List list) {
        boolean bl;
        synchronized (this) {
            // Old entries are cleared even when the new list is empty.
            this.assignments.clear();
            if (list.size() <= this.maxSize) {
                // Returns addAll's result, so an empty input list returns false.
                return this.assignments.addAll(list);
            }
            android.util.Log.w("FirebaseCrashlytics", "Ignored " + (list.size() - this.maxSize) + " entries when adding rollout assignments. Maximum allowable: " + this.maxSize, null);
            // Example: maxSize 3 and five entries log "Ignored 2" and keep the first three.
            List limited = list.subList(0, this.maxSize);
            bl = this.assignments.addAll(limited);
        }
        return bl;
    }
}
