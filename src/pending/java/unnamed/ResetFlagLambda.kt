package unnamed

internal  class ResetFlagLambda(
    private val flag: upe<Boolean>
) : () -> Unit {
    /**
     * Every call sets the flag to false, so calling it again changes nothing.
     */
    override fun invoke() {
        flag.value = false
    }
}
