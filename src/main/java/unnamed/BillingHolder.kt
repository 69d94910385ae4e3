package unnamed

import billing.kratos.data.SharedBillingManager

/** The shared Play billing manager with what the in-app billing handlers use beside it. */
class BillingHolder internal constructor(
    internal val sharedBillingManager: SharedBillingManager,
    val contentRepository: ContentRepository,
    val billingClientInterface: IapBillingClient,
) {
    internal val billingManager: SharedBillingManager get() = sharedBillingManager
}
