/*
 * Loads a section's playlist into the owner's UI state. Two block streams built from the owner's
 * equipment store are merged by PlaylistCombiner. Each merged value has its videos reordered by
 * the owner's playlist order and is then written into uiState. The store value must be a
 * PlaylistDataSource, or the cast throws.
 */
package unnamed

class CourseDataCollector(
    private val owner: TrainingViewModel2,
    private val sectionId: Int
) {
    suspend fun load() {
        val service: PlaylistDataSource =
            owner.equipmentStore.value as PlaylistDataSource

        val detailsStream = BlockStream(PlaylistDetailsFetcher(service, sectionId, null))
        val lambdaStream = BlockStream(PlaylistDetailsLambda(service, sectionId, null))
        CombinedStream(lambdaStream, detailsStream, PlaylistCombiner(3, null))
            .flowOn(k47.a)
            .collect(UiStateCollector(owner))
    }

    private class UiStateCollector(
        private val owner: TrainingViewModel2
    ) : ValueEmitter<Any?> {
        override suspend fun emit(value: Any?) {
            val typedValue = value as PlaylistData
            // With an order set, videos follow its sequence, and ids with no matching video are
            // dropped, as are unlisted videos; order [3, 1] over ids 1, 2, 3 gives 3 then 1. With
            // no order, the list is kept as received.
            val videos: List<SectionVideo> = owner.playlistOrder?.let { order ->
                val orderedVideos = typedValue.videos.associateBy { it.id }
                order.mapNotNull { position ->
                    orderedVideos[position.toInt()]
                }
            } ?: typedValue.videos

            val uiState = owner.uiState
            // Retrying until compareAndSet succeeds keeps an update that lands between the read
            // and the write from being overwritten.
            while (true) {
                val state = uiState.value
                val updated = state.copy(
                    playlist = PlaylistData(
                        typedValue.playlistId,
                        typedValue.title,
                        typedValue.thumbnailSmall,
                        typedValue.thumbnailLarge,
                        typedValue.numberVideo,
                        typedValue.author,
                        videos
                    )
                )
                if (uiState.compareAndSet(state, updated)) break
            }
        }
    }
}
