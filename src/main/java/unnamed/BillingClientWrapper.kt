package unnamed

/** The platform billing client as Koin binds it (KoinModuleLambda core module). */
interface BillingClientInterface

/** Holds the activity provider the billing client starts its flows from. */
class BillingClientWrapper(val activityProvider: ActivityProvider) : BillingClientInterface
