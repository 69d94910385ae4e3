/*
 * Password-type credential option that keeps a set of keys besides what its base receives.
 */
package unnamed

import android.os.Bundle

public class PasswordCredentialRequest(
    val keys: Set<String>,
    entries: Bundle,
    option: String,
) : CredentialOptionBase(option, "android.credentials.TYPE_PASSWORD_CREDENTIAL", entries) {
    companion object
}
