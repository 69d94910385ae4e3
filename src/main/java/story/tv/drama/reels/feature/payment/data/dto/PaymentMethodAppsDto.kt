package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayMethod
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethodApps

@Serializable
data class PaymentMethodAppsDto(
    @SerialName("jpapps") val upiAppsDto: List<UpiAppDto>? = null,
    @SerialName("gpmth") val googlePlayMethodDto: GooglePlayMethodDto? = null
) {
    /**
     * A missing UPI list becomes empty and a missing Google Play entry becomes a default
     * GooglePlayMethod, so the result holds no nulls.
     */
    fun toDomain(): PaymentMethodApps {
        return PaymentMethodApps(
            upiApps = upiAppsDto?.map { it.toDomain() } ?: emptyList(),
            googlePlayMethod = googlePlayMethodDto?.toDomain() ?: GooglePlayMethod()
        )
    }
}
