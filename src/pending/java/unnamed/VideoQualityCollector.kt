/*
 * Collects non-null download qualities from the player state flow, looks each up in the current
 * PlayerState's videoUrls, falls back through QualityFallbacks when no URL is found, then records
 * the chosen quality and finishes the view model with its URL; any exception is logged instead.
 */
package unnamed

class VideoQualityCollector(private val viewModel: TrainingPlaybackViewModel) {
    suspend operator fun invoke() {
        viewModel.storeOwner.getPlayerState().collect(NonNullCollector<DownloadQuality>(object : FlowCollector3<DownloadQuality> {
            override suspend fun emit(value: DownloadQuality) {
                try {
                    var urls = (viewModel.positionState.value as PlayerState).videoUrls
                    val quality = VideoQualityMapper.toVideoQuality(value)

                    var url = urls.get(quality) as String?
                    if (url.isNullOrEmpty()) url = null
                    val (selectedQ, selectedUrl) = if(url==null){
                        val TAG: String = "IndoorPlayerViewModel"
                        AppLogger.tree.tag(TAG)
                        AppLogger.tree.warn(quality.toString() + " not available for this video, falling back to best quality")
                        val fallbackUrl = QualityFallbacks.pickUrl(viewModel.eventChannel, urls)
                        // The fallback quality is the key whose URL equals the fallback URL; with
                        // no match, fromVideoQuality receives null.
                        Pair(DownloadQuality.fromVideoQuality(urls.entries.firstOrNull { it.value==fallbackUrl }?.key),fallbackUrl)
                    } else Pair(value, url)

                    viewModel.storeOwner.getSelectionState().update(null, selectedQ)
                    TrainingPlaybackViewModel.finishWithPosition(viewModel, selectedUrl)
                } catch (e: Exception) {
                    val TAG: String = "IndoorPlayerViewModel"
                    AppLogger.tree.tag(TAG)
                    AppLogger.tree.error(e.message ?: "Video quality not found.")
                }

            }

        }))
    }

}
