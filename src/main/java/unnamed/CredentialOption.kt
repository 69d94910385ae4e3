package unnamed

import android.content.ComponentName
import android.os.Bundle

/**
 * Base class for an option for credential retrieval.
 *
 * The auto-select flag and the type priority are written into both [requestData] and
 * [candidateData].
 */
abstract class CredentialOption(
    val type: String,
    val requestData: Bundle,
    val candidateData: Bundle,
    val isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean,
    val allowedProviders: Set<ComponentName>,
    typePriority: Int,
) {

    val isAutoSelectAllowed: Boolean

    /**
     * Both bundles get the same flag and priority under the same keys. The caller's bundles are
     * changed in place, and any earlier values stored under these keys are overwritten.
     */
    init {
        this.isAutoSelectAllowed = isAutoSelectAllowed
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed)
        candidateData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed)
        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority)
        candidateData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority)
    }

    companion object
}
