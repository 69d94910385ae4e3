// Stand-in for the Truecaller OAuth SDK (no registry serves it): called members only. It holds values and signs no one in.
package com.truecaller.android.sdk.oAuth

class SdkOptionsDataBundle

class TcOAuthError(val errorCode: Int, val errorMessage: String)

class TcSdkOptions

/** The SDK's entry point. With no Truecaller app to hand the user over to, the OAuth flow is never usable. */
class TcSdk private constructor() {
    val isOAuthFlowUsable: Boolean get() = false

    fun getAuthorizationCode(activity: androidx.fragment.app.FragmentActivity) {}

    companion object {
        private var instance: TcSdk? = null

        @JvmStatic
        fun init(options: TcSdkOptions) {
            instance = TcSdk()
        }

        @JvmStatic
        fun getInstance(): TcSdk = instance ?: throw IllegalStateException("TcSdk is not initialised")

        @JvmStatic
        fun clear() {
            instance = null
        }
    }
}
