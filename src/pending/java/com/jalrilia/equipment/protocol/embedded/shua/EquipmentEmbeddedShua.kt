/*
 * Links the equipment platform's broadcast intents to BaseEquipment and sends start and stop
 * requests back as broadcasts. connect registers a receiver for one action and disconnect
 * unregisters it. Between those calls, each UI_UPDATE message is parsed with Gson and goes through
 * processData and reportUpdate to onEquipmentUpdate, while the button commands are only logged.
 * Slope values from receive reach onSlopeChanged only when resistance changes are enabled and the
 * value differs from lastSlope.
 */
package com.jalrilia.equipment.protocol.embedded.shua

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.gson.Gson
import com.jalrilia.equipment.BaseEquipment
import com.jalrilia.equipment.BaseEquipment.FeatureType

import unnamed.ShuaData
import unnamed.ShuaMessage
import unnamed.BroadcastSender
import unnamed.Logger
import unnamed.registerReceiverCompat

/**
 * Integration for Shua equipment.
 * Equipment data is received through a built-in BroadcastReceiver.
 */
open class EquipmentEmbeddedShua(protected val context: Context) : BaseEquipment() {

    private val gson = Gson()
    private val broadcaster = BroadcastSender(context)

    /**
     * Starts at -1, so any first slope other than -1 counts as a change. It is not reset in
     * disconnect, so a reconnect compares against the last slope seen.
     */
    protected var lastSlope: Float = -1.0f

    // Internal BroadcastReceiver
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.debug("onReceive intent")
            // Null intents and intents without an action are dropped without logging.
            val action = intent?.action ?: return
            if (action == "com.jalrilia.APP_BROADCAST_UI") {
                val jsonString = intent.getStringExtra("broadcast_message")

                if (jsonString.isNullOrEmpty()) {
                    Logger.warning("Shua: Received broadcast but JSON payload is missing or empty.")
                    return
                }

                // This catch covers any exception from parsing and from processData, including a
                // subclass reportUpdate. The raw JSON is logged, and later broadcasts are still
                // handled.
                try {
                    // Parse the outer JSON envelope
                    val wrapper = gson.fromJson(jsonString, ShuaMessage::class.java)

                    // Route based on the command type
                    when (wrapper.command) {

                        "com.tapc.platform.UI_UPDATE" -> {
                            // Parse the inner data payload
                            val data = wrapper.data
                            // An update message with no data object is dropped without any log
                            // entry.
                            if (data != null) {
                                processData(data)
                            }
                        }

                        "com.tapc.platform.UI_START" -> {
                            // The button commands here and below only write a log entry. They do
                            // not call startTraining, stop or any other equipment callback.
                            Logger.info("Shua: Physical START button pressed")
                        }

                        "com.tapc.platform.UI_PAUSE" -> {
                            Logger.info("Shua: Physical PAUSE button pressed")
                        }

                        "com.tapc.platform.UI_RESUME" -> {
                            Logger.info("Shua: Physical RESUME button pressed")
                        }

                        "com.tapc.platform.UI_STOP" -> {
                            Logger.info("Shua: Physical STOP button pressed")
                        }

                        "com.tapc.platform.UI_COUNTDOWN" -> {
                            Logger.info("Shua: Physical COUNTDOWN button pressed")
                        }

                        "com.tapc.platform.UI_COOLDOWN" -> {
                            Logger.info("Shua: Physical COOLDOWN button pressed")
                        }

                        else -> {
                            // Ignore other commands
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(e, "Shua: Failed to parse JSON: $jsonString")
                }
            }

        }
    }

    override fun connect() {
        Logger.info("Connecting...")

        val filter = IntentFilter().apply {
            addAction("com.jalrilia.APP_BROADCAST_UI")
        }

        // Registration happens before super.connect, so the receiver is already in place when the
        // base connect logic runs.
        context.registerReceiverCompat(broadcastReceiver, filter, null, 2)
        super.connect()
    }

    final override fun disconnect() {
        Logger.info("Disconnecting...")
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, for
            // example on a second disconnect. The catch logs it so super.disconnect still runs.
            context.unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            Logger.error(e, "❌ Failed to unregister broadcast receiver")
        }
        super.disconnect()
    }

    /**
     * Only logs. Unlike onEquipmentResumed, it does not call the base implementation.
     */
    final override fun onEquipmentPaused() {
        Logger.debug("pause")
    }

    final override fun onEquipmentResumed() {
        Logger.debug("onEquipmentResumed")
        super.onEquipmentResumed()
    }

    /**
     * Logs the readings, then delegates. Subclasses change what is reported by overriding
     * reportUpdate.
     */
    fun processData(data: ShuaData) {
        Logger.debug(
            "onDataReceived \uD83C\uDFC3 ${data.speed()}km/h | \uD83E\uDE9C ${data.incline()}\u00B0 " +
                    "| \u23F1\uFE0F ${data.time()}s |\uD83D\uDCCF ${data.distance()}km " +
                    "|\uD83D\uDD25 ${data.calories()} kcal |\uD83D\uDC63 ${data.steps()} steps " +
                    "| \u2764\uFE0F ${data.heartRate()} bpm"
        )
        reportUpdate(data)
    }

    // MARK: - Logic (Overrides/Hooks)

    open fun reportUpdate(data: ShuaData) {
        // rpm is narrowed with toShort. The fifth and seventh arguments are fixed at -1 because
        // nothing from ShuaData is passed for them.
        this.onEquipmentUpdate(
            data.rpm().toShort(),
            data.currentSpeed(),
            data.totalDistance(),
            data.energy(),
            -1,
            data.elevation(),
            -1
        )
    }

    /**
     * Hook for subclasses, called when the slope changes.
     */
    open fun onSlopeChanged(value: Float) {
    }

    /**
     * Base handling runs first for every feature. Example: with lastSlope -1,
     * receive(FEATURE_SLOPE, 2.5) calls onSlopeChanged(2.5), and a repeat of 2.5 is then ignored.
     */
    final override fun receive(feature_type: FeatureType, _value: Float) {
        super.receive(feature_type, _value)

        // Only process slope changes if enabled and value has changed
        if (feature_type == FeatureType.FEATURE_SLOPE && !changeResistanceIsDisable()) {
            // lastSlope is updated only after the hook returns, so if onSlopeChanged throws, the
            // same value triggers it again. While resistance changes are disabled, lastSlope is
            // not updated.
            if (lastSlope != _value) {
                onSlopeChanged(_value)
                lastSlope = _value
            }
        }
    }

    // MARK: - Control Overrides
    final override fun startTraining() {
        // Only startTraining and stop send broadcasts. readyToStart and resume just log.
        broadcaster.sendEvent("com.tapc.platform.EVENT_START", null)
        Logger.debug("startTraining")
    }

    final override fun stop() {
        broadcaster.sendEvent("com.tapc.platform.EVENT_STOP", null)
        Logger.debug("stop")
    }

    final override fun readyToStart() {
        Logger.debug("readyToStart")
    }

    final override fun resume() {
        Logger.debug("resume")
    }

}
