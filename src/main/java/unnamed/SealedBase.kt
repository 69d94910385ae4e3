/*
 * Empty sealed root type; its subclasses must share this package and module.
 */
package unnamed

sealed class SealedBase
