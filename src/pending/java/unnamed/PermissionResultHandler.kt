/*
 * Handles a permission result: GRANTED triggers the download action, tracks the downloadPermission
 * event and clears permissionState, NOT_GRANTED only clears permissionState, and any other value
 * changes nothing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalrilia.download.DownloadContract.DownloadActions
import com.jalrilia.download.JalriliaDownload

class PermissionResultHandler(
    val downloadState: DownloadActions,
    val preferences: AnalyticsTracker2,
    val appContext: Context,
    val permissionState: MutableState<Boolean>
) : (FlowItem) -> Unit {
    override fun invoke(result: FlowItem) {
        if (result == FlowItem.GRANTED) {
            downloadState.onAction()

            preferences.track(
                context = appContext,
                event = AnalyticsEvents.downloadPermission.apply {
                    // The value param is true unless the download status, read after onAction has
                    // run, is Completed.
                    params = setOf(
                        AnalyticsParam(
                            key = "value",
                            value = downloadState.currentState().status() != JalriliaDownload.Completed
                        )
                    )
                }
            )
            permissionState.value = false
        }

        if (result == FlowItem.NOT_GRANTED) {
            permissionState.value = false
        }
    }
}
