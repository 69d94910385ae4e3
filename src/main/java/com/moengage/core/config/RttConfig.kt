/*
 * Holds a serializable background sync switch; the default configuration turns it on.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class RttConfig(
    val isBackgroundSyncEnabled: Boolean,
) {

    companion object {
        @JvmStatic
        fun defaultConfig() = RttConfig(
            true
        )
    }
}
