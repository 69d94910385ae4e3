/*
 * A credentials DOM error whose type is always the fixed data-clone type string below.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialError

class CredentialDataCloneException : CredentialError(TYPE_DATA_CLONE_ERROR) {
    companion object {
        const val TYPE_DATA_CLONE_ERROR = "androidx.credentials.TYPE_DATA_CLONE_ERROR"
    }
}
