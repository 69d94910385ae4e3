// Shims of helper misc: R8 member names of library classes read by first-commit copies
// (LoadStateUpdater.kt: paging's AccessorState, its PendingRequest and BlockState).
// AccessorState's fields are private, so they are read by reflection, as unnamed/PagingR8Members.kt does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package unnamed.misc

import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.PagingState

typealias LoadType = androidx.paging.LoadType

private fun AccessorState<*, *>.field(name: String): Any? =
    AccessorState::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** AccessorState.blockStates */
val AccessorState<*, *>.a_4: Array<AccessorState.BlockState>
    get() = field("blockStates") as Array<AccessorState.BlockState>

/** AccessorState.errors */
val AccessorState<*, *>.b_3: Array<LoadState.Error?>
    get() = field("errors") as Array<LoadState.Error?>

/** AccessorState.pendingRequests */
val AccessorState<*, *>.c_3: ArrayDeque<AccessorState.PendingRequest<*, *>>
    get() = field("pendingRequests") as ArrayDeque<AccessorState.PendingRequest<*, *>>

/** AccessorState.setError */
fun AccessorState<*, *>.e(loadType: LoadType, error: LoadState.Error?) = setError(loadType, error)

/** PendingRequest.loadType */
val AccessorState.PendingRequest<*, *>.a: LoadType
    get() = loadType

/** PendingRequest.pagingState */
var AccessorState.PendingRequest<*, *>.b: PagingState<*, *>
    get() = pagingState
    set(value) { (this as AccessorState.PendingRequest<Any, Any>).pagingState = value as PagingState<Any, Any> }
