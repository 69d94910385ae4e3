/*
 * Holds a UPI app entry read from serialized data and converts it to the domain UpiApp.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.UpiApp

@Serializable
data class UpiAppDto(
    @SerialName("pkid") val packageName: String? = null,
    @SerialName("nm") val appName: String? = null
) {
    /**
     * Missing pkid or nm values become empty strings, so neither domain field is null.
     */
    fun toDomain(): UpiApp {
        return UpiApp(
            packageName = packageName ?: "",
            appName = appName ?: ""
        )
    }
}
