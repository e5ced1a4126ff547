/*
 * Runs as a bound Android service that exchanges JSON text with a device over a TCP socket.
 * onCreate starts a thread running ReceiveLoop with this service, and onDestroy clears isRunning,
 * the flag such threads can read. onMessageReceived parses one incoming text with Gson and marks
 * the connection on the first usable message. It then hands the device data to every data listener
 * and routes any event to the matching callback. sendMessage needs outputStream set and writes on
 * a new thread, while disconnect closes the socket under lock and tells lifecycle listeners.
 */
package valdavio.sdk.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.gson.Gson
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import valdavio.sdk.common.SWDeviceData
import valdavio.sdk.common.SWDeviceError
import valdavio.sdk.data.SWProtocolData
import valdavio.sdk.data.command.SWStartCommandData
import valdavio.sdk.data.event.SWEventType
import unnamed.AppLogger
import unnamed.DataListener
import unnamed.LifecycleListener
import unnamed.ReceiveLoop
import unnamed.SendTextTask

class SWTcpClientService : Service() {
    var socket: Socket? = null
    var inputStream: DataInputStream? = null
    /**
     * sendMessage refuses to send while this is null; disconnect sets both streams to null but
     * leaves the socket reference in place.
     */
    var outputStream: DataOutputStream? = null
    /**
     * Becomes true on the first message that yields device data and false again in
     * notifyDisconnected; onStart fires only on the change from false to true.
     */
    var isConnected = false
    /**
     * Last device data parsed, replaced on every successful message.
     */
    var currentDeviceData: SWDeviceData? = null

    val isRunning = AtomicBoolean(true)

    /**
     * Guards disconnect only; in this file the listener lists and stream fields are used without
     * it.
     */
    val lock = Any()
    val deviceListeners = ArrayList<LifecycleListener>()

    val dataListeners = ArrayList<DataListener>()

    val gson = Gson()

    /**
     * Nothing happens when socket is null; if close throws, the exception is printed and listeners
     * are not notified.
     */
    fun disconnect() {
        synchronized(lock) {
            try {
                if (socket != null) {
                    socket!!.close()
                    inputStream = null
                    outputStream = null

                    notifyDisconnected()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun notifyDisconnected() {
        isConnected = false
        for (listener in deviceListeners) {
            listener.onStop()
        }
        AppLogger.logger.debug("onDeviceDisconnect")
    }

    /**
     * Handles one incoming text in order: validate, parse, report the connection, publish device
     * data, then dispatch the event.
     */
    fun onMessageReceived(msg: String?) {
        AppLogger.logger.info(msg)
        // Null or empty text is logged and dropped before parsing.
        if (msg == null || msg.isEmpty()) {
            AppLogger.logger.warn("Receive Empty Data")
            return
        }

        var data: SWProtocolData? = null
        try {
            // Malformed JSON leaves data null, so the message is logged as a failed conversion
            // instead of throwing.
            data = gson.fromJson(msg, SWProtocolData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logger.warn(e.toString())
        }
        val deviceData = if ((data == null)) null else data.getDeviceData()
        if (data == null || deviceData == null) {
            AppLogger.logger.warn("Convert TCT Data Failed. Msg: " + msg)
        } else {
            // Listeners get onStart once, on the first usable message after startup or after
            // notifyDisconnected.
            if (!isConnected) {
                val deviceType = deviceData.getDeviceType()
                isConnected = true
                for (listener in deviceListeners) {
                    listener.onStart()
                }
                AppLogger.logger.debug("onDeviceConnect:" + deviceType)
            }

            currentDeviceData = deviceData
            for (listener in dataListeners) {
                listener.onDataReceived(deviceData)
            }
            AppLogger.logger.info("onReceiveData")

            // Events are dispatched only after the data listeners have seen this message's device
            // data.
            val event = data.getEvent()

            if (event != null) {
                // Each data listener receives the callback that matches the event type; Unknown
                // calls nothing.
                for (listener in dataListeners) {
                    val eventType = event.eventType

                    when (eventType) {
                        SWEventType.StandBy -> listener.onStandBy()
                        SWEventType.Starting -> listener.onStarting()
                        SWEventType.Run -> listener.onRun()
                        SWEventType.CountingDown -> {
                            val time = event.val1.toInt()
                            listener.onCountingDown()
                        }

                        SWEventType.Pause -> listener.onPause()
                        SWEventType.Pausing -> listener.onPausing()
                        SWEventType.ResumeFromPause -> listener.onSWDeviceResumeFromPause()
                        SWEventType.Stopping -> listener.onSWDeviceStopping()
                        SWEventType.Error -> {
                            val errorCode = event.val1.toInt()
                            SWDeviceError.fromErrorCode(errorCode)
                            listener.onError()
                        }

                        SWEventType.FinishWorkout -> {
                            val workSec = event.val1
                            val avgSpeed = event.val2
                            val avgIncline = event.val3
                            val avgHeartRate = event.val4
                            listener.onFinishWorkout()
                        }

                        SWEventType.SpeedChanged -> {
                            val curSpeed = event.val1
                            val setSpeed = event.val2
                            listener.onSpeedChanged()
                        }

                        SWEventType.InclineChanged -> {
                            val curIncline = event.val1
                            val setIncline = event.val2
                            listener.onInclineChanged()
                        }

                        SWEventType.Unknown -> {}
                        else -> {}
                    }
                }
                AppLogger.logger.debug("onReceiveEvent, Event: " + event)
            }
        }
    }

    /**
     * Returns without sending on null or empty text or while outputStream is null. Otherwise each
     * message gets its own thread, so this code does not order consecutive calls.
     */
    fun sendMessage(msg: String?) {
        if (msg == null || msg.isEmpty()) {
            AppLogger.logger.warn("Send empty message is not allowed.")
            return
        }

        if (outputStream == null) {
            AppLogger.logger.warn("Socket is not ready. Please try to send the message later")
            return
        }

        val sendTextThread = Thread(SendTextTask(this, msg))
        sendTextThread.start()
    }

    fun sendStartCommand() {
        // The text sent comes entirely from SWStartCommandData.message.
        val startData = SWStartCommandData()
        sendMessage(startData.message)
    }

    override fun onBind(intent: Intent): IBinder? {
        AppLogger.logger.debug("OnBind")
        AppLogger.logger.debug("OnBind, Intent is " + intent)
        // Every bind receives the same LocalBinder, created along with the service.
        return mBinder
    }

    val mBinder = LocalBinder()

    /**
     * Declares no members of its own.
     */
    inner class LocalBinder : Binder()

    override fun onCreate() {
        super.onCreate()

        // One receive thread per service instance; the 1 is passed to ReceiveLoop as given.
        val receiveThread = Thread(ReceiveLoop(this, 1))
        receiveThread.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only clears the flag; the socket is not closed here.
        isRunning.set(false)
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
