/*
 * Stateless function that sets the host's dismissState dismissed flag back to false.
 */
package unnamed

object ClearDismissedFlag : (DismissibleHost) -> Unit {
    override fun invoke(p1: DismissibleHost) {
        p1.dismissState().dismissed = false
    }
}
