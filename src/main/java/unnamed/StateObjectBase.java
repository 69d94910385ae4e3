/*
 * Narrows Compose's snapshot StateObjectImpl to VersionedRecord: the final StateRecord overrides
 * of prependStateRecord and mergeRecords cast their arguments and forward to typed overloads.
 * Subclasses supply the first record and prepending; the typed mergeRecords returns null unless
 * overridden, so conflicting writes are left unmerged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

/** A snapshot StateObjectImpl whose records are VersionedRecords (the MutableLongStateImpl copy's base). */
public abstract class StateObjectBase extends StateObjectImpl {
    @Override
    public abstract VersionedRecord getFirstStateRecord();

    public abstract void prependStateRecord(VersionedRecord value);

    public VersionedRecord mergeRecords(VersionedRecord previous, VersionedRecord current, VersionedRecord applied) {
        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        prependStateRecord((VersionedRecord) value);
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return mergeRecords((VersionedRecord) previous, (VersionedRecord) current, (VersionedRecord) applied);
    }
}
