/*
 * Turns sensor readings and link-status events from the equipment layer into one status snapshot
 * in statusState, each time by copying the current snapshot and passing the copy to setStatus.
 * Each sensor setter first forwards to the base class. It then uses launched coroutines to mark
 * the metric as seen once and to store the newest value, and the additional heart rate, cadence
 * and power setters also clear the matching primary metric. setPrimaryStatus drives the connection
 * state: CONNECTING arms a 30-second timeout, CONNECTED either reports CONNECTED or moves to
 * ACTION_REQUIRED with a background job, and any other status is reported as an error. The fields
 * dataWasReceived, waitForRestartedConnection and job decide whether the action-required path may
 * start, and resetConnection clears all three.
 */
package unnamed

import android.content.SharedPreferences
import com.jalrilia.InitializationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open for subclassing, but the sensor setters, startConnection, updateState and setPrimaryStatus
 * are final; only the log-only hooks such as setViewBitGym and setSpmView stay overridable.
 */
open class EquipmentConnectionViewModel(
    private val errorReporter: AnalyticsTracker,
    applicationStateHandler: ApplicationStateHandler,
    baseContext: BaseContext,
    deviceRepository: DeviceRepository,
    profileManager: EquipmentManager,
    preferences: SharedPreferences,
) : BaseEquipmentConnectionViewModel(
    baseContext,
    applicationStateHandler,
    deviceRepository,
    preferences,
    profileManager
) {

    /**
     * Holds the coroutine running actionRequiredCoroutine. It is cancelled by resetConnection and
     * when a CONNECTED event finds data, and while it is active a second empty CONNECTED event
     * starts no other.
     */
    private var job: Job? = null
    /**
     * Read only in setPrimaryStatus and set to false by resetConnection; while true, an empty
     * CONNECTED event does not move to ACTION_REQUIRED.
     */
    private var waitForRestartedConnection = false
    /**
     * Set when updateState gets a non-empty string or a CONNECTED event finds stored values; once
     * true, later empty CONNECTED events leave the state unchanged.
     */
    private var dataWasReceived = false

    final override fun setSpeed(s: String?) {
        super.setSpeed(s)
        // The seen-once flag is raised only by the first non-empty value; null or empty strings
        // still update speed below but never set the flag. Each launched coroutine reads
        // statusState.currentValue when it runs, not when this method is called.
        if (!statusState.currentValue.speedGotOnce && !StringChecks.isNullOrEmpty(s)) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(statusState.currentValue.copy(speedGotOnce = true))
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus((statusState.currentValue.copy(speed = s)))
        }
    }

    final override fun setAdditionalCadence(s: String?) {
        super.setAdditionalCadence(s)
        // The first non-empty additional cadence sets additionalCadenceGotOnce and also clears
        // cadence and cadenceGotOnce; a later non-empty setCadence call can set them again.
        if (!statusState.currentValue.additionalCadenceGotOnce && !StringChecks.isNullOrEmpty(s)) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(
                    statusState.currentValue.copy(
                        additionalCadenceGotOnce = true,
                        cadenceGotOnce = false,
                        cadence = null
                    )
                )
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus(statusState.currentValue.copy(additionalCadence = s))
        }
    }

    final override fun startConnection() {
        super.startConnection()
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("startConnectionProcess")

        ViewModelScopes.getViewModelScope(this).launch {
            // Waits 2000 ms before reading the profile; the entries list is only logged, and the
            // three sensor slots come from EquipmentManager entries.
            delay(2000)
            val profileEntries = profileManager.getProfileEntries()
            AppLogger.logger().tag("EquipmentConnectionViewModel").debug("AdditionalSensors: $profileEntries")
            // The snapshot is read after the delay, so values stored during the 2 s wait are kept
            // in the copy.
            val currentData1 = statusState.currentValue
            // For ELLIPTICAL or TREADMILL the third slot takes quinaryEntry; any other sport type
            // takes tertiaryEntry.
            val otherData = if (arrayListOf(
                    BannerStatus.ELLIPTICAL,
                    BannerStatus.TREADMILL
                ).contains(sportTypeState.currentValue)
            ) {
                profileManager.quinaryEntry
            } else {
                profileManager.tertiaryEntry
            }
            setStatus(
                currentData1.copy(
                    primarySensor = profileManager.secondaryEntry,
                    secondarySensor = profileManager.quaternaryEntry,
                    tertiarySensor = otherData
                )
            )
        }

    }

    final override fun updateState(s: String?) {
        // Any non-empty update counts as received data, which later keeps an empty CONNECTED event
        // from raising ACTION_REQUIRED.
        if (!StringChecks.isNullOrEmpty(s)) {
            dataWasReceived = true
        }
        // jalriliaProfile is filled from sensorData on the first update only; later updates keep
        // it.
        if (statusState.currentValue.jalriliaProfile == null) {
            setStatus(statusState.currentValue.copy(jalriliaProfile = sensorData))
        }
        super.updateState(s)
    }

    /**
     * Cancels the action-required job and clears both flags before starting
     * resetConnectionCoroutine, so the next empty CONNECTED event can raise ACTION_REQUIRED again.
     */
    fun resetConnection() {
        job?.cancel()
        job = null
        waitForRestartedConnection = false
        dataWasReceived = false
        ViewModelScopes.getViewModelScope(this).launch {
            resetConnectionCoroutine(this)
        }
    }

    /**
     * Sets ACTION_REQUIRED directly, leaving connected, job and both flags as they are.
     */
    fun setActionRequired() {
        setStatus(statusState.currentValue.copy(connectionState = ConnectionState.ACTION_REQUIRED))
    }

    /**
     * Only logs; this hook changes no state.
     */
    override fun setViewBitGym() {
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("OnSetViewBitGym")
    }

    override fun onCadenceAsAdditionalSet() {
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("setCadenceAsAdditional")
    }

    final override fun setAdditionalHeartRate(labelCurrent: String?) {
        super.setAdditionalHeartRate(labelCurrent)
        // Same pattern as setAdditionalCadence: the first non-empty additional heart rate also
        // clears heartRate and heartRateGotOnce.
        if (!statusState.currentValue.additionalHeartRateGotOnce && !StringChecks.isNullOrEmpty(
                labelCurrent
            )
        ) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(
                    statusState.currentValue.copy(
                        additionalHeartRateGotOnce = true,
                        heartRateGotOnce = false,
                        heartRate = null
                    )
                )
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus(statusState.currentValue.copy(additionalHeartRate = labelCurrent))
        }
    }

    override fun onPowerAsAdditionalSet() {
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("setPowerAsAdditional")
    }

    final override fun setCadence(s: String?) {
        super.setCadence(s)
        // An earlier setAdditionalCadence may have cleared cadenceGotOnce; in that case the next
        // non-empty cadence sets it again.
        if (!statusState.currentValue.cadenceGotOnce && !StringChecks.isNullOrEmpty(s)) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(statusState.currentValue.copy(cadenceGotOnce = true))
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus(statusState.currentValue.copy(cadence = s))
        }
    }

    override fun onHeartRateAsAdditionalSet() {
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("setHeartRateAsAdditional")
    }

    final override fun setHeartRate(labelCurrent: String?) {
        super.setHeartRate(labelCurrent)
        // heartRateGotOnce may have been cleared by setAdditionalHeartRate, so the first non-empty
        // value afterwards raises it again.
        if (!statusState.currentValue.heartRateGotOnce && !StringChecks.isNullOrEmpty(labelCurrent)) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(statusState.currentValue.copy(heartRateGotOnce = true))
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus(statusState.currentValue.copy(heartRate = labelCurrent))
        }
    }

    final override fun setPower(s: String?) {
        super.setPower(s)
        // powerGotOnce may have been cleared by setAdditionalPower, so the first non-empty value
        // afterwards raises it again.
        if (!statusState.currentValue.powerGotOnce && !StringChecks.isNullOrEmpty(s)) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(statusState.currentValue.copy(powerGotOnce = true))
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus(statusState.currentValue.copy(power = s))
        }
    }

    final override fun setPrimaryStatus(primaryStatus: DataPresenter.PrimaryStatus) {
        super.setPrimaryStatus(primaryStatus)
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("setPrimaryStatus $primaryStatus")
        // The state change runs in a launched coroutine after the base call and the log.
        ViewModelScopes.getViewModelScope(this).launch {
            when (primaryStatus) {
                DataPresenter.PrimaryStatus.CONNECTING -> {
                    setStatus(
                        statusState.currentValue.copy(
                            connectionState = ConnectionState.CONNECTING,
                            connected = false
                        )
                    )
                    // A CONNECTING event while the timeout is still pending does not restart it,
                    // so the 30 s count starts at the first of a run of CONNECTING events.
                    if (connectionTimeoutJob?.isActive == true) {
                        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("job already set")
                        return@launch
                    }
                    // Example: CONNECTING at t=0 with no later event leaves the state CONNECTING,
                    // and at t=30 s it becomes NOT_CONNECTED; if CONNECTED arrived first, the
                    // check below finds another state and changes nothing.
                    connectionTimeoutJob = ViewModelScopes.getViewModelScope(this@EquipmentConnectionViewModel).launch {
                        delay(30000)
                        if (statusState.currentValue.connectionState == ConnectionState.CONNECTING) {
                            setStatus(
                                statusState.currentValue.copy(
                                    connectionState = ConnectionState.NOT_CONNECTED,
                                    connected = false
                                )
                            )
                        }
                    }
                }
                DataPresenter.PrimaryStatus.CONNECTED -> {
                    // With a current entry, its equipmentId and name and the profile name go to
                    // getFentenoManager().setEquipment; without one this step is skipped.
                    EquipmentManager.getInstance().currentEntry?.let {
                        getFentenoManager().setEquipment(
                            EquipmentManager.getInstance().profileName,
                            it.equipmentId,
                            it.name
                        )
                    }

                    val dataPresenterData = statusState.currentValue
                    // All seven metric values are null or empty, so the link is up but no value
                    // has been stored yet.
                    if (StringChecks.isNullOrEmpty(dataPresenterData.speed) && StringChecks.isNullOrEmpty(dataPresenterData.power) && StringChecks.isNullOrEmpty(dataPresenterData.cadence)
                        && StringChecks.isNullOrEmpty(dataPresenterData.heartRate) && StringChecks.isNullOrEmpty(dataPresenterData.additionalHeartRate)
                        && StringChecks.isNullOrEmpty(dataPresenterData.additionalCadence) && StringChecks.isNullOrEmpty(dataPresenterData.additionalPower)
                    ) {
                        AppLogger.logger().tag("EquipmentConnectionViewModel").info(
                            "ActionRequired : \n" +
                                    "- job is active : ${job?.isActive} \n" +
                                    "- data was received : $dataWasReceived\n" +
                                    "- waiting for restart : $waitForRestartedConnection"
                        )
                        // ACTION_REQUIRED is raised only when no data arrived since the last reset
                        // and no restart is awaited; connected is set true because the event was
                        // CONNECTED.
                        if (!dataWasReceived && !waitForRestartedConnection) {
                            setStatus(
                                statusState.currentValue.copy(
                                    connectionState = ConnectionState.ACTION_REQUIRED,
                                    connected = true
                                )
                            )
                            // A still-running job is left alone, so repeated empty CONNECTED
                            // events run at most one actionRequiredCoroutine at a time.
                            if (job?.isActive == true) return@launch
                            job?.cancel()
                            job = ViewModelScopes.getViewModelScope(this@EquipmentConnectionViewModel).launch {
                                actionRequiredCoroutine(this)
                            }
                        }
                        // With data already received or a restart awaited, the state is left as it
                        // was.
                        return@launch
                    }
                    // At least one value exists: the action-required job is stopped and
                    // dataWasReceived is set, so later empty CONNECTED events do not fall back to
                    // ACTION_REQUIRED.
                    AppLogger.logger().tag("EquipmentConnectionViewModel").debug("connected")
                    job?.cancel()
                    dataWasReceived = true
                    setStatus(
                        statusState.currentValue.copy(
                            connectionState = ConnectionState.CONNECTED,
                            connected = true
                        )
                    )
                }
                else -> {
                    // Any other primary status counts as a failed connection: it is reported to
                    // errorReporter and the state becomes NOT_CONNECTED with connected false.
                    errorReporter.report(InitializationException(InitializationErrorInfo.EQUIPMENT, Exception("connexion fail")))
                    setStatus(
                        statusState.currentValue.copy(
                            connectionState = ConnectionState.NOT_CONNECTED,
                            connected = false
                        )
                    )
                }
            }
        }
    }

    final override fun setAdditionalPower(s: String?) {
        super.setAdditionalPower(s)
        // The first non-empty additional power also clears power and powerGotOnce, matching the
        // other additional setters.
        if (!statusState.currentValue.additionalPowerGotOnce && !StringChecks.isNullOrEmpty(s)) {
            ViewModelScopes.getViewModelScope(this).launch {
                setStatus(
                    statusState.currentValue.copy(
                        additionalPowerGotOnce = true,
                        powerGotOnce = false,
                        power = null
                    )
                )
            }
        }
        ViewModelScopes.getViewModelScope(this).launch {
            setStatus(statusState.currentValue.copy(additionalPower = s))
        }
    }

    /**
     * Log-only hook, like setViewBitGym and the on...AsAdditionalSet callbacks.
     */
    override fun setSpmView() {
        AppLogger.logger().tag("EquipmentConnectionViewModel").debug("SetViewSpm")
    }

}
