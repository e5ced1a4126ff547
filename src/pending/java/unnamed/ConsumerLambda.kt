/*
 * Wraps a callback as an Int function that ignores the index.
 */
package unnamed

class ConsumerLambda(private val callback: (ConsumerValue) -> Unit, private val value: ConsumerValue) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback(value)
    }
}
