/*
 * Shared supplier that returns a new random UUID on each call.
 */
package unnamed

import java.util.UUID

internal object UuidProvider : () -> UUID {

    override fun invoke(): UUID = UUID.randomUUID()
}
