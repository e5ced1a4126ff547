/*
 * Passes the current string to onValue only when it is non-null, loading is false, and enabled is
 * true.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun notifyValueChange(
    enabled: Boolean,
    onValue: (String) -> Unit,
    valueState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    val value = valueState.value
    if (value != null && !loadingState.value && enabled) {
        onValue(value)
    }
}
