/*
 * Replaces the sport type of one block in the stored dispositions, then saves and refreshes. It
 * takes the first value of the repository's dispositionsBySport flow and changes only the entry
 * for the sport in the view model's SettingsState. Within that entry only dispositions whose type
 * matches the given sport are changed. The whole map is written back through updateSettings before
 * refreshCategoryItems runs.
 */
package unnamed

class SportSegmentUpdater(
    private val routeEditor: TrainingViewModel,
    private val sport: DispositionItem,
    private val segmentIndex: Int,
    private val newSegments: List<DataBlockItem>
) {
    suspend fun update() {
        val currentMapFlow = routeEditor.repository.dispositionsBySport
        // If the flow yields nothing, the method returns without saving or refreshing.
        val currentMap = FlowUtils.firstOrNull(currentMapFlow) ?: return

        // mutableState.value must be a SettingsState, otherwise the cast throws
        // ClassCastException.
        val updatedMap = currentMap.mapValues { (sportType, dispositions) ->
            if (sportType != (routeEditor.mutableState.value as SettingsState).sport) return@mapValues dispositions

            dispositions.map { disposition ->
                if (disposition.type == this.sport) {
                    disposition.copy(
                        blocks = disposition.blocks.mapIndexed { index, block ->
                            if (index == segmentIndex) {
                                // Only the first of newSegments is used, and an empty list leaves
                                // the block unchanged. If segmentIndex matches no block, nothing
                                // changes but the map is still saved.
                                val blockSports = CollectionUtils.firstOrNull(newSegments)
                                blockSports?.let { block.copy(sportType = it) } ?: block
                            } else {
                                block
                            }
                        }
                    )
                } else disposition
            }
        }
        routeEditor.repository.updateSettings(DashboardSettingsMapper(updatedMap))
        routeEditor.refreshCategoryItems()
    }
}
