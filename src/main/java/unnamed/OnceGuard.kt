package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * One flag shared by every OnceCallback: set by the first call that gets through.
 */
object OnceGuard {
    @JvmField
    val fired = AtomicBoolean(false)
}
