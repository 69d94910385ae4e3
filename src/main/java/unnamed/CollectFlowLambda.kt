/*
 * Collects the flow into a StatefulMapCollector that applies the lambda and forwards to this
 * collector, with its last-result holder starting at UNINITIALIZED.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.collectFlowLambda(flow: Flow<*>, lambda: suspend (Any?, Any?) -> Any?) {
    val lastResult = Ref.ObjectRef<Any?>()
    lastResult.element = UNINITIALIZED
    val collector = StatefulMapCollector<Any?, Any?>(lastResult, lambda, this as FlowCollector<Any?>)
    flow.collect(collector)
}
