/*
 * Each call returns a new random UUID when rngClass is 0, and a fresh CircularCounter(0)
 * otherwise.
 */
package unnamed

import java.util.UUID

class IdFactoryLambda(val rngClass: Int): () -> Any {
    companion object {
        @JvmField
        val SHARED = IdFactoryLambda(0)
    }
    override fun invoke(): Any =
        when (this.rngClass) {
            0 -> UUID.randomUUID()
            else -> CircularCounter(0)
        }
}
