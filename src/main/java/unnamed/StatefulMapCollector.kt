package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores in [state] the result of [transform] applied to the previous state and each value (or the
 * value itself while [state] is still [UNINITIALIZED]) and emits the new state downstream.
 */
internal class StatefulMapCollector<T, R>(
    private val state: Ref.ObjectRef<Any?>,
    private val transform: suspend (previousValue: Any?, value: T) -> R,
    private val downstream: FlowCollector<R>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val previousValue = state.element
        // This is an identity check, so the first value becomes the state unchanged and transform
        // runs only from the second value on.
        val result = if (previousValue !== UNINITIALIZED) transform(
            previousValue,
            value
        ) else value as R
        state.element = result
        downstream.emit(state.element as R)
    }
}
