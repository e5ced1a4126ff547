package unnamed

internal suspend fun TrainingViewModel2.collectSettings() {
    // Suspends until settingsStore.flow completes, forwarding each Boolean it emits.
    settingsStore.flow.collect(BooleanStateCollector(this))
}
