/*
 * Credentials DOM error whose type is always the in-use attribute error string held in the
 * companion.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialException

class CredentialInUseError() : CredentialException(TYPE_IN_USE_ATTRIBUTE_ERROR) {
	companion object {
		const val TYPE_IN_USE_ATTRIBUTE_ERROR: String = "androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"
	}
}
