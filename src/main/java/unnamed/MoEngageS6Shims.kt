// Fewest-lines shims for MoEngage SDK names the copies call that no file holds; only the members
// called, each doing what its callers imply.
package unnamed

/** The SDK's process-lifecycle manager (Core_LifecycleManager); LogMessageSupplier5 only loads it. */
object LifecycleHelper

/** An instance's settings as LogMessageSupplier5 reads them: enabled while the SDK is enabled for the instance. */
class InstanceSettings(@JvmField val enabled: Boolean)

class CachedInstanceConfig(@JvmField val settings: InstanceSettings)

object ConfigCache {
    @JvmStatic
    fun forInstance(sdkInstance: SdkInstance2): CachedInstanceConfig = CachedInstanceConfig(InstanceSettings(SdkStates.isEnabled(sdkInstance)))
}

/** The two singletons LogMessageSupplier5 hands out for id 28 and for unknown ids. */
object PrimaryDefault
object FallbackDefault
