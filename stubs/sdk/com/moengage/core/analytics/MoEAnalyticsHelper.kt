// Stand-in for the MoEngage SDK's analytics helper (the SDK is served by no registry): called members only.
package com.moengage.core.analytics

import android.content.Context

object MoEAnalyticsHelper {
    fun logoutUser(context: Context) {}
}
