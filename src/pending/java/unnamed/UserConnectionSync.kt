/*
 * Loads local state and connects the user in the manager's viewModelScope. A null user only logs a
 * message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UserConnectionSync(
    private val user: UserObject?,
    private val manager: UserSyncManager,
) {

    fun run(scope: CoroutineScope) {
        user?.let { user ->
            manager.viewModelScope.launch {
                manager.loadLocalState()
            }
            // This is a separate launch, so connect does not wait for loadLocalState.
            manager.viewModelScope.launch {
                manager.connect(user)
            }
        } ?: run {
            Logger.d("User not connected")
        }
    }
}
