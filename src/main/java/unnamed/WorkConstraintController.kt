package unnamed

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow

/** A constraint controller of the WorkManager copy: whether a work spec has the constraint, and its live state. */
interface WorkConstraintController {
    fun hasNetworkRequest(value: WorkSpec): Boolean

    fun isCurrentlyConstrained(value: WorkSpec): Boolean

    fun observeConstraints(constraints: Constraints): Flow<Boolean>
}
