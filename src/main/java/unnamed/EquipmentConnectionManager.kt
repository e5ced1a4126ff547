package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Turns playback callbacks into replayed flows; only onResume, onStop and onError act, and the
 * record callbacks do nothing.
 */
class EquipmentConnectionManager(private val child: DeviceManager2) : PlaybackCallbacks {
    var started = false

    /** The activity the equipment scan runs for (TrainingViewModel2 detaches it when cleared). */
    val scanner = Scanner()

    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    internal val connectionChannel = MutableSharedFlow<Any?>(replay = 1)
    val connectedStateFlow = connectionChannel.asSharedFlow()

    /**
     * replay = 1 lets a collector that subscribes late still get the latest connection state.
     */
    private val eventChannel = MutableSharedFlow<EquipmentConnectionState>(replay = 1)
    val connectionEventFlow = eventChannel.asSharedFlow()


    override fun onError(statistic: ProfileStatistic) {
        // Runs in the manager's own scope, so the caller never suspends.
        scope.launch { FlowEmitter2(this@EquipmentConnectionManager, statistic).run() }
    }


    override fun onStop() {
        scope.launch { eventChannel.emit(EquipmentConnectionState.DISCONNECTED) }
    }

    override fun onRecordAdded(record: EquipmentRecord) {}

    override fun onResume() {
        scope.launch { eventChannel.emit(EquipmentConnectionState.CONNECTED) }
    }

    override fun onRecordSelected(record: EquipmentRecord) {}

    override fun onRecordDeleted(record: EquipmentRecord) {}

    override fun onRecordUpdated(record: EquipmentRecord) {}

    override fun onRecordRemoved(record: EquipmentRecord) {}

    override fun onRecordExported(record: EquipmentRecord) {}

    override fun onRecordShared(record: EquipmentRecord) {}

    override fun onMuteChanged(muted: Boolean) {}

    override fun onEnd() {}

    /**
     * Registers this manager on the equipment manager and emits the current connection state.
     */
    fun connect() {
        // Registered before the state check, so any callback that arrives after connect reaches
        // this manager.
        child.session = this
        started = true
        val primaryEquipment = child.primaryEquipment

        // A missing primary equipment counts as disconnected and emits DISCONNECTED.
        if (primaryEquipment?.isConnected() == true) {
            onResume()
        } else {
            onStop()
        }
    }

    override fun onPause() {}

    /** Connects once: a later call does nothing until started is reset. */
    fun start() {
        if (!started) connect()
    }

    /** The requests to show the equipment screen, for the screen hosting the training to open it. */
    val openEquipmentsRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun openEquipments() {
        openEquipmentsRequests.emit(Unit)
    }

    class Scanner {
        var host: android.app.Activity? = null
    }
}

/** The equipment's connection as the manager reports it on connectionEventFlow. */
enum class EquipmentConnectionState { CONNECTED, DISCONNECTED }
