/*
 * Handles UI events from the conversations screen: a permission event launches the notification
 * permission request, and a dispatch event forwards its payload to the screen's dispatch.
 */
package unnamed

import android.Manifest
import android.os.Build
import kotlinx.coroutines.flow.FlowCollector

private class PermissionRequestCollector<T>(
    private val viewModel: ConversationsListScreen,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.RequestNotificationPermission -> {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13, so on older
                // versions the event is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    viewModel.permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS, null)
                }
            }
            is UiEvent.Dispatch -> { viewModel.dispatch(value.payload) }
        }
    }
}
