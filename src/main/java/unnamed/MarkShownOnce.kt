/*
 * Calls startObserving only while the flag is false, then sets it true.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun markShownOnce(
    repository: SportSettingsViewModel,
    flag: MutableState<Boolean>,
) {
    if (!flag.value) {
        repository.startObserving()
        flag.value = true
    }
}
