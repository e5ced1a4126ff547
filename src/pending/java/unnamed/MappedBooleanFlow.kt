package unnamed

/** Flow that emits the Boolean flag read from each settings value of [upstream]. */
class MappedBooleanFlow(@JvmField val upstream: Flow4<TrainingSettingsStore>) : Flow4<Boolean> {
    override suspend fun collect(collector: ValueEmitter<Boolean>) {
        // The wrapping collector maps each settings value as it arrives.
        upstream.collect(MappedBooleanCollector(collector))
    }
}
