/*
 * Models one event record for kotlinx.serialization, mapping each property to an upper-case
 * serialized key.
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs EVENT_ACTION, EVENT_G_TIME and EVENT_L_TIME, while missing optional keys decode
 * as null.
 */
@Serializable
internal data class ViewInfo(
    @SerialName("EVENT_ACTION")
    val eventAction: String,
    @SerialName("EVENT_ATTRS")
    val eventAttributes: String? = null,
    @SerialName("EVENT_ATTRS_CUST")
    val eventCustomAttributes: String? = null,
    @SerialName("EVENT_G_TIME")
    val eventGTime: String,
    @SerialName("EVENT_L_TIME")
    val eventLTime: String,
    @SerialName("N_I_E")
    val nonInteractiveEvent: Int? = null,
    @SerialName("IS_PORTFOLIO")
    val isPortfolioAttr: Boolean? = null
) {
    /**
     * The empty companion lets extensions be declared on ViewInfo.Companion.
     */
    companion object
}
