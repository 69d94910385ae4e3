package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialTypeError

/**
 * Thrown when there is an invalid character.
 */
class InvalidCharacterCredentialException :
    CredentialTypeError("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
    /**
     * The empty companion lets extension members be declared on the type.
     */
    companion object
}
