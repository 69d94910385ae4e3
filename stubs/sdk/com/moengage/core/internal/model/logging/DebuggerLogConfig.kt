// Stand-in for the MoEngage SDK's DebuggerLogConfig (the SDK is served by no registry): the stored debugger log settings.
package com.moengage.core.internal.model.logging

import kotlinx.serialization.Serializable

@Serializable
class DebuggerLogConfig(@JvmField val logLevel: Int, @JvmField val isLoggingEnabled: Boolean, @JvmField val expiryTime: Long) {
    /** R8 getters, as the debugger screen reads them: g() the expiry time, h() the log level, i() whether logging is on. */
    fun g(): Long = expiryTime
    fun h(): Int = logLevel
    fun i(): Boolean = isLoggingEnabled
}
