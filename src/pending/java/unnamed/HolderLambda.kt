/*
 * Suspending getter that reads the holder's state value each time it is invoked.
 */
package unnamed

class HolderLambda(
    private val holder: StateHolder
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return holder.state.value
    }
}
