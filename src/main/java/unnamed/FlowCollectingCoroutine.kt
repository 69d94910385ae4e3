/*
 * Turns the source function into a single-value flow and collects it with a LaunchingCollector
 * given this scope and an empty job reference.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow

suspend fun CoroutineScope.collectFlowSource(source: () -> Any?, collector: suspend (Any?) -> Unit) {
    val jobRef = Ref.ObjectRef<Job?>()
    source.asFlow().collect(LaunchingCollector(jobRef, this, collector))
}
