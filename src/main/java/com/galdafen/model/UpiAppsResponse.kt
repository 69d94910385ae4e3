/*
 * Wraps the app list; a missing list decodes as empty rather than null.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class UpiAppsResponse(
    val availableApps: List<UpiAppDto> = emptyList()
)
