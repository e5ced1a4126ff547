/*
 * Relays between a training activity and the remote display manager. Outgoing calls turn a key and
 * a value into one command string in setListeners and send it. The manager's callbacks are logged
 * and forwarded to trainingActivity. The lateinit fields context, remoteDisplayManager,
 * settingsRepository and environment must be assigned before any method that reaches the manager
 * runs, or Kotlin throws UninitializedPropertyAccessException. When the display reports the video
 * ready, onVideoReady replays the stored preferences as commands before telling the activity it is
 * ready. currentVideo is the only state that changes what teardown and disconnection do.
 */
package com.jalrilia.trainingapps.helper.remotedisplay

import android.content.SharedPreferences
import com.jalrilia.api.helper.model.JalriliaRemoteDevice
import com.jalrilia.content.VideoObject
import com.jalrilia.equipment.Equipment2
import com.jalrilia.remotedisplay.model.json.CommandResponse
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import unnamed.AppLogger
import unnamed.BikeEquipmentDevice
import unnamed.ButtonStyle
import unnamed.EllipticalBikeDevice2
import unnamed.EquipmentManager
import unnamed.JalriliaBikeEquipment
import unnamed.LifecycleOwner3
import unnamed.MagneticEquipment
import unnamed.PreferenceKeys
import unnamed.RemoteDeviceInfo
import unnamed.SmartEquipment
import unnamed.TargetCallbacks
import unnamed.TrainingMode

class RemoteDisplayDelegate : RemoteDisplayController, TargetCallbacks {


    /**
     * Passed as the context argument to every manager call; callbacks go to trainingActivity
     * instead.
     */
    lateinit var context: TrainingActivity
    lateinit var remoteDisplayManager: RemoteDisplayManager.Companion
    lateinit var settingsRepository: SharedPreferences
    /**
     * Passed along with context to stopVideo, sendHandshake and dissociate.
     */
    lateinit var environment: ButtonStyle
    /**
     * When set, onDestroy stops this video on the display by its hashId and onDeviceDisconnected
     * calls startTraining(false); null skips both.
     */
    var currentVideo: VideoObject? = null

    /**
     * Every use goes through ?. so a null activity drops the forwarded callbacks without error.
     */
    var trainingActivity: TrainingActivity? = null

    override fun onCreate(owner: LifecycleOwner3) {
    }

    override fun onStart(owner: LifecycleOwner3) {
    }

    override fun onResume(owner: LifecycleOwner3) {
    }

    override fun onPause(owner: LifecycleOwner3) {
    }

    override fun onStop(owner: LifecycleOwner3) {
    }

    override fun onDestroy(owner: LifecycleOwner3) {
        // Stops the video before clearing the reference, so a second onDestroy finds null and
        // sends nothing.
        currentVideo?.let { videoObject ->
            RemoteDisplayManager.stopVideo(context, environment, videoObject.hashId)
        }
        currentVideo = null
    }
    override fun stopScanning() {
        setListeners(RemoteDisplayManager.Key.SOUND, RemoteDisplayManager.Value.UNMUTE)
    }

    /** Starts looking for the display: the connection timer, which isScanning reports. */
    fun startDiscovery() {
        remoteDisplayManager.instance.startConnectionTimer(context)
    }

    /** The settings panel's remote group: offers the display a pairing under [tag] (the device's id) and starts the connection timer. */
    fun handleTag(tag: String) {
        remoteDisplayManager.instance.sendHandshake(context, environment, tag)
        startDiscovery()
    }

    override fun isScanning(): Boolean {
        // Reads the manager's flag for the timer that startDiscovery starts.
        return remoteDisplayManager.timerRunning
    }

    override fun release() {
        setListeners(RemoteDisplayManager.Key.SOUND, RemoteDisplayManager.Value.MUTE)
    }

    override fun connectDevice(activityMode: TrainingMode, isDeviceNeeded: Boolean): Boolean {
        // True only when the mode is not COACHING and no device is needed: (COACHING, false) gives
        // false, (another mode, false) gives true, (another mode, true) gives false.
        return (activityMode == TrainingMode.COACHING || isDeviceNeeded).not()
    }

    override fun isConnected(): Boolean {
        return remoteDisplayManager.connected
    }

    override fun onVideoEndReached() {
        AppLogger.setTag("RemoteDisplayDelegate")
        AppLogger.info("Video onVideoEndReached")
        trainingActivity?.onStopRequested()
    }

    override fun onNeedInteract() {
        AppLogger.setTag("RemoteDisplayDelegate")
        AppLogger.info("Video onNeedInteract")
        trainingActivity?.onMessageChanged(PlayMessageHelper.PlayMessage.NEED_INTERACT)
    }


