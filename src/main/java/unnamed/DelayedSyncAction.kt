/*
 * A positive delay animates toward the current target; at zero, SetValueCoroutine runs under the
 * mutex unless current and target already equal state.
 */
package unnamed

internal suspend inline fun DelayedSyncAction(delay: Float, target: TransitionStateHolder, state: CacheHolder2) {
	if (delay > 0f) {
		target.animateTo(delay, target.targetState.value)
	}
	if (delay == 0f) {
		val animation = target.animation
		if (animation != null && !(target.currentState.value == state && target.targetState.value == state)) {
			runExclusive(target.mutex) {
				SetValueCoroutine(target, state, animation)
			}
		}
	}
}
