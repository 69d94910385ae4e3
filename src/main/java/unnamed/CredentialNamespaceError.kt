/*
 * Defines a credential DomError subclass with a fixed type string, TYPE_NAMESPACE_ERROR, and no
 * message argument.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialError

class CredentialNamespaceError :
    CredentialError(TYPE_NAMESPACE_ERROR) {
    companion object {
        /** Type string reported by this error. */
        const val TYPE_NAMESPACE_ERROR: String =
            "androidx.credentials.TYPE_NAMESPACE_ERROR"
    }
}
