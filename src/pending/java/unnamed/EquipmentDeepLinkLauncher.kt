package unnamed

import android.content.Intent
import android.net.Uri

class EquipmentDeepLinkLauncher(private val host: TrainingViewModel2) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        host.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${host.context.packageName.replace(".debug", "")}://equipment")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        host.finishTraining(true)
    }
}
