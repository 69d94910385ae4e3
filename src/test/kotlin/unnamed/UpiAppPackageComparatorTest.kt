package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import story.tv.drama.reels.feature.payment.domain.model.UpiApp

class UpiAppPackageComparatorTest {
    @Test
    fun installedAppsFollowTheApiOrder() {
        val order = mapOf("com.phonepe.app" to 0, "net.one97.paytm" to 1, "in.org.npci.upiapp" to 2)
        val installed = listOf(UpiApp("in.org.npci.upiapp", "BHIM"), UpiApp("com.phonepe.app", "PhonePe"), UpiApp("net.one97.paytm", "Paytm"))
        val sorted = installed.sortedWith(UpiAppPackageComparator(order) as Comparator<UpiApp>)
        assertEquals(listOf("PhonePe", "Paytm", "BHIM"), sorted.map { it.appName })
    }
}
