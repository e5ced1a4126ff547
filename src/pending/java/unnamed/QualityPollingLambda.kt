/*
 * Builds a suspend block that polls forever, copying the repository's computed download state into
 * the entry's status. It stops only when its coroutine is cancelled, at the delay.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import com.jalrilia.download.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Refreshes the download status of the training every second.
fun downloadStatusPolling(
    downloader: DownloadManager.Entry,
    repository: DownloadRepository,
    trainingState: TrainingState,
): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // Both values are read again on each pass, so changes to trainingState appear within one
        // poll.
        val quality = trainingState.id
        val qualityState = trainingState.videoQualities
        val state = repository.downloadStateFor(quality, qualityState)
        downloader.status.value = state
        delay(1.seconds)
    }
}
