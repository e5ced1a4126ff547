/*
 * Opens the equipment screen through a deep link, then ends the current training.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class EquipmentDeepLinkLauncher(private val host: TrainingViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${host.context.packageName.replace(".debug", "")}://equipment")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        host.exitTraining(true)
    }
}
