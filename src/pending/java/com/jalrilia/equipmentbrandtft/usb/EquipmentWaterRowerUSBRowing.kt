/*
 * Drives a USB serial rowing machine. connect() looks for a device with the configured vendor and
 * product ids and asks for USB permission if needed; openPort() then opens a CDC-ACM serial port
 * and starts this object's run() loop on a new thread. While training is started, run() keeps
 * calling readPacket(), which parses fixed-length ASCII replies into the cadence, heart rate and
 * speed fields. A one-second timer writes request commands and reports those fields through
 * onEquipmentUpdate. The reader thread, the timer thread and the broadcast receiver share the
 * flags connected, running, trainingStarted and deviceFound.
 */
package com.jalrilia.equipmentbrandtft.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED
import android.util.Log
import android.widget.Toast
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver
import com.hoho.android.usbserial.driver.ProbeTable
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.util.Timer
import java.util.TimerTask
import unnamed.BaseEquipment
import unnamed.ConnectionSource
import unnamed.R

class EquipmentWaterRowerUSBRowing(context: Context) : BaseEquipment(context) {

    /**
     * Set only after openPort has opened the port and started the reader thread, so a later attach
     * or permission broadcast does not open a second port; disconnect clears it.
     */
    private var connected: Boolean = false
    /**
     * Loop condition for run(); disconnect clears it, so the reader thread exits after its current
     * pass.
     */
    private var running: Boolean = false
    /**
     * Gates both the reader loop and the timer task; readyToStart sets it and onTrainingStopped
     * clears it, so nothing is read or requested before the base class signals readiness.
     */
    private var trainingStarted: Boolean = false
    /**
     * Set in connect when a device with the configured ids is present; writeBytes drops every
     * write while it is false.
     */
    private var deviceFound: Boolean = false

    private val tag = EquipmentWaterRowerUSBRowing::class.java.simpleName

    /**
     * Assigned at the start of connect; openPort reads it, so connect must run first or the
     * lateinit access throws.
     */
    private lateinit var usbManager: UsbManager
    /**
     * Assigned only in openPort, then used by readPacket and writeBytes.
     */
    private lateinit var port: UsbSerialPort
    /**
     * Milliseconds, used as the timeout for both serial reads and writes.
     */
    private val readTimeout: Int = 1000

    /**
     * A non-daemon timer, so its thread stays alive until disconnect cancels it; a cancelled
     * java.util.Timer throws if scheduled again, so connect can start it only once per instance.
     */
    private val dataTimer = Timer("data loop timer", false)

    /**
     * Latest parsed values; the reader thread writes them in readPacket and the timer task reads
     * them; speed is in km/h.
     */
    private var cadence: Int = 0
    private var heartRate: Int = 0
    private var speed: Float = 0f

    /**
     * Marks slope as false in mReceiver, and in mSender marks cadence, distance, heart rate, speed
     * and power true and calories false.
     */
    init {
        mType = ConnectionSource.MachineType.TYPE_ROWING_MACHINE

        mReceiver[ConnectionSource.Feature.FEATURE_SLOPE] = false

        mSender[ConnectionSource.Feature.FEATURE_CADENCE] = true
        mSender[ConnectionSource.Feature.FEATURE_CALORIE] = false
        mSender[ConnectionSource.Feature.FEATURE_DISTANCE] = true
        mSender[ConnectionSource.Feature.FEATURE_HEART_RATE] = true
        mSender[ConnectionSource.Feature.FEATURE_SPEED] = true
        mSender[ConnectionSource.Feature.FEATURE_POWER] = true

        mCanStaleData = true
    }

