// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics is served by no registry the build reaches): called members only, records nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {}
    fun setUserId(id: String?) {}
    fun setUserProperty(name: String, value: String?) {}
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
