/*
 * A suspending function object that binds an ActionSource, passes it with the given function to
 * PlaylistCollectFunctions.collect, and returns the result.
 */
package unnamed

internal class ReceiverCollectFunction(
    private val receiver: ActionSource,
) : suspend (Function1<Any?, Any?>) -> Any? {

    override suspend fun invoke(function: Function1<Any?, Any?>): Any? =
        PlaylistCollectFunctions.collect(
            receiver,
            function,
        )
}