    fun openPort() {
        // Returns early once connected, so repeated permission and attach broadcasts do not reopen
        // the port.
        if (connected) return

        try {
            // The custom probe table maps only the configured vendor and product ids to the
            // CDC-ACM driver, so findAllDrivers returns just that device.
            val customTable = ProbeTable()
            customTable.addProduct(context.resources.getInteger(R.integer.vendor_id_water_rower), context.resources.getInteger(R.integer.product_id_water_rower), CdcAcmSerialDriver::class.java)

            val prober = UsbSerialProber(customTable)
            val availableDrivers = prober.findAllDrivers(usbManager)

            // With no matching driver, or a null connection below, it returns silently: connected
            // stays false, so a later broadcast can retry.
            if (availableDrivers.isEmpty()) {
                return
            }

            // Open a connection to the first available driver.
            val driver = availableDrivers[0]
            val connection = usbManager.openDevice(driver.device) ?: return

            port = driver.ports[0]
            port.open(connection)
            // 115200 baud, 8 data bits, 1 stop bit, no parity; this differs from the 9600 baud
            // probe in connect.
            port.setParameters(115200, 8, 1, UsbSerialPort.PARITY_NONE)

            port.setDTR(true)

            // An empty write; it reaches the port only when deviceFound is true.
            writeBytes(byteArrayOf())

            onEquipmentConnected()

            // Starts run() on a new thread, so this class must be a Runnable; the thread starts
            // before connected is set.
            Thread(this).start()

            connected = true
        } catch (e: Exception) {
            // Any exception while probing, opening or configuring the port reports failure, and
            // connected stays false.
            onEquipmentConnectFailed()
        }
    }

    /**
     * Each call does two blocking reads into the same 64-byte buffer. The first only checks
     * whether byte 1 is 'W'; the second is parsed by its length, with bytes 3..5 as a
     * three-character code followed by ASCII hex digits.
     */
    fun readPacket() {
        val data = ByteArray(64)

        // The return value is ignored; if this read times out with nothing, data[1] is still 0
        // from the fresh buffer, so the check fails.
        this.port.read(data, this.readTimeout)
        if (data[1].toInt().toChar() == 'W') {
            onEquipmentConnected()
        }

        val len = this.port.read(data, this.readTimeout)

        // A 10-byte reply carries one hex byte in characters 6 and 7.
        if (len == 10) {
            var fn = ""
            for (i in 3..5) {
                fn += data[i].toInt().toChar()
            }

            when (fn) {
                "" -> {
                    val hexValue = data[6].toInt().toChar().toString() + data[7].toInt().toChar()
                    hexStringToBytes(hexValue)[0]
                }
                "" -> {
                    val hexValue = data[6].toInt().toChar().toString() + data[7].toInt().toChar()

                    val byte = hexStringToBytes(hexValue)
                    cadence = byte[0].toInt()
                }
                "" -> {
                    val hexValue = data[6].toInt().toChar().toString() + data[7].toInt().toChar()

                    val byte = hexStringToBytes(hexValue)
                    heartRate = if (speed != 0f) byte[0].toInt() else 0
                }
            }
        } else if (len == 12) {
            var fn = ""
            for (i in 3..5) {
                fn += data[i].toInt().toChar()
            }

            if (fn == "") {
                // Characters 6..9 are two hex bytes that form a 16-bit big-endian value.
                val b1 = hexStringToBytes("${data[6].toInt().toChar()}${data[7].toInt().toChar()}")
                val b2 = hexStringToBytes("${data[8].toInt().toChar()}${data[9].toInt().toChar()}")

                // The high byte times 256 plus the low byte made unsigned: a negative low byte
                // gets 256 added, so "01" and "F4" give 256 + 244 = 500.
                val value1 = b1[0] * 0x100 /*bit << 8*/ + if (b2[0] < 0) b2[0] + 0x80 + 0x80 else b2[0].toInt()
                // in cantimetri / s
                // convertire in km/h
                // 1 cantimetri / s = 0.036 km/h
                speed = (value1.toFloat() / 100 * 3.6).toFloat()

                // no speed, reset heart rate
                if (speed == 0f) heartRate = 0
            }
        }
    }

    fun sendIrdCommand(commandBytes: List<Byte>) {
        // Only exactly three command bytes are accepted; any other size is dropped without error.
        if (commandBytes.isEmpty() || commandBytes.size != 3) {
            return
        }

        // Builds an 8-byte line: 'I', 'R', 'D', the three command bytes, CR and LF.
        val bytes = byteArrayOf('I'.toByte(), 'R'.toByte(), 'D'.toByte(), commandBytes[0], commandBytes[1], commandBytes[2], '\r'.toByte(), '\n'.toByte())
        writeBytes(bytes)
    }

