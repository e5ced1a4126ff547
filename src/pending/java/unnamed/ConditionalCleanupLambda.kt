package unnamed

/**
 * Registers [callback] and an extra action on the receiver, then applies
 * [l7k.a] to it unless [keepOpen] is set.
 */
class ConditionalCleanupLambda(
    private val callback: () -> Unit,
    private val keepOpen: Boolean
) : Function1<o7k, kotlin.Unit> {

    override fun invoke(event: o7k) {
        // First, dispatch the main callback
        val continuation = InvokeCallbackLambda(callback)
        l7k.d(event, null, continuation)

        val handler = AlwaysFalseLambda(0)
        event.a(
            s6k.c,
            n4(null, handler)
        )

        // l7k.a runs last, after both registrations, and is skipped entirely when keepOpen is
        // true.
        if (!keepOpen) {
            l7k.a(event)
        }
    }
}
