/*
 * A DomError whose type string is androidx.credentials.TYPE_NOT_ALLOWED_ERROR; it adds no
 * behaviour.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as wp2

class NotAllowedError : wp2("androidx.credentials.TYPE_NOT_ALLOWED_ERROR") {
    companion object
}
