/*
 * Lets subclasses implement StateRecord through typed methods. The final assign and create
 * overrides cast or forward to assign(VersionedRecord), newRecord and withValue, so subclasses
 * supply only those three and cannot override the StateRecord forms.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** A snapshot StateRecord under the names the MutableLongStateImpl copy overrides (newRecord = create(), withValue(id) = create(id)). */
public abstract class VersionedRecord extends StateRecord {
    public VersionedRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void assign(VersionedRecord value);

    public abstract VersionedRecord newRecord();

    public abstract VersionedRecord withValue(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        // Passing a StateRecord that is not a VersionedRecord throws ClassCastException here.
        assign((VersionedRecord) value);
    }

    @Override
    public final StateRecord create() {
        return newRecord();
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return withValue(snapshotId);
    }
}
