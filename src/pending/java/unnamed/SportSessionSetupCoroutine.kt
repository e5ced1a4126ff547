package unnamed

import android.content.Context
import android.os.Build
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

/**
 * Setup coroutine for a training session: initializes the EquipmentManager, takes the sport of the
 * current equipment entry when an equipment is set, loads the content and requests
 * POST_NOTIFICATIONS on Android 13+.
 */
class SportSessionSetupCoroutine(
    val context: Context,
    val sportState: ValueState<JalriliaSport>,
    val presenter: TrainingContentViewModel2,
    val contentState: ValueState<JalriliaContent>,
    val permissionRequester: PermissionCallback<String, Boolean>,
    val sessionState: ValueState<EquipmentManager>
) {

    /**
     * Equipment setup, content loading and the permission request run in this order on every call.
     */
    suspend fun run() {
        EquipmentManager.getInstance().init(context)
        // -1 marks that no equipment is set; the stored sport is then left unchanged.
        if (sessionState.value.currentEquipmentId != -1L) {
            // The sport type of the current entry is 1-based; without an entry the first sport is used.
            EquipmentManager.getInstance().connectEquipment()
            val telemetryDevice = EquipmentManager.getInstance().getCurrentEntry()
            val typeIndex = (telemetryDevice?.sportType ?: 1) - 1
            // The sport type must lie between 1 and the number of JalriliaSport values.
            sportState.value = JalriliaSport.values()[typeIndex]
        }
        val defaultSport = sportState.value
        val content = contentState.value
        // Content is loaded only after the sport is settled, so it uses the equipment's sport.
        presenter.loadContent(content, defaultSport)
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionRequester.invoke("android.permission.POST_NOTIFICATIONS", null)
        }
    }
}
