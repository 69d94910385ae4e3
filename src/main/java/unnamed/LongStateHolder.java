package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A snapshot state with a merge policy (SnapshotMutableState.policy), as the MutableLongStateImpl copy declares it. */
public interface LongStateHolder {
    SnapshotMutationPolicy getMergePolicy();
}
