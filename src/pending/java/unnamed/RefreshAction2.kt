/*
 * Callable that triggers a refresh on the held target when invoked.
 */
package unnamed

class RefreshAction2(val target: Refreshable3) : () -> Unit {
    override fun invoke() {
        target.refresh()
    }
}
