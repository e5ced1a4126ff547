/*
 * Turns player and equipment callbacks into an EquipmentConnectionState and publishes it, with
 * sport type, device name and standard, as read-only flows. Primary readings such as speed,
 * cadence, heart rate and power go through updateStatus, which marks the connection as
 * established; primary status changes do the same through setConnected. startConnection resets the
 * state and may restart the presenter. Most state writes run in coroutines on the view-model
 * scope, so they take effect after the calling method returns. dataPresenter is lateinit and must
 * be set before startConnection reaches its restart branch.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class ViewModel3(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val dataRepository: DeviceRepository2,
    private val preferences: SharedPreferences,
    private val profileManager: EquipmentManager
) : BaseViewModel(context, stateHandler), PlayerEventListener {
    lateinit var dataPresenter: DataPresenter
    protected var jalriliaProfile: JalriliaProfile? = null
    /**
     * Each mutable backing flow is private and is exposed only through FlowUtils.asFlow, so
     * outside code can read it but not write it.
     */
    private val _status: wol<EquipmentConnectionState> =
        MutableStateFlow(EquipmentConnectionState())
    val status: wni<EquipmentConnectionState> =
        FlowUtils.asFlow(_status)
    private val _sportType: wol<BannerStatus> =
        MutableStateFlow(BannerStatus.ROWING)
    val sportType: wni<BannerStatus> =
        FlowUtils.asFlow(_sportType)
    private val _deviceName: wol<String> =
        MutableStateFlow("")
    val deviceName: wni<String> =
        FlowUtils.asFlow(_deviceName)
    private val _standard: wol<ScreenConfig2> =
        MutableStateFlow(ScreenConfig2.ISO25_622)
    val standard: wni<ScreenConfig2> =
        FlowUtils.asFlow(_standard)
    /**
     * While this job is active, startConnection returns early.
     */
    protected var job: LaunchedJob? = null
    override fun setSpeed(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setSpeed $s")
        updateStatus(s)
    }

    override fun setAdditionalCadence(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setAdditionalCadence $s")
    }

    protected fun setConnected(connected: Boolean) {
        // INITIAL_DATA_NOT_RECEIVED is sticky, while isEquipmentConnected always follows the
        // argument. With NOT_CONNECTED and true the state becomes CONNECTED; with
        // INITIAL_DATA_NOT_RECEIVED and true the state stays the same and only the flag changes.
        CoroutineLauncher.launch(getViewModelScope(this)) {
            val value = this@ViewModel3.status.value
            _status.value = value.copy(
                connectionState = if (_status.value.connectionState ==
                    ConnectionState4.INITIAL_DATA_NOT_RECEIVED
                ) {
                    ConnectionState4.INITIAL_DATA_NOT_RECEIVED
                } else if (connected) {
                    ConnectionState4.CONNECTED
                } else {
                    ConnectionState4.NOT_CONNECTED
                },
                isEquipmentConnected = connected
            )
        }
    }

    fun setDeviceName(s: String) {
        // Rereads the current value and repeats until e returns true for that value and s.
        do {
            val value = _deviceName.value
        } while (!_deviceName.e(value, s))
    }

    /**
     * True when the matcher rejects the context with null, or when the singleton EquipmentManager,
     * not the injected profileManager, has a primary equipment.
     */
    protected val isDeviceInitialized: Boolean
        get() = !ValueMatcher.DEFAULT.matches(appContext, null) ||
            EquipmentManager.getInstance().primaryEquipment != null

    /**
     * Without a profile, the status is replaced by a reset copy. With one, loading and
     * observing run as two separate coroutines.
     */
    fun loadProfile() {
        if (profileManager.getProfile() == null) {
            // Replaces the current state with a reset copy, so the reset is published.
            do {
                val value = _status.value
            } while (!_status.e(value, value.copy().apply { reset() }))
        } else {
            // There is no ordering between the two launches, so loading and observing may
            // interleave.
            CoroutineLauncher.launch(getViewModelScope(this), block = ProfileLoadTask(this, null))
            CoroutineLauncher.launch(getViewModelScope(this), block = ProfileObserveTask(this, null))
        }
    }

    protected fun setStatus(equipmentConnectState: EquipmentConnectionState) {
        CoroutineLauncher.launch(getViewModelScope(this)) {
            // Even this plain assignment is launched, so the new state appears only after the
            // coroutine runs.
            _status.value = equipmentConnectState
        }
    }

    open fun startConnection() {
        val p = job
        if (p != null && p.isActive()) {
            Logger3.tag("BaseEquipmentConnectionViewModel")
            Logger3.info("Connection already start")
            return
        }
        val m2 = profileManager
        if (m2.getProfile() == null) {
            Logger3.tag("BaseEquipmentConnectionViewModel")
            Logger3.debug("Jalrilia profile is null")
            return
        }
        val h3 = m2.primaryEquipment
        // A missing or disconnected primary equipment causes a disconnect and a presenter restart
        // posted one second later. Handler() binds to the calling thread's Looper, so this path
        // must run on a Looper thread.
        if (h3 == null || !h3.isConnected()) {
            Logger3.tag("BaseEquipmentConnectionViewModel")
            Logger3.debug("Profile is not connected, restart.")
            dataPresenter.equipmentConnection.disconnect()
            Handler().postDelayed(PresenterRestartRunnable(dataPresenter), 1000L)
        }
        // The reset happens at once, but the profile fields below arrive later, so collectors may
        // first see the blank state.
        _status.value = EquipmentConnectionState()
        job?.cancel(null)
        CoroutineLauncher.launch(getViewModelScope(this)) {
            _status.value = _status.value.copy(
                profileName = m2.getProfileInfo()?.name,
                jalriliaProfile = jalriliaProfile,
                isEquipmentConnected = m2.primaryEquipment?.isConnected() ?: false,
                powerIsCalculatedByJalrilia = m2.primaryEquipment?.getmSlopeCoefficient()?.isEmpty() == false
            )
        }
    }

    fun cancelConnection() {
        job?.cancel(null)
    }

    protected open fun updateStatus(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("Update status : $s. Status = ${this.status.value.connectionState}")
        // Only the waiting states count. In CONNECTING, a reading of "12" cancels the job and
        // leads to CONNECTED; a blank reading, or any reading while already CONNECTED, changes
        // nothing.
        if (listOf(
                ConnectionState4.NOT_CONNECTED, ConnectionState4.CONNECTING,
                ConnectionState4.ACTION_REQUIRED
            )
                .contains(this.status.value.connectionState) && !s.isBlank()
        ) {
            Logger3.tag("BaseEquipmentConnectionViewModel")
            Logger3.info("Connected")
            cancelConnection()
            setConnected(true)
        }
    }

    protected fun updateCalibrationValue(value: Float) {
        // The bounds are inclusive, so 80 and 2500 are accepted, while 79.9 is dropped silently
        // and nothing is saved.
        if (80.0f <= value && value <= 2500.0f) {
            CoroutineLauncher.launch(getViewModelScope(this)) {
                val profile = jalriliaProfile
                profile?.calibrationValue = value
                // Without a loaded profile, nothing is stored and nothing is saved.
                if (profile != null) {
                    dataRepository.save(profile)
                }
            }
        }
    }

    override fun onSetViewBitGym() {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("OnSetViewBitGym")
    }

    override fun setCadenceAsAdditional() {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setCadenceAsAdditional")
    }

    override fun setAdditionalHeartRate(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setAdditionalHearRate $s")
    }

    override fun setPowerAsAdditional() {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setPowerAsAdditional")
    }

    override fun setCadence(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setCadence $s")
        updateStatus(s)
    }

    override fun setHeartRateAsAdditional() {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setHeartRateAsAdditional")
    }

    override fun setHeartRate(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("setHearRate $s")
        updateStatus(s)
    }

    override fun setPower(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.info("setPower $s")
        updateStatus(s)
    }

    override fun onPrimaryStatusChanged(primaryStatus: DataPresenter.Status) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("Primary status is $primaryStatus")
        // Every status except CONNECTED and CONNECTING is only logged.
        if (primaryStatus == DataPresenter.Status.CONNECTED) {
            cancelConnection()
            setConnected(true)
        }
        if (listOf(DataPresenter.Status.CONNECTING).contains(primaryStatus)) {
            setConnected(false)
        }
    }

    /**
     * Like the other additional-channel and view callbacks, this one only logs and never reaches
     * updateStatus.
     */
    override fun setAdditionalPower(s: String) {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.info("setAdditionalPower $s")
    }

    override fun setViewSpm() {
        Logger3.tag("BaseEquipmentConnectionViewModel")
        Logger3.debug("SetViewSpm")
    }
}
