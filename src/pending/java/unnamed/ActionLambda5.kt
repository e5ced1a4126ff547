package unnamed

/**
 * Invokes [action] with the host's handle and the given offset.
 */
internal class ActionLambda5(
    private val action: (HostHandle, TouchOffset) -> Unit,
    private val view: PagedDelegateView
) : Function1<TouchOffset, Unit> {
    override fun invoke(offset: TouchOffset) {
        // The handle is read on every call, so a replaced host handle is picked up.
        val handle = view.host.handle
        action(handle, offset)
    }
}
