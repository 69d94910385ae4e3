/*
 * Defines a credential DOM error that carries a fixed invalid-node-type error string.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class InvalidNodeTypeError : CredentialException("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR") {
    companion object
}
