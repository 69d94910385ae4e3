package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialTypeException

/**
 * error thrown when the credential type is not supported.
 *
 */
public class TypeNotSupportedError : CredentialTypeException("androidx.credentials.TYPE_NOT_SUPPORTED_ERROR") {

    /**
     * The empty companion lets extension members be declared on it.
     */
    companion object
}
