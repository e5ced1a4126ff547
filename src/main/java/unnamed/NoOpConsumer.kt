/*
 * Singleton function object that accepts any item and does nothing with it.
 */
package unnamed

object NoOpConsumer:(Any) -> Unit {
    override fun invoke(item:Any) {
    }
}
