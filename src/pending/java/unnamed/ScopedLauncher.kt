/*
 * Runs owner.loadState in the view model's scope, which is cancelled when the view model is
 * cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScopedLauncher(val owner: StateViewModel) {
    fun launch() {
        owner.viewModelScope.launch {
            owner.loadState()
        }
    }
}
