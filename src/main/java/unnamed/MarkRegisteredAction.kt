/*
 * Per-item flow step that flags the equipment record as registered and saves it through the
 * repository DAO.
 */
package unnamed

class MarkRegisteredAction(private val record: EquipmentRecord, private val repository: SensorRepository) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        record.isRegistered = true
        repository.equipmentDao.save(record)
    }
}
