package unnamed

class CompletionNotifierLambda(
    private val callback: Callback4?,
    private val pairsState: upe<List<Pair<Int, Boolean>>>,
    private val enabledState: upe<Boolean>,
) {
    /**
     * onStop fires only with pairs present and enabled set; a null callback does nothing.
     */
    fun notifyIfReady() {
        val pairsNotEmpty: Boolean = pairsState.value.isNotEmpty()
        if (pairsNotEmpty && enabledState.value) {
            callback?.onStop()
        }
    }
}
