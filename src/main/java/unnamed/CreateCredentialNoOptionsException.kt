/*
 * Credential-creation exception that passes a fixed type string and an optional, nullable message
 * to its base class.
 */
package unnamed

import unnamed.MessageException as CredentialCreationException

class CreateCredentialNoOptionsException @JvmOverloads constructor(
    errorMessage: CharSequence? = null,
) : CredentialCreationException("android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS", errorMessage) {

    companion object
}
