/*
 * Credential exception for the no-credential case, with a fixed type string and an optional
 * caller-supplied description.
 */
package unnamed

import unnamed.MessageException as CredentialException

class NoCredentialException(
    errorMessage: CharSequence? = null
) : CredentialException(
    message = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL",
    description = errorMessage
) {
    companion object
}
