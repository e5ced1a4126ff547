/*
 * Calls release on whichever FilterResult the holder contains when run.
 */
package unnamed

class ReleaseStateAction(
    private val state: ValueHolder<FilterResult>
) {
    fun run() {
        state.value.release()
    }
}
