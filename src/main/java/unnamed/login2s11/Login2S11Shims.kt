// Shims for the session-11 "login2" copies (package unnamed.login2s11, imported by the copies that use them):
// the OTPless Google-fusion SDK's credential listener and the log lambdas CredentialResultCallback hands to
// GoogleFusionManager, and googleid's R8 field names.
package unnamed.login2s11

import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import unnamed.FusionRequest

// --- CredentialResultCallback (the OTPless Google-fusion SDK's credential request listener) ---

/** The fusion SDK's listener of a credential request: the response, or the failed request. */
interface GoogleResultListener {
    fun onResult(result: GetCredentialResponse)

    fun onError(e: FusionRequest)
}

/** Log line for a credential response. */
object SdkSuccessMessage : () -> String {
    override fun invoke(): String = "credential response received"
}

/** Log line for a custom credential (the twin of NotCustomCredentialMessage). */
object CustomCredentialMessage : () -> String {
    override fun invoke(): String = "response is custom credential"
}

/** The failed request's error, logged lazily. */
class FusionException(private val request: FusionRequest) : () -> Any? {
    override fun invoke(): Any? = request.error
}

/** The answer to clearing the credential state after sign-in: nothing further is done either way. */
object ClearStateCallback : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {}
}

/** GoogleIdTokenCredential.familyName / givenName (R8 fields d / e: googleid 1.1.0's zzd / zze). */
val GoogleIdTokenCredential.d: String? get() = familyName

val GoogleIdTokenCredential.e: String? get() = givenName
