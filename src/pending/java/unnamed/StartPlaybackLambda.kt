/*
 * Stores a training state on the view model and starts playback only when that state offers an HD
 * media. Otherwise it marks the UI player state idle and stops the player. The HD path builds a
 * source from the HD URI, the view model's data source factory, an extractor adapter, a DRM
 * session manager and a load-error policy. The player is then prepared and played.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState

class StartPlaybackLambda(
    private val viewModel: PlaybackViewModel,
    private val trainingState: TrainingState
) {
    suspend operator fun invoke(){
        viewModel.trainingState = trainingState

        val mediaSourceFactory = viewModel.mediaSourceProvider.dataSourceFactory
        val medias = trainingState.medias
        medias.containsKey(DownloadQuality.AUTO)
        // Only HD counts. Any other quality leaves the source null and takes the idle branch.
        val mediaSource = when {
            trainingState.medias.containsKey(DownloadQuality.HD) -> {
                val extractorAdapter = ExtractorFactoryAdapter(ExtractorProvider())
                val drmLock = Any()
                val loadErrorHandlingPolicy = androidx.media3.exoplayer.upstream.a()
                val mediaItem = DownloadRequest2.fromUri(medias[DownloadQuality.HD]!!)
                val drmConfig = mediaItem.playbackConfig!!.drmConfig
                // Without a DRM configuration the library's default session manager is used
                val drmSessionManager = if (drmConfig == null) {
                    androidx.media3.exoplayer.drm.b.a
                } else {
                    synchronized(drmLock) {
                        DrmHelper.create(drmConfig)!!
                    }
                }
                androidx.media3.exoplayer.source.m(
                    mediaItem, mediaSourceFactory, extractorAdapter, drmSessionManager, loadErrorHandlingPolicy, 1048576, null
                )
            }
            else -> null
        }

        if (mediaSource != null){
            // With no player, nothing is played.
            viewModel.player?.let {
                it.r0(mediaSource)

                it.prepare()
                // The position passed is startPosition times 1000, so a start of 12 becomes 12000.
                // It is 0 when the state or position is missing.
                it.Z(5, viewModel.trainingState?.startPosition?.times(1000) ?: 0)
                it.play()
            }
        } else {
            viewModel.uiState.updateState(
                null,
                viewModel.uiState.value.copy(playerState = androidx.media3.common.Player.STATE_IDLE)
            )
            viewModel.player?.stop()
        }
    }
}
