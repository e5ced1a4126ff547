/*
 * Supplier returning a new random version-4 UUID on each call.
 */
package unnamed

import java.util.UUID

object RandomUuidFactory : () -> UUID {
    override fun invoke(): UUID = UUID.randomUUID()
}
