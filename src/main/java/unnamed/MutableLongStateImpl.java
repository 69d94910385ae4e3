/*
 * Holds a long value as a chain of snapshot records, so every read and write goes through the
 * snapshot registry and sees the value for the current snapshot. The constructor creates a record
 * for the current snapshot. Outside the global snapshot it also links a second record under id 1,
 * so other snapshots have a value to read. setValue skips writes of an equal value, gets a
 * writable record and stores into it under the registry lock, then notifies the write after the
 * lock is released. Concurrent changes merge only when both sides hold the same value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;

public class MutableLongStateImpl
extends StateObjectBase
implements EpisodeProvider,
LongStateHolder {
    /**
     * Head of the record chain that reads and writes start from.
     */
    public LongStateRecord current;

    public MutableLongStateImpl(long l) {
        Snapshot snapshot = SnapshotRegistry.currentSnapshot();
        LongStateRecord record = new LongStateRecord(snapshot.getId(), l);
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Fallback record with the same value, linked after the first record, used when the
            // constructing snapshot is not the global one.
            record.setNext$runtime(new LongStateRecord(1L, l));
        }
        this.current = record;
    }

    @Override
    public final VersionedRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final VersionedRecord mergeRecords(VersionedRecord previous, VersionedRecord currentRecord, VersionedRecord appliedRecord) {
        LongStateRecord currentLong = (LongStateRecord)currentRecord;
        LongStateRecord appliedLong = (LongStateRecord)appliedRecord;
        // Equal values merge by keeping the current record; different values return null, meaning
        // no merged record is produced.
        if (currentLong.value == appliedLong.value) {
            return currentRecord;
        }
        return null;
    }

    @Override
    public final SnapshotMutationPolicy getMergePolicy() {
        // Structural equality compares values with equals.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        policy.getClass();
        return policy;
    }

    @Override
    public final void prependStateRecord(VersionedRecord stateRecord) {
        stateRecord.getClass();
        // The given record becomes the head that later reads and writes start from.
        this.current = (LongStateRecord)stateRecord;
    }

    public final long getValue() {
        return ((LongStateRecord)SnapshotRegistry.readRecord(this.current, this)).value;
    }

    public final void setValue(long l) {
        LongStateRecord record = (LongStateRecord)SnapshotRegistry.currentRecord(this.current);
        // An equal value returns early, so no writable record is created and no write is notified.
        if (record.value == l) {
            return;
        }
        LongStateRecord stateRecord = this.current;
        Snapshot snapshot;
        // Looking up the writable record and storing into it both happen under the lock, so no
        // other write can change the chain in between.
        synchronized (SnapshotRegistry.lock) {
            Snapshot.Companion.getClass();
            snapshot = SnapshotRegistry.currentSnapshot();
            ((LongStateRecord)SnapshotRegistry.writableRecord(stateRecord, this, snapshot, record)).value = l;
            Unit unit = Unit.INSTANCE;
        }
        // Notification runs after the lock is released.
        SnapshotRegistry.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord)SnapshotRegistry.currentRecord(this.current)).value + ")@" + this.hashCode();
    }

    /**
     * One version of the value, tagged with the snapshot id passed to the superclass.
     */
    public static final class LongStateRecord
    extends VersionedRecord {
        public long value;

        public LongStateRecord(long l, long l2) {
            super(l);
            this.value = l2;
        }

        @Override
        public final void assign(VersionedRecord stateRecord) {
            stateRecord.getClass();
            // Copies only the value; this record keeps its own snapshot id.
            this.value = ((LongStateRecord)stateRecord).value;
        }

        @Override
        public final VersionedRecord newRecord() {
            // Copies the value into a new record tagged with the current snapshot's id.
            return this.withValue(SnapshotRegistry.currentSnapshot().getId());
        }

        @Override
        public final VersionedRecord withValue(long l) {
            return new LongStateRecord(l, this.value);
        }
    }

}
