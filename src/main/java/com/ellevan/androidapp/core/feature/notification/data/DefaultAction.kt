/*
 * Serializable wrapper that holds a DefaultParams under kvPairs.
 */
package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.Serializable

@Serializable
data class DefaultAction(val kvPairs: DefaultParams)
