/*
 * Serializable holder for a project id string, with an empty companion.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class ProjectConfig(
    val projectId: String,
) {
    companion object
}
