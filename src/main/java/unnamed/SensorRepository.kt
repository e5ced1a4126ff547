package unnamed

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
}
