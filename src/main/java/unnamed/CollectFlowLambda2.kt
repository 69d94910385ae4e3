/*
 * Stores the collect scope on the holder first, then runs block with the holder's scope as its
 * receiver.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed


import androidx.compose.foundation.gestures.NestedScrollScope as AnimationScope
import androidx.compose.foundation.gestures.ScrollScope as CollectScope
import unnamed.CaScrollLogic as FlowSource
object CollectFlowLambda2 {

  suspend fun collectFlowLambda2(
    holder: FlowSource,
    coroutine: CollectScope,
    block: suspend AnimationScope.() -> Unit
  ) {
    holder.coroutine = coroutine
    with(holder.scope) { block() }
  }
}
