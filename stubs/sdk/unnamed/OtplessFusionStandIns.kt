// Stand-in for the OTPless Google-fusion SDK's session cleaner (no registry serves the SDK): called members only.
package unnamed

object PlatformSessionCleaner {
    /** A sign-in SDK's logout callback, run when the session is cleaned. */
    fun interface SdkLogoutCallback {
        fun logout()
    }
}
