package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/**
 * Data class representing a report payload.
 *
 * @property viewsCount The number of views in the report.
 * @property viewsInfo The list of views information.
 * @property meta Sync meta information.
 * @property identifiers The batch identifiers, if any.
 */
@Serializable
internal data class ReportPayload(
    val viewsCount: Int,
    val viewsInfo: List<ViewInfo>,
    val meta: ReportSyncMeta? = null,
    val identifiers: BatchIdentifiers? = null
)
