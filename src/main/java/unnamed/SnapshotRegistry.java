/*
 * Gives Java state code static access to Compose runtime's SnapshotKt: the global lock, the
 * current snapshot, a state's readable and current records, the overwritable record for a write in
 * a given snapshot, and the write notification.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** The snapshot system's record access (runtime SnapshotKt) under the names the MutableLongStateImpl copy calls. */
public final class SnapshotRegistry {
    /**
     * Read once when the class loads, so every caller synchronizes on the runtime's own lock
     * object.
     */
    public static final Object lock = SnapshotKt.getLock();

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private SnapshotRegistry() {
    }

    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    public static StateRecord readRecord(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static StateRecord currentRecord(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
