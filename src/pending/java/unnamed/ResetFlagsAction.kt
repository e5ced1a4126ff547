package unnamed

internal class ResetFlagsAction(
    val trueFlag: MutableValue<Boolean>,
    val falseFlag: MutableValue<Boolean>
) : () -> Unit {

    /**
     * Each call sets the same end state, so repeated calls change nothing more.
     */
    override fun invoke() {
        trueFlag.value = true
        falseFlag.value = false
    }
}
