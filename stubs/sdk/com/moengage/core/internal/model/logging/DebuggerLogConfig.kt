// Stand-in for the MoEngage SDK's DebuggerLogConfig (the SDK is served by no registry): the stored debugger log settings.
package com.moengage.core.internal.model.logging

import kotlinx.serialization.Serializable

@Serializable
class DebuggerLogConfig(@JvmField val logLevel: Int, @JvmField val isLoggingEnabled: Boolean, @JvmField val expiryTime: Long)
