package unnamed

/**
 * Loads the stored selection, publishes it as an event and applies the parsed
 * status to the view model.
 */
class CurrentItemLoader(private val owner: FilterEquipmentViewModel) {

    suspend fun load() {
        val stored = owner.selectionStore.current()
        val key : String? = stored?.statusKey
        // With nothing stored or no key, serialId is null; the event then carries null and
        // applyStatus gets null.
        val serialId : BannerStatus? = key?.let { BannerStatus.Companion.fromKey(it) }
        val selectedItem = owner.events
        val emit = FilterEquipmentViewModel.Event.Selection(serialId?.code)
        // The event is emitted before the status is applied.
        selectedItem.emit(emit)
        owner.applyStatus(serialId, null)
    }
}
