package unnamed

/** The Kratos in-app billing repository as Koin hands it out (IapBillingRepository). */
interface IapBillingClient
