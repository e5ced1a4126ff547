/*
 * Each call runs refresh on the held receiver.
 */
package unnamed

class ReferenceRunner(private val receiver: ContextHolder4) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
