/*
 * Decides, as a one-argument function over a state object, whether a load request is newly queued
 * and may start. An existing pending entry is updated in place. A blocked non-refresh request is
 * queued silently. Otherwise a request is queued only when the type's slot in b_3 is null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.paging.AccessorState
import androidx.paging.a
import androidx.paging.v0
import kotlin.jvm.internal.Lambda
import unnamed.misc.*

/**
 * Queues a load request for [loadType]; returns true only when a new request was queued
 * that may start right away.
 */
class LoadStateUpdater(
    @JvmField val loadType: LoadType,
    @JvmField val loadState: v0,
) : Lambda<Boolean>(1), Function1<a, Boolean> {

    override fun invoke(state: a): Boolean {
        val loadType = loadType

        val loadState = loadState

        var hasPending = false
        // If a request of the same type is already queued, it takes the new loadState and the
        // result stays false.
        var existingPendingState = state.c_3.firstOrNull { it.a == loadType }
        if (existingPendingState != null) {
            existingPendingState.b = loadState
        } else {
            val previousState = state.a_4[loadType.ordinal]
            if (
                previousState == AccessorState.BlockState.REQUIRES_REFRESH &&
                loadType != LoadType.REFRESH
            ) {
                // Blocked until a refresh: queue the request without reporting it as startable.
                state.c_3.addLast(AccessorState.PendingRequest(loadType, loadState))
            } else {
                // REFRESH always passes this check. Other types pass only when UNBLOCKED.
                if (previousState == AccessorState.BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                    if (loadType == LoadType.REFRESH) {
                        state.e(loadType, null)
                    }
                    // When this slot is non-null, nothing is queued and the result stays false.
                    if (state.b_3[loadType.ordinal] == null) {
                        state.c_3.addLast(AccessorState.PendingRequest(loadType, loadState))
                        hasPending = true
                    }
                }
            }
        }
        return hasPending
    }
}
