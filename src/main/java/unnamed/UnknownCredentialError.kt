/*
 * DOM error for the credentials API whose type is always the fixed unknown-error string in its
 * companion.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as wp2

public class UnknownCredentialError() : wp2(TYPE_UNKNOWN_ERROR) {

    public companion object {
        /** The [type] value for unknown exception.  */
        public const val TYPE_UNKNOWN_ERROR: String = "androidx.credentials.TYPE_UNKNOWN_ERROR"
    }
}
