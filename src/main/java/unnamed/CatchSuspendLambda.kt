/*
 * Catch handler that only sets the shared flag and ignores both the exception and the collector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class CatchSuspendLambda(private val caught: Ref.BooleanRef)
{

    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        caught.element = true
    }
}
