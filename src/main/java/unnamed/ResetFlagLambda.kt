/*
 * Acts as a no-argument callback that switches a Compose boolean state back to false.
 */
package unnamed

internal  class ResetFlagLambda(
    private val flag: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
