/*
 * A DomError subclass tagged with the credentials quota-exceeded error type string.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError as wp2

class QuotaExceededError: wp2("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR") {
    companion object
}
