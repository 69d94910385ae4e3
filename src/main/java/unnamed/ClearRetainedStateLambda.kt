/*
 * Resets the retained state's current value to its initial value.
 */
package unnamed

object ClearRetainedStateLambda : (RetainedStateScope) -> Unit {
    override fun invoke(scope: RetainedStateScope) {
        scope.state().currentValue = scope.state().initialValue
    }
}
