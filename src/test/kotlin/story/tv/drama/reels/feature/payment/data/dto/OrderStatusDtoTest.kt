package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import story.tv.drama.reels.feature.payment.domain.model.MOrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

class OrderStatusDtoTest {
    /**
     * The default Json rejects keys the DTO does not declare, so every sample here uses only known
     * keys.
     */
    private fun decode(json: String) = Json.decodeFromString<OrderStatusDto>(json).toDomain()

    @Test
    fun completedOrderMapsToCompleted() {
        assertEquals(
            OrderStatusResponse("o1", OrderStatus.COMPLETED, MOrderStatus.ACTIVE, "17"),
            decode("""{"orderUid":"o1","mstatus":"ACTIVE","status":"COMPLETED","ts":"17"}"""),
        )
    }

    @Test
    fun unknownStatusCountsAsFailed() {
        // PENDING becomes FAILED, PAUSED becomes FAILURE, and the absent ts becomes an empty
        // timestamp.
        val status = decode("""{"orderUid":"o2","mstatus":"PAUSED","status":"PENDING"}""")
        assertEquals(OrderStatus.FAILED, status.status)
        assertEquals(MOrderStatus.FAILURE, status.mStatus)
        assertEquals("", status.orderPurchaseTimeStamp)
    }
}