    fun sendIrsCommand(commandBytes: List<Byte>) {
        if (commandBytes.isEmpty() || commandBytes.size != 3) {
            return
        }

        // Same framing as sendIrdCommand, with 'S' as the third letter.
        val bytes = byteArrayOf('I'.toByte(), 'R'.toByte(), 'S'.toByte(), commandBytes[0], commandBytes[1], commandBytes[2], '\r'.toByte(), '\n'.toByte())
        writeBytes(bytes)
    }

    fun writeBytes(bytes: ByteArray) {
        // Writes only after connect has found a matching device; readTimeout doubles as the write
        // timeout.
        if (deviceFound) {
            port.write(bytes, readTimeout)
        }
    }

    /**
     * Must run before openPort because it sets usbManager. It probes with the default prober,
     * scans for the configured device, registers the receiver, starts the one-second request timer
     * and then calls the base connect.
     */
    override fun connect() {
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

        // Opens the first device any default driver recognises at 9600 baud and closes it again at
        // once; nothing from this probe is kept.
        val defaultProber = UsbSerialProber.getDefaultProber()
        val availableDrivers = defaultProber.findAllDrivers(usbManager)
        if (!availableDrivers.isEmpty()) {
            val driver = availableDrivers[0]
            val connection = usbManager.openDevice(driver.device)
            val port = driver.ports[0]
            port.open(connection)
            port.setParameters(9600, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
            port.close()
        }


        // The permission answer arrives as an ACTION_USB_PERMISSION broadcast, which usbReceiver
        // handles.
        val usbPermissionIntent = PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION), 0)
        val deviceList = usbManager.deviceList

        deviceFound = false

        // Every non-matching attached device shows its own toast; when nothing matches, failure is
        // also reported after the loop.
        for (usbDevice in deviceList.values) {
            if (usbDevice.vendorId == context.resources.getInteger(R.integer.vendor_id_water_rower) && usbDevice.productId == context.resources.getInteger(R.integer.product_id_water_rower)) {
                // device found
                deviceFound = true

                // Without permission, the request's answer reaches usbReceiver, which then calls
                // openPort; with permission the port opens at once.
                if (!usbManager.hasPermission(usbDevice)) {
                    // request permission
                    usbManager.requestPermission(usbDevice, usbPermissionIntent)
                } else {
                    this.openPort()
                }
            } else {
                // device not supported vendor / product
                Toast.makeText(context, R.string.no_nearby_devices_found, Toast.LENGTH_SHORT).show()
            }
        }

        if (!deviceFound) {
            Toast.makeText(context, R.string.no_nearby_devices_found, Toast.LENGTH_SHORT).show()
            onEquipmentConnectFailed()
        }

        // The receiver handles the permission answer as well as attach and detach events.
        val filter = IntentFilter(ACTION_USB_DEVICE_DETACHED).apply {
            addAction(ACTION_USB_DEVICE_ATTACHED)
            addAction(ACTION_USB_PERMISSION)
        }
        context.registerReceiver(usbReceiver, filter)

        // First run after 1 s, then every 1 s. Each tick sends two IRS requests and one IRD
        // request, then pushes the current cadence, heart rate and speed with -1 in the other
        // positions.
        dataTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    if (!trainingStarted) {
                        return
                    }

