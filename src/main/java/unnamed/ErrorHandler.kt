/*
 * Stores the received uid in OtplessLoginManager's shared uid and then persists it.
 */
package unnamed

internal class ErrorHandler(val owner: OtplessLoginManager) : (String) -> Unit {
    override fun invoke(uid: String) {
        OtplessLoginManager.uid = uid
        OtplessLoginManager.persistUid()
    }
}
