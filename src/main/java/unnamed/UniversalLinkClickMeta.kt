/*
 * Holds one universal link click: campaign info, click time, required metadata and optional debug
 * metadata; id defaults to -1.
 */
package unnamed

import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickDebugMetaData
import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickMetaData

internal data class UniversalLinkClickMeta(
    val id: Int = -1,
    val campaignInfo: String,
    val clickTimestamp: Long,
    val debugMeta: UniversalLinkClickDebugMetaData?,
    val metaData: UniversalLinkClickMetaData
)
