/*
 * Turns the outcome of a credential request into a JSON object for callback. On success it
 * inspects the returned credential. Only a custom credential of the Google ID token type yields
 * success true and an idToken; every other credential yields an error message. On failure it logs
 * the exception and does not call callback itself. Instead, callback and the error go into a
 * FusionErrorHandler, which is passed to the shared credentialClearer's clearCredentialState.
 */
package unnamed

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.otpless.fusiongoogle.GoogleFusionManager
import org.json.JSONObject
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse as CredentialResult
import unnamed.login2s11.GoogleResultListener as ResultListener
import unnamed.login2s11.*

/**
 * Receives the outcome of a credential request and passes it to [callback] as a JSON object.
 */
class CredentialResultCallback(
    val credentialClearer: CredentialClearer,
    val callback: (JSONObject) -> Unit
) : ResultListener {
    override fun onResult(result: CredentialResult) {
        GoogleFusionManager.log(SdkSuccessMessage)
        handleSignIn(result, callback)
    }

    override fun onError(e: FusionRequest) {
        GoogleFusionManager.logException(FusionException(e))
        val errorHandler = FusionErrorHandler(callback, e)
        credentialClearer.clearCredentialState(errorHandler)
    }

    private fun handleSignIn(
        result: CredentialResult,
        callback: (JSONObject) -> Unit
    ) {
        val credential = result.credential
        val responseData = JSONObject()
        // Only the ID-token branch sets this to true, and its value becomes the "success" field.
        var found = false

        if (credential is CustomCredential) {
            GoogleFusionManager.log(CustomCredentialMessage)
            // A custom credential with any other type falls to the else branch and reports
            // "Unexpected type of credential".
            if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" == credential.type) {
                val googleIdTokenCredential =
                    GoogleIdTokenCredential.createFrom(credential.data)
                val idToken = googleIdTokenCredential.idToken
                responseData.put("idToken", idToken)
                // The stored credential state is cleared only when both of these values are missing.
                if (googleIdTokenCredential.d == null && googleIdTokenCredential.e == null) {
                    credentialClearer.clearCredentialState(ClearStateCallback)
                }
                found = true
            } else {
                GoogleFusionManager.log(InvalidCredentialTypeMessage(credential))
                responseData.put("error", "Unexpected type of credential")
            }
        } else {
            // The error text includes the credential's runtime class name, so the callback can see
            // which unsupported kind arrived.
            GoogleFusionManager.log(NotCustomCredentialMessage(result))
            responseData.put(
                "error",
                "Unsupported credential type: ${credential::class.java.simpleName}"
            )

        }
        // Each path that reaches this point adds "success" and "channel". So callback gets these
        // two keys plus either "idToken" or "error".
        responseData.put("success", found)
        responseData.put(
            "channel",
            "GOOGLE_SDK"
        )
        callback(responseData)
    }

}
