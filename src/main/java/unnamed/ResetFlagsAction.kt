/*
 * Callback that, on every call, sets trueFlag to true and falseFlag to false.
 */
package unnamed

internal class ResetFlagsAction(
    val trueFlag: androidx.compose.runtime.MutableState<Boolean>,
    val falseFlag: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        trueFlag.value = true
        falseFlag.value = false
    }
}
