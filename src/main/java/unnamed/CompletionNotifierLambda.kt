/*
 * Calls the optional callback's onStop only when the pairs list has at least one entry and the
 * enabled flag is true.
 */
package unnamed

import androidx.compose.runtime.MutableState

class CompletionNotifierLambda(
    private val callback: Callback4?,
    private val pairsState: MutableState<List<Pair<Int, Boolean>>>,
    private val enabledState: MutableState<Boolean>,
) {
    fun notifyIfReady() {
        val pairsNotEmpty: Boolean = pairsState.value.isNotEmpty()
        if (pairsNotEmpty && enabledState.value) {
            callback?.onStop()
        }
    }
}
