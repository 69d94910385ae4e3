/*
 * Runs a suspending block that reads the advertising id through GaidFetcher for the given context.
 * Label 0 does the work and returns the fetched value, or an error map if fetch throws anything.
 * Label 1 returns the resumed value, and any other label reports an illegal state.
 */
@file:Suppress("VIRTUAL_MEMBER_HIDDEN")
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import unnamed.CoroutineMarkers as CoroutineSingletons
import unnamed.CaCoroutineErrors as Errors
import unnamed.CaResults as ResultChecks
import unnamed.CaSuspendLambda as SuspendLambda

class FetchGaidCoroutine(
    private val context: Context?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchGaidCoroutine(context, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FetchGaidCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                // On resumption the result carries the value itself, so it is returned as the
                // block's result.
                return result.getOrThrow()
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val fetcher = GaidFetcher(this.context)
        label = 1
        // Falls back to an error map when the advertising id cannot be read.
        val gaid = runCatching { fetcher.fetch() }
            .getOrDefault(mapOf("gaidError" to "failed to fetch gaid"))
        // If the fetched value is the suspension marker, it is passed up unchanged.
        if (gaid == suspended) {
            return suspended
        }
        return gaid
    }
}
