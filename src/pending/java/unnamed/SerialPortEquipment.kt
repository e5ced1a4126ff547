/*
 * Drives training equipment through a shared SerialPortManager. Construction creates the manager
 * once per process, makes this instance its host, and then either queues status requests or opens
 * the serial port. Slope changes and direct level calls are converted to whole resistance levels
 * kept within mMinLevel and mMaxLevel. disconnect stops the manager, closes the port and detaches
 * this host.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.jalrilia.equipment.Equipment2

open class SerialPortEquipment(@JvmField val context: Context) : Equipment2(), PlayerCallbacks {

    @JvmField
    val serialController: SerialPortManager

    companion object {
        const val DEFAULT_LEVEL = 0
    }

    init {
        // Locking on the class ensures only one manager is created and reinitialized, even when
        // several instances are constructed at once. Later instances reuse it without
        // reinitializing.
        synchronized(SerialPortManager::class.java) {
            if (SerialPortManager.instance == null) {
                SerialPortManager.instance = SerialPortManager()
                SerialPortManager.instance!!.reinitialize()
            }
        }
        this.serialController = SerialPortManager.instance!!
        // The newest instance replaces any previous host.
        this.serialController.host = this
        // If the port is already running, a parser and a status request are queued, with running
        // rechecked before each. Otherwise the port is opened.
        if (this.serialController.running) {
            if (this.serialController.running) {
                this.serialController.enqueue(PowerCurveParser())
            }
            if (this.serialController.running) {
                this.serialController.enqueue(StatusRequest())
            }
        } else {
            connectSerialPort()
        }
    }

    /**
     * Opens /dev/ttyS3 at 38400 baud with 1 stop bit, and only if portFinder lists it. A null
     * device list or an absent port is reported instead.
     */
    private fun connectSerialPort() {
        val devices = serialController.portFinder.allDevices
        if (devices != null) {
            for (device in devices) {
                if (device.file.absolutePath == "/dev/ttyS3") {
                    val helper = serialController.serialPortHelper
                    helper.setPort(device.file.absolutePath)
                    helper.setBaudRate(38400)
                    helper.setStopBits(1)
                    helper.open()
                    return
                }
            }
        }
        DatabaseCleaner.report("Can't find Serial Port: /dev/ttyS3")
    }

    final override fun readyToStart() {
    }

    final override fun receive(feature: Equipment2.FeatureType, value: Float) {
        super.receive(feature, value)
        // Acts only on slope updates whose target differs from the last target.
        if (feature == Equipment2.FeatureType.FEATURE_SLOPE && this.mTargetSlope != this.mLastTargetSlope) {
            val targetSlope = this.mTargetSlope
            // Example: with mMinLevel 1 and mMaxLevel 24, a rounded level of 0 becomes 1, and 30
            // becomes 24.
            var level: Float = MathUtils3.round(slopeToLevel(targetSlope.toDouble().toFloat(), this.mMinLevel.toInt(), this.mMaxLevel.toInt())).toFloat()
            if (level <= this.mMinLevel) {
                level = this.mMinLevel
            }
            val maxLevel = this.mMaxLevel
            val clampedLevel = if (level > maxLevel) maxLevel else level
            this.serialController.setLevel(clampedLevel.toInt())
        }
    }

    final override fun resume() {
    }

    final override fun resumeFeedback() {
        if (this.serialController.running) {
            this.serialController.enqueue(StatusRequest())
        }
    }

    final override fun setLevel(f: Float) {
        super.setLevel(f)
        // toInt truncates toward zero, so 5.9 is sent as level 5.
        this.serialController.setLevel(f.toInt())
    }

    /**
     * The maximum comes first in the argument order.
     */
    final override fun setLevelRange(maxLevel: Int, minLevel: Int) {
        mMinLevel = minLevel.toFloat()
        mMaxLevel = maxLevel.toFloat()
    }

    final override fun startTraining() {
    }

    final override fun stop() {
    }

    /**
     * The order is to stop the running flag, close the port, post to the host's UI thread, clear
     * the host, then call super. The host context must be an Activity, or the cast throws.
     */
    final override fun disconnect() {
        val serialPortManager = this.serialController
        serialPortManager.running = false
        serialPortManager.serialPortHelper.close()
        val host = serialPortManager.host
        if (host != null) {
            (host.context as Activity).runOnUiThread(EmptyRunnable())
        }
        serialPortManager.host = null
        super.disconnect()
    }

    final override fun onRawData(data: ByteArray) {
        data.contentToString()
    }

    final override fun onMotorStatus(statusCode: Int, statusKey: Int) {
        String.format("Moter Status Response: Error Code = %d, KEY = %d", *arrayOf(Integer.valueOf(statusCode), Integer.valueOf(statusKey)))
    }

    final override fun onStatusUpdate(status: String, errorString: String) {
    }
}
