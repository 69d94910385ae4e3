/*
 * Acts as a suspending block that either passes a pending state change to the transition's state
 * machine or rewinds the shared fraction. When the transition's current value differs from the
 * captured entry, a StateUpdateLambda runs through the transition's mutator; otherwise the
 * fraction is tweened to 0, with SwitchedFunction2 receiving each step.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimationLambda(
        private val transitionState: StateOwner,
        private val currentState: NavBackStackEntry2,
        private val updateContent: StateMachine
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fraction = transitionState.fraction
        if (transitionState.current.value != currentState) {
            transitionState.machine?.let {
                ScopeRunner.run<Unit>(
                        transitionState.mutator,
                        StateUpdateLambda(
                                it,
                                transitionState,
                                currentState,
                                null,
                                null,
                        )
                )
            }
        } else {
            // Animate the fraction back to zero over its share of the total duration
            val durationMillis = (updateContent.durationNanos.value as Number).toLong() / 1000000L
            val start = fraction.get()
            // Nanoseconds become milliseconds and are then scaled by the fraction: 500,000,000 ns
            // is 500 ms, and a fraction of 0.4 gives a 200 ms tween, truncated by toInt.
            val spec = tweenSpec((fraction.get() * durationMillis).toInt())
            val block = SwitchedFunction2(
                    scope,
                    transitionState,
                    currentState,
                    14
            )
            animateValue(start, 0.0f, animationSpec = spec, block = block)
        }
    }
}
