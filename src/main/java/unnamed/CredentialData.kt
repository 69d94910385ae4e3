/*
 * Abstract base whose subclasses each report their own type value.
 */
package unnamed

abstract class CredentialData {

    abstract fun type(): Any?

    companion object
}
