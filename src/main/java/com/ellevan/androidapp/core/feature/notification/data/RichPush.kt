/*
 * Serializable rich push whose required defaultActions list has no default value.
 */
package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.Serializable

@Serializable
data class RichPush(
    val defaultActions: List<DefaultAction>
)
