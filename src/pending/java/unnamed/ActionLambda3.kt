/*
 * Wraps a captured target as a zero-argument function, casting it to the type its branch needs.
 */
package unnamed

// Zero-argument action; `kind` selects which captured target is invoked.
internal class ActionLambda3(private val target: Any, private val kind: Int) : () -> Any? {
   override operator fun
   invoke(): Any? = when (kind) {
       // Kind 0 gives Unit from invocation1; every other kind returns invocation2's result.
       0 -> invocation1()
       else -> invocation2()
   }

    private fun invocation2(): Any? {
        return (target as RideState).get()
    }

    private fun invocation1() {
        (target as ConversationsListScreen).conversationsListScreenViewModel.handleAction(ScreenState.Requested)
    }
}
