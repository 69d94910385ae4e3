// Stand-in for the OTPless Google-fusion SDK's manager (no registry serves the SDK): called members only.
// It keeps no log and reaches no Google service.
package com.otpless.fusiongoogle

object GoogleFusionManager {
    /** Logs an exception's message, built lazily; the stand-in drops it. */
    @JvmStatic
    fun logException(message: () -> Any?) {}

    /** Logs a message; the stand-in drops it. */
    fun log(message: Any?) {}
}
