/*
 * Runs a suspending block with the stored data source as its receiver.
 */
package unnamed

class SuspendInvoker<out T>(
    private val block: suspend DataSource.() -> T,
    private val receiver: DefaultDataSource
) {
    suspend fun run(): T {
        return block.invoke(receiver)
    }
}
