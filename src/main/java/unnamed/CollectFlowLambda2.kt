/*
 * Stores the collect scope on the holder first, then runs block with the holder's scope as its
 * receiver.
 */
package unnamed


import androidx.compose.animation.core.AnimationScope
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
