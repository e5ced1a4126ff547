/*
 * Asks the repository's remote service for a coordinate in the given mode, wraps that request with
 * the repository defaults and an ExceptionRethrower, and re-emits every resulting DataState into
 * the given collector.
 */
package unnamed

class GpsCoordinateRetriever(
    private val owner: GpsCoordinateRepository,
    private val mode: Int
) {
    suspend operator fun invoke(collector: FlowCollector2<DataState<SerialPortNotification>>) {
        val remoteSource = owner.service
        val flow = BaseRemoteRepository.requestWithDefaults(owner, remoteSource.retrieveCoordinate(mode, 25000), "retrieveCoordinateForGpsModeObjectFromService", null, ExceptionRethrower(0), null, 20)
        CoroutineUtils.emitAll(collector, flow)
    }
}
