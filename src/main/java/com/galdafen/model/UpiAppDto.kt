/*
 * Serializable payment app record; any absent field decodes to "Unknown" names or false support
 * flags.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class UpiAppDto(
    val appName: String = "Unknown",
    val packageName: String = "Unknown",
    val supportsMandate: Boolean = false,
    val supportsPay: Boolean = false
)
