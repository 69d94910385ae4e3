// Fewest-lines stand-ins for types that only the library copies name: no other file holds
// them and no served library class fits their members.
package unnamed

// Holds the future owner that ChainedFutureFunction chains onto (read when apply runs).
class FutureSourceHolder(@JvmField val owner: Any?)
