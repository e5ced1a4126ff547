/*
 * Drives a sequence builder by yielding each producer result in turn, stopping at the first null
 * the producer returns.
 */
package unnamed

class SequenceBuilderCoroutine(private val producer: () -> Any?) : suspend (SequenceScope<Any>) -> Unit {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: SequenceScope<Any>) {
        while (true) {
            val value = producer.invoke() ?: break
            scope.yield(value)
        }
    }
}
