// Stand-in for the OTPless Google-fusion SDK's session cleaner (no registry serves the SDK): called members only.
package unnamed

object PlatformSessionCleaner {
    /** A sign-in SDK's logout callback, handed to the cleaner when the session is cleaned. */
    interface SdkLogoutCallback
}
