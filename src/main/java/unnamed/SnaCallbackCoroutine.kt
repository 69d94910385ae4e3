/*
 * Suspending block that asks the handler's transport for the response tied to a key, logs that
 * response as a native_sna_callback_result event, and returns the ApiResponse unchanged. label 0
 * starts the fetch and label 1 resumes with its value, which then follows the same logging path as
 * a result that arrived at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.logins11.*

class SnaCallbackCoroutine(
    @JvmField val handler: SilentAuthHandler,
    @JvmField val key: String,
    continuation: Continuation<*>?
) : SuspendingBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SnaCallbackCoroutine(handler, key, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SnaCallbackCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrThrow()
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val transport = handler.transport
            label = 1
            // outcome holds either the suspension marker or the finished response, and only the
            // finished response falls through to the logging below.
            outcome = transport.fetchSna(key, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val apiResponse = outcome as ApiResponse
        if (apiResponse.data != null) {
            val jSONObject = JSONObject(apiResponse.data.toString())
            PageDefaults.logEvent("native_sna_callback_result", jSONObject, null)
            return apiResponse
        }
        val jSONObject2 = JSONObject()
        // When there is no data, the message is logged instead; for example, a null message gives
        // {"response":"no data in sna"}.
        val str = apiResponse.message as String?
        jSONObject2.put("response", str ?: "no data in sna")
        PageDefaults.logEvent("native_sna_callback_result", jSONObject2, null)
        return apiResponse
    }
}
