/*
 * Describes a password credential request option. The public constructor copies the allowed user
 * IDs into two Bundles under the same key. It then passes them, with the auto-select flag and
 * allowed providers, to the private constructor. That constructor supplies the password credential
 * type and a priority hint of 1000 to the parent.
 */
package unnamed

import unnamed.CredentialOption as j02

import android.content.ComponentName
import android.os.Bundle

public class CredentialPasswordOption : j02 {
    public val allowedUserIds: Set<String>

    @JvmOverloads
    public constructor(
        allowedUserIds: Set<String> = emptySet(),
        isAutoSelectAllowed: Boolean = false,
        allowedProviders: Set<ComponentName> = emptySet()
    ) : this(
        allowedUserIds = allowedUserIds,
        isAutoSelectAllowed = isAutoSelectAllowed,
        allowedProviders = allowedProviders,
        requestData = Bundle().apply {
            putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", ArrayList(allowedUserIds))
        },
        candidateQueryData = Bundle().apply {
            putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", ArrayList(allowedUserIds))
        }
    )

    private constructor(
        allowedUserIds: Set<String>,
        isAutoSelectAllowed: Boolean,
        allowedProviders: Set<ComponentName>,
        requestData: Bundle,
        candidateQueryData: Bundle,
        typePriorityHint: Int = 1000
    ) : super(
        "android.credentials.TYPE_PASSWORD_CREDENTIAL",
        requestData,
        candidateQueryData,
        false,
        isAutoSelectAllowed,
        allowedProviders,
        typePriorityHint
    ) {
        this.allowedUserIds = allowedUserIds
    }

    public companion object
}
