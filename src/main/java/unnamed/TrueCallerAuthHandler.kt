/*
 * Turns each of the three Truecaller listener callbacks into an (error, data) pair in which one
 * side is set and the other is null. startAuthentication runs StartAuthenticationBlock inside a
 * coroutineScope. Each callback checks pendingResult to pick its consumer.
 */
package unnamed

import com.otpless.longclaw.tc.OTOAuthData
import com.otpless.longclaw.tc.OTOAuthError
import com.otpless.longclaw.tc.TrueCallerResultListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Completes the pending deferred with each Truecaller result, or delivers the result
// through the auth view model's scope when nothing is waiting.
class TrueCallerAuthHandler(val store: IntentStateStore) : TrueCallerResultListener {

    /**
     * While non-null, results complete this deferred instead of going to deliverResult; nothing
     * here clears it, and complete on an already completed deferred returns false, so later
     * results are dropped.
     */
    var pendingResult: CompletableDeferred<Pair<OTOAuthError?, OTOAuthData?>>? = null

    companion object {}

    override suspend fun startAuthentication(): Pair<OTOAuthError?, OTOAuthData?> =
        coroutineScope(StartAuthenticationBlock(this))

    fun deliverResult(pair: Pair<OTOAuthError?, OTOAuthData?>) {
        // When nativeBridge is null the result is dropped; otherwise DeliverResultJob is launched
        // on AuthViewModel.scope, so this returns before delivery runs.
        InstancesBootstrap.nativeBridge?.let { bridge ->
            AuthViewModel.scope.launch(block = DeliverResultJob(this, pair, bridge))
        }
    }

    override fun onSuccess(data: OTOAuthData) {
        // Only success results are passed to ErrorReporter2, as the data's string form.
        ErrorReporter2.report(data.toString())
        val pair = null to data
        val deferred = pendingResult
        if (deferred != null) {
            deferred.complete(pair)
        } else {
            deliverResult(pair)
        }
    }

    override fun onFailure(error: OTOAuthError) {
        val pair = error to null
        val deferred = pendingResult
        if (deferred != null) {
            deferred.complete(pair)
        } else {
            deliverResult(pair)
        }
    }

    /**
     * Verification-required is handled the same way as a failure, with the error first and null
     * data.
     */
    override fun onVerificationRequired(error: OTOAuthError) {
        val pair = error to null
        val deferred = pendingResult
        if (deferred != null) {
            deferred.complete(pair)
        } else {
            deliverResult(pair)
        }
    }
}
