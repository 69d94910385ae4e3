// Fewest-lines stand-ins (part three) for types that only the small lib-other helpers (library unknown) name.
package unnamed

class KeyValue(@JvmField val key: String, @JvmField val value: Any?)
interface PaymentRouteArgs
interface NavigationTarget
