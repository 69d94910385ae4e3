/*
 * Search and check helpers over Room migration settings. getEntriesBetween walks the migration map
 * from start towards end, taking the largest allowed step at each index. isCacheValid uses a
 * DatabaseConfiguration to decide, for a start and end pair, whether migration is required.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;

public abstract class RoomCacheUtils {

    public static final List getEntriesBetween(RoomDatabase.MigrationContainer rangeCache, int start, int end) {

        rangeCache.getClass();
        // Equal bounds give an empty list, not null; null always means no path was found.
        if (start == end) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        boolean isAscending = end > start;
        ArrayList result = new ArrayList<>();
        int current = start;

        // Walk from the current index towards the end, one reachable entry at a time.
        while (isAscending ? current < end : current > end) {
            Map indexMaps = rangeCache.getMigrations();
            Pair pair;
            // Going up, keys are scanned from largest to smallest, so the first accepted key is
            // the largest one not past end. Going down, keys are scanned from smallest to largest,
            // so the first accepted key is the smallest one not below end.
            if (isAscending) {
                TreeMap treeMap = (TreeMap) indexMaps.get(current);
                if (treeMap != null) {
                    NavigableSet keys = treeMap.descendingKeySet();
                    pair = new Pair<>(treeMap, keys);
                } else {
                    pair = null;
                }
            } else {
                TreeMap treeMap = (TreeMap) indexMaps.get(current);
                if (treeMap != null) {
                    Set keys = treeMap.keySet();
                    pair = new Pair<>(treeMap, keys);
                } else {
                    pair = null;
                }
            }
            if (pair == null) {
                return null;
            }
            Map valueMap = (Map) pair.getFirst();
            Iterator iter = ((Iterable) pair.getSecond()).iterator();
            boolean isValueIndexInRange = false;
            while (iter.hasNext()) {
                int keyInt = ((Number) iter.next()).intValue();
                // Example: start 1, end 4, with keys 2, 3 and 5 at index 1. Scanning down, 5 is
                // skipped as past end, 3 is taken and current becomes 3, and the walk then needs
                // key 4 under index 3.
                if (isAscending ? current + 1 > keyInt || keyInt > end : end > keyInt || keyInt >= current) {
                    continue;
                }
                // A key mapped to null throws here through the getClass null check.
                Object obj = valueMap.get(keyInt);
                obj.getClass();
                result.add(obj);
                isValueIndexInRange = true;
                current = keyInt;
                break;
            }
            // If no key from this index fits, there is no path, so the search returns null rather
            // than a partial list.
            if (!isValueIndexInRange) {
                return null;
            }
        }
        return result;
    }

    public static final boolean isCacheValid(androidx.room.DatabaseConfiguration dataSource, int startOffset, int endOffset) {
        dataSource.getClass();

        // Example: start 5, end 3 with destructive downgrade allowed gives false. Start 3, end 5
        // gives true only when requireMigration is set and 3 is not in the
        // getMigrationNotRequiredFrom set; a null set counts as empty.
        if (startOffset <= endOffset || !dataSource.allowDestructiveMigrationOnDowngrade) {
            final Set accountVersionsSeenByUs = dataSource.getMigrationNotRequiredFrom$room_runtime();
            return dataSource.requireMigration && (accountVersionsSeenByUs == null || !accountVersionsSeenByUs.contains(startOffset));
        }

        return false;
    }
}
