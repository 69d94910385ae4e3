/*
 * Serializable batch body: a view count, view entries, metadata, and optional identifiers and
 * device data.
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

@Serializable
internal data class BatchPayload(
    val viewsCount: Int,
    val viewsInfo: List<ViewInfo>,
    val meta: BatchMetaData,
    val identifiers: BatchIdentifiers? = null,
    val device: Device? = null,
)
