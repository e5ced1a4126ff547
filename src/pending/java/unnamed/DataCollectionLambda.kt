package unnamed

/**
 * Collects the stored settings and mirrors them into the owner's state.
 */
internal suspend fun collectAppCustomization(owner: ResourceProvider2) {
    owner.settingsStore.data.collect(StateUpdater(owner))
}

class StateUpdater(private val owner: ResourceProvider2) : ValueEmitter {
    override suspend fun emit(value: Any?) {
        // The cast fails if the store emits anything other than ApplicationSettings.
        val settings = value as ApplicationSettings
        val state = owner._appCustomization
        // Retry until compareAndSet succeeds, so concurrent writers cannot drop this update.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, settings.adminSettings.enabled))
    }
}
