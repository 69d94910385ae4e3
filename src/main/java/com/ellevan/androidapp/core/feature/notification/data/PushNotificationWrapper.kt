/*
 * Serializable top-level envelope whose required richPush field carries the push's RichPush
 * content.
 */
package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationWrapper(
    val richPush: RichPush
)
