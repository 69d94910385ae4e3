/*
 * Builds, on each call, a message embedding the credential response that was not custom.
 */
package unnamed

import androidx.credentials.GetCredentialResponse as CredentialResponse

internal class NotCustomCredentialMessage(
    private val response: CredentialResponse
) : () -> String {
    override fun invoke(): String = "response is not custom credential!!! $response"
}
