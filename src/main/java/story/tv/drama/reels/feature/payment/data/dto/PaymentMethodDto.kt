package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayMethod
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethodApps

@Serializable
data class PaymentMethodDto(
    @SerialName("apps") val paymentMethodAppsDto: PaymentMethodAppsDto? = null,
    @SerialName("hnd") val handle: List<String>? = null
) {
    /**
     * An absent apps object yields the same empty UPI list and default GooglePlayMethod as an
     * empty PaymentMethodAppsDto would, and absent handles become an empty list.
     */
    fun toDomain(): PaymentMethod {
        return PaymentMethod(
            paymentMethodApps = paymentMethodAppsDto?.toDomain() ?: PaymentMethodApps(emptyList(), GooglePlayMethod()),
            handle = handle ?: emptyList()
        )
    }
}
