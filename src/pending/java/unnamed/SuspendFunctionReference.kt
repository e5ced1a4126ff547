/*
 * Suspend adapter that passes its block to PlaylistCollectFunctions.collect along with the held
 * ActionSource.
 */
package unnamed

public class SuspendFunctionReference(private val receiver: ActionSource) {
    public suspend operator fun invoke(block: (Any?) -> Any?): Any? {
        return PlaylistCollectFunctions.collect(receiver, block)
    }
}
