package unnamed

import com.jalrilia.equipment.FoundDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The user's equipment and sensors: those the backend knows, through its service, and those stored
 * on the device, through the equipment and profile DAOs.
 */
class SensorRepository(
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
    val api: RouteApi,
    val equipmentDao: EquipmentDao,
    val profileDao: DeviceRepository2,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "SensorRepository"

    /** Registers a profile's saved sensor with the backend, then marks its row registered. */
    fun flowRegisterEquipment(record: EquipmentRecord, device: FoundDevice?): Flow<Unit> = flow {
        DeviceRegistrar(this@SensorRepository, profileDao.getById(record.profileId!!)!!, record, device).register(this)
    }

    /**
     * Registers with the backend each equipment saved for the stored profiles that is not yet
     * registered; one that fails stays unregistered, to be sent at the next start. Emits those the
     * backend took.
     */
    fun registerEquipments(): Flow<List<EquipmentRecord>> = flow {
        val unregistered = profileDao.getAll().flatMap { equipmentDao.getEquipmentsForProfile(it.id!!) }.filter { !it.isRegistered }
        for (record in unregistered) {
            try {
                flowRegisterEquipment(record, null).collect()
            } catch (e: Exception) {
                AppLogger.warn("registerEquipments: ${record.name} not registered", e)
            }
        }
        emit(unregistered.filter { it.isRegistered })
    }.flowOn(Dispatchers.IO)
}
