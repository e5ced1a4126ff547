/*
 * Writes -1 into the periodMillis key of the given mutable preferences.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class ResetValueAction(
) {
    suspend operator fun invoke(receiver: MutablePreferences) {
        receiver.set(PreferenceKeys2.periodMillis, -1L)
    }
}
