/*
 * Holds the serializable body for adding a report: view count, view details, sync metadata,
 * optional batch identifiers and raw query parameters.
 */
package com.moengage.core.internal.model.network.data

import com.moengage.core.internal.model.data.BatchIdentifiers
import com.moengage.core.internal.model.data.ReportSyncMeta
import com.moengage.core.internal.model.data.ViewInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only queryParams is renamed, to query_params; other fields keep their Kotlin names, and
 * identifiers defaults to null.
 */
@Serializable
internal data class ReportAddPayload(
    val viewsCount: Int,
    val viewsInfo: List<ViewInfo>,
    val meta: ReportSyncMeta,
    val identifiers: BatchIdentifiers? = null,
    @SerialName("query_params") val queryParams: JsonObject,
)