    override fun onVideoReady() {
        AppLogger.setTag("RemoteDisplayDelegate")
        AppLogger.info("Video ready")

        val keyChart = RemoteDisplayManager.Key.CHART
        // The key's own default command is the fallback for a missing preference. A stored string
        // that valueOf cannot map to a Value makes this method throw before any later command is
        // sent. The DISABLE fallback applies only when getString yields null.
        var settingValue = settingsRepository.getString(keyChart.settingKey, keyChart.defaultValue.command)
        val valueDefault = RemoteDisplayManager.Value.DISABLE
        var value = settingValue?.let { RemoteDisplayManager.Value.valueOf(it) } ?: valueDefault
        setListeners(keyChart, value)

        // Ghosts default to enabled; when turned off, RANK is forced to DISABLE whatever its
        // stored setting says.
        val ghosts = settingsRepository.getBoolean("enableGhosts", true)
        if (ghosts) {

            val keyRank = RemoteDisplayManager.Key.RANK
            settingValue = settingsRepository.getString(keyRank.settingKey, keyRank.defaultValue.command)
            value = settingValue?.let{ RemoteDisplayManager.Value.valueOf(it) } ?: valueDefault
            setListeners(keyRank,value  )
        } else {
            setListeners(RemoteDisplayManager.Key.RANK, valueDefault)
        }

        val keyLap = RemoteDisplayManager.Key.LAP
        settingValue = settingsRepository.getString(keyLap.settingKey, keyLap.defaultValue.command)
        value = settingValue?.let{ RemoteDisplayManager.Value.valueOf(it)} ?: valueDefault
        setListeners(keyLap, value)

        val key = RemoteDisplayManager.Key.MAIN_VALUE
        // True selects SPEED and the default false selects POWER as the display's main value.
        val mainMetric = settingsRepository.getBoolean("main_metric_display", false)
        val mainMetricValue = if (mainMetric) RemoteDisplayManager.Value.SPEED else RemoteDisplayManager.Value.POWER
        setListeners(key, mainMetricValue)

        // Replays the saved mute state, unmuted by default, so the display matches the app's sound
        // setting.
        val soundMuted = settingsRepository.getBoolean(PreferenceKeys.SOUND_MUTED, false)
        val commandSound = if (soundMuted) RemoteDisplayManager.Value.MUTE else RemoteDisplayManager.Value.UNMUTE
        setListeners(RemoteDisplayManager.Key.SOUND, commandSound)

        // Called only after every setting command above has been handed to the manager.
        trainingActivity?.onReady()
    }

    /** The display answered the handshake or pair check: the activity sends it the training's video. */
    override fun onConnected() {
        trainingActivity?.onConnected()
    }

    override fun onDeviceConnected(response: RemoteDeviceInfo) {
        AppLogger.setTag("RemoteDisplayDelegate")
        AppLogger.info("Device connected : %s", response.toString())
        trainingActivity?.startTraining(true)
    }

    override fun onDeviceDisconnected(response: RemoteDeviceInfo) {
        AppLogger.setTag("RemoteDisplayDelegate")
        AppLogger.info("Device disconnected : %s", response.toString())
        // Restarts training with false only when a video is loaded; with no video the disconnect
        // is just logged.
        currentVideo?.let {
            trainingActivity?.startTraining(false)
        }



    }

    override fun onDeviceDissociated(jalriliaRemoteDevice: JalriliaRemoteDevice, macAddress: String) {
        AppLogger.setTag("RemoteDisplayDelegate")
        AppLogger.info("Device dissociate : %s", jalriliaRemoteDevice.toString())
        // The MAC address, not the device object, identifies what the manager dissociates.
        dissociateDevice(macAddress)
    }

    override fun onCommandResponse(response: CommandResponse?) {
    }

    override fun onAssociationChanged(macAddress: String) {
    }

    override fun onScanStarted() {
    }

    override fun onScanStopped() {
    }


    fun dissociateDevice(macAddress: String) {
        remoteDisplayManager.dissociate(context, environment, macAddress)
    }

    override fun setListeners(key: RemoteDisplayManager.Key, value: RemoteDisplayManager.Value) {
        // Substitutes the value's command text into the key's format string, so one key format
        // serves every value sent for that key.
        val command = String.format(key.commandFormat, value.command)
        remoteDisplayManager.instance.sendCommand(context, command)
    }

    companion object {
        // The listed equipment types always give false; any other depends on slope control support.
        @JvmStatic
        fun isControllable(equipment: Equipment2): Boolean {
            return !(equipment is EllipticalBikeDevice2 || equipment is BikeEquipmentDevice || equipment is SmartEquipment || equipment is JalriliaBikeEquipment || equipment is MagneticEquipment) && EquipmentManager.getInstance().supportsSlopeControl()
        }
    }
}
