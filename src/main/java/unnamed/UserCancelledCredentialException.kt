/*
 * Credential exception that passes the fixed user-cancelled type string and an optional message to
 * its base class.
 */
package unnamed

import unnamed.MessageException as FusionRequest

/** User cancelled the operation. */
class UserCancelledCredentialException(
    message: CharSequence? = null,
) : FusionRequest(TYPE_USER_CANCELED, message) {

    companion object {
        const val TYPE_USER_CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
    }
}
