/*
 * Builds, when invoked, a message that reports a credential's type, for use as a lazy message
 * supplier.
 */
package unnamed

import androidx.credentials.Credential

class InvalidCredentialTypeMessage(
    private val credential: Credential,
): () -> String {
    override fun invoke(): String {
        return "type is not google id token credential!!! [type = ${credential.type}]"
    }
}
