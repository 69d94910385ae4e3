package unnamed

import android.content.Intent
import android.net.Uri

/** Opens web links (store pages, policies) in the browser from the current activity. */
class AuthTokenStore(private val activityProvider: ActivityProvider) {
    fun openLink(url: String) {
        activityProvider.provideContext().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
