// Stand-in for the AppsFlyer SDK's AppsFlyerLib (attribution SDK served by no registry): called members only; it has no AppsFlyer id.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {}
    fun setCustomerUserId(id: String?) {}
    fun getAppsFlyerUID(context: Context): String? = null

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
