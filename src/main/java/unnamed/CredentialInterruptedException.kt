/*
 * A credential creation failure whose type string is always the interrupted constant; only the
 * message comes from the caller.
 */
package unnamed

import unnamed.MessageException as CredentialCreationException

/**
 * Credential creation failure of the interrupted type.
 */
public class CredentialInterruptedException(message: CharSequence? = null) :
    CredentialCreationException(
        "android.credentials.CreateCredentialException.TYPE_INTERRUPTED",
        message
    ) {
    public companion object {
    }
}
