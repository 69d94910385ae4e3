package story.tv.drama.reels.feature.subscriptionSettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import story.tv.drama.reels.feature.profile.data.dto.SubscriptionDto
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.transactionHistory.data.dto.TransactionHistoryDto
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistoryStatus

/** The rules the plan and history answers are read by. */
class PlanAndHistoryRulesTest {
    @Test
    fun planWithoutMandateFlagOrKnownVendorIsInactiveAndVendorless() {
        // The lowercase vendor string maps to a null vendor, while the uppercase name maps to its
        // enum constant. A validityEpoch of 0 maps to null, and a DTO without a mandate flag reads
        // as inactive.
        val plan = SubscriptionDto("PREMIUM", purchaseVendor = "dortarix", validityEpoch = 0L).toDomain()
        assertFalse(plan.isMandateActive)
        assertNull(plan.purchaseVendor)
        assertNull(plan.validityEpoch)
        assertEquals(PurchaseVendor.DORTARIX, SubscriptionDto("PREMIUM", purchaseVendor = "DORTARIX").toDomain().purchaseVendor)
    }

    @Test
    fun orderAmountIsTruncatedAndUnknownStatusFails() {
        // "199.99" becomes "₹199", so the fraction is dropped, not rounded. "refunded" is not a
        // known status and falls to FAILED.
        val order = TransactionHistoryDto("o1", "199.99", "refunded", null, null, null, null).toDomain()
        assertEquals("\u20B9199", order.amount)
        assertEquals(TransactionHistoryStatus.FAILED, order.status)
        assertEquals(TransactionHistoryStatus.COMPLETED, TransactionHistoryDto("o2", "x", "completed", null, null, null, null).toDomain().status)
        // An amount that cannot be parsed, such as "x", becomes "₹0", while the status "completed"
        // still maps to COMPLETED.
        assertEquals("\u20B90", TransactionHistoryDto("o2", "x", "completed", null, null, null, null).toDomain().amount)
    }
}
