// Stand-in for the MoEngage SDK's batch model classes (the SDK is served by no registry): called members only.
package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

@Serializable
class BatchIdentifiers

@Serializable
data class ReportSyncMeta(@JvmField val batchNumber: Long? = null)

@Serializable
class BatchSource