                    // write command
                    sendIrsCommand(initCommandA)
                    sendIrsCommand(initCommandB)
                    sendIrdCommand(statusCommandA)
                    onEquipmentUpdate(-1, -1f, -1f, cadence, heartRate, speed, -1)
                } catch (ex: Exception) {
                    // Exceptions are only logged; an uncaught one would end the Timer's thread and
                    // stop all later ticks.
                    Log.e(tag, "error on loop - disconnect equipment", ex)
                }
            }
        }, 1000, 1000)

        super.connect()
    }

    override fun stop() {

    }

    override fun startTraining() {

    }

    override fun resume() {

    }

    /**
     * Reports disconnection through the base class first, then clears connected so a later attach
     * broadcast can reopen the port, and stops the timer.
     */
    override fun disconnect() {
        super.disconnect()
        super.onEquipmentDisconnected()

        connected = false
        dataTimer.cancel()
        dataTimer.purge()
        try {
            // set equipment stopped
            running = false
            // Clearing running lets the reader thread leave its loop; the empty write is skipped
            // when no device was found, and any failure is only logged.
            writeBytes(byteArrayOf())
        } catch (ex: Exception) {
            Log.e(tag, "error write writeCommandEndEXIT", ex)
        }
    }

    override fun onTrainingStopped() {
        // Clearing the flag stops both the reader loop's reads and the timer's requests before the
        // event passes on.
        trainingStarted = false
        super.onTrainingStopped()
    }

    /**
     * Runs on the thread started by openPort until running is cleared. Before training starts it
     * spins without reading or sleeping. Read errors are only logged, so one bad packet does not
     * end the loop.
     */
    override fun run() {
        running = true
        while (running) {
            if (trainingStarted) {
                try {
                    readPacket()
                } catch (ex: Exception) {
                    Log.e(tag, "error read data", ex)
                }
            }
        }
    }

    override fun readyToStart() {
        // Enables reading and the timer requests; data starts on the next loop pass or timer tick.
        trainingStarted = true
    }

    /**
     * Handles the permission answer first; then, for the configured device only, an attach event
     * opens the port and a detach event disconnects.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (ACTION_USB_PERMISSION == intent?.action) {
                // Locks on the receiver object, so permission answers are handled one at a time.
                synchronized(this) {
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // granted
                        this@EquipmentWaterRowerUSBRowing.openPort()
                    } else {
                        // else user denied
                        Toast.makeText(this@EquipmentWaterRowerUSBRowing.context, R.string.no_nearby_devices_found, Toast.LENGTH_SHORT).show()
                        onEquipmentConnectFailed()
                    }
                }
            }

            // in case of attached device or detached device
            val device: UsbDevice? = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
            // A broadcast with different ids or no device extra returns here.
            if (device?.vendorId != context?.resources?.getInteger(R.integer.vendor_id_water_rower) || device?.productId != context?.resources?.getInteger(R.integer.product_id_water_rower)) {
                return
            }

            if (ACTION_USB_DEVICE_DETACHED == intent?.action) {
                this@EquipmentWaterRowerUSBRowing.disconnect()
            } else if (ACTION_USB_DEVICE_ATTACHED == intent?.action) {
                this@EquipmentWaterRowerUSBRowing.openPort()
            }
        }
    }

    companion object {
        /**
         * One action string serves both the permission PendingIntent and the receiver filter.
         */
        private const val ACTION_USB_PERMISSION = "com.jalrilia.training.USB_PERMISSION"

        /**
         * Three-character command codes for sendIrsCommand or sendIrdCommand; the timer sends
         * initCommandA, initCommandB and statusCommandA.
         */
        val initCommandA = listOf<Byte>('1'.toByte(), 'A'.toByte(), '0'.toByte())
        val initCommandB = listOf<Byte>('1'.toByte(), 'A'.toByte(), '9'.toByte())
        val setCommandA = listOf<Byte>('1'.toByte(), 'E'.toByte(), '0'.toByte())
        val statusCommandA = listOf<Byte>('1'.toByte(), '4'.toByte(), 'A'.toByte())
        val resetCommand = listOf<Byte>('0'.toByte(), '5'.toByte(), '7'.toByte())
        val stopCommand = listOf<Byte>('0'.toByte(), '8'.toByte(), '8'.toByte())
        val statusCommandB = listOf<Byte>('1'.toByte(), '4'.toByte(), '0'.toByte())
        val powerCommand = listOf<Byte>('0'.toByte(), '8'.toByte(), 'A'.toByte())
        val setCommandB = listOf<Byte>('1'.toByte(), 'E'.toByte(), '1'.toByte())

        private val hexChars = "0123456789ABCDEF"
        /**
         * Parses pairs of uppercase hex digits: "1F" gives 1 shifted left 4, or 15, which is 31. A
         * character outside hexChars has index -1 and yields a negative octet, and an odd-length
         * string throws at string[i + 1].
         */
        fun hexStringToBytes(string: String): ByteArray {
            val result = ByteArray(string.length / 2)
            for (i in 0 until string.length step 2) {
                val firstIndex = hexChars.indexOf(string[i]);
                val secondIndex = hexChars.indexOf(string[i + 1]);

                val octet = firstIndex.shl(4).or(secondIndex)
                // i.shr(1) is the pair index, so characters 4 and 5 fill byte 2.
                result[i.shr(1)] = octet.toByte()
            }

            return result
        }
    }

}
