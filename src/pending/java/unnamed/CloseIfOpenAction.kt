/*
 * Shared stateless action that closes a ClosablePanel only when it reports isOpen.
 */
package unnamed

class CloseIfOpenAction private constructor() : (ClosablePanel) -> Unit {
    override fun invoke(closeable: ClosablePanel) {
        if (closeable.isOpen) {
            closeable.close()
        }
    }

    companion object {
        @JvmField
        val instance = CloseIfOpenAction()
    }
}
