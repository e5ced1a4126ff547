package unnamed

class MarkRegisteredAction(private val record: EquipmentRecord, private val repository: SensorRepository) : suspend (RemoteVoid) -> Unit {
    override suspend fun invoke(value: RemoteVoid) {
        // The flag is set first so the saved record shows it registered.
        record.registered = true
        repository.store.save(record)
    }
}
