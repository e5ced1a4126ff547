/*
 * Polls the video player once a second while the given scope is active. Each pass emits a tracking
 * event with the current position and logs the position and buffered position. The loop ends when
 * the scope stops being active, or when emit or delay is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal class VideoPositionMonitorJob(
    private val player: VideoPlayer,
) {
    suspend fun run(scope: CoroutineScope) {
        val exoPlayer = player.player
        AppLogger.tag(TAG)
        AppLogger.info("Start listening video position")

        while (scope.isActive) {
            // The position is read again below, so during playback the logged value can differ
            // slightly from the emitted one.
            player.mutableEvents.emit(QualityFallbacks.TrackingEvent(exoPlayer.currentPosition))

            val position = exoPlayer.currentPosition
            AppLogger.tag(TAG)
            AppLogger.info("-------- Progress video Info --------")
            AppLogger.tag(TAG)
            AppLogger.info("Video position = $position")
            val bufferedPosition = exoPlayer.bufferedPosition
            AppLogger.tag(TAG)
            AppLogger.info("Video buffered position = $bufferedPosition")
            delay(1.seconds)
        }
    }

    private companion object {
        const val TAG = "yob"
    }
}
