/*
 * Two-way mapping between data-transport priorities and integer codes: DEFAULT is 0, VERY_LOW is 1
 * and HIGHEST is 2. The static block fills the forward map first and derives the reverse table
 * from it. Lookups outside these three throw.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward map, so the two always agree.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority toPriority(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Any code other than 0, 1 or 2, for example 3, ends here.
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
