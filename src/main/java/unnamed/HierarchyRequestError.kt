/*
 * A credentials DOM error whose type is the fixed hierarchy-request string in its companion.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class HierarchyRequestError : CredentialException(TYPE_HIERARCHY_REQUEST_ERROR) {
    companion object {
        const val TYPE_HIERARCHY_REQUEST_ERROR: String = "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"
    }
}
