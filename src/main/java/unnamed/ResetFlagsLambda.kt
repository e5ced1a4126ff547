/*
 * Clears both the loading flag and the error flag when invoked.
 */
package unnamed

class ResetFlagsLambda(
    private val isLoading: ValueHolder<Boolean>,
    private val hasError: ValueHolder<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = false
        hasError.value = false
    }
}
