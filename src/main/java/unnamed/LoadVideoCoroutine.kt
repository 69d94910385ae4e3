/*
 * Asks the verifier about the request id and, on success, reports any message and hands the result
 * to the view model. Otherwise it builds a fresh request, runs a retry update on the main
 * dispatcher, then starts the login job in a supervisor scope.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

internal class LoadVideoCoroutine(
    private val authViewModel: AuthViewModel,
    private val authResultFactory: AuthRequest,
    private val intentRequestData: IntentRequestData,
    private val errorCallback: (String) -> Unit,
    private val successCallback: (TokenBundle) -> Unit
) {
    suspend operator fun invoke() {
        // The failure value is never inspected; any failure falls through to building a new
        // request.
        val result11 = authViewModel.verifier.value.verify(authResultFactory.requestId)
        val requestData: AuthRequest

        if (result11.isSuccess) {
            // Success: the result holds a Pair of the auth result and an optional message
            val pair = result11.getOrThrow() as Pair<*, *>
            val errorMsg = pair.second as String?
            if (errorMsg != null) {
                errorCallback(errorMsg)
            }
            authViewModel.onAuthResult(pair.first as AuthResultFactory)
            return
        }

        // Rebuild the request from the embed config of IntentRequestData when present
        val embedConfig = intentRequestData.embedConfig
        if (embedConfig != null) {
            // The config is flagged as consumed before the request is built, so it stays flagged
            // even if build throws.
            embedConfig.consumed = true
            val eventData = embedConfig.eventData
            val waId = eventData.waId()
            requestData = authViewModel.requestBuilder.value.build(
                intentRequestData,
                waId,
                authViewModel.retryCount,
                true
            )
        } else {
            requestData = authViewModel.requestBuilder.value.build(
                intentRequestData,
                OtplessLoginManager.defaultWaId,
                authViewModel.retryCount,
                true
            )
        }

        // withContext suspends until the retry update has run on Main, so it always finishes
        // before the login job starts.
        withContext(Dispatchers.Main, MainThreadRetryUpdate(authViewModel))

        // supervisorScope waits for every child the job launches, and one child's failure does not
        // cancel its siblings.
        supervisorScope(
            StartLoginJob(
                requestData,
                authViewModel,
                successCallback,
                errorCallback,
                intentRequestData
            )
        )
    }
}
