/*
 * Drives a rowing machine over a USB serial port. connect() looks for a device whose vendor and
 * product ids match the app's resource values, asks for USB permission when needed, registers a
 * receiver for permission, attach and detach broadcasts, and starts a timer that fires once a
 * second. openPort() opens the serial port and starts a thread that runs run(), which reads and
 * parses replies into cadence, heartRate and speed. The timer sends requests and publishes those
 * fields. Both loops do work only while training is true: readyToStart() sets it and
 * onTrainingStopped() clears it, while disconnect() cancels the timer and ends the reader loop.
 */
package com.jalrilia.equipment.protocol.embedded.waterrower

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver
import com.hoho.android.usbserial.driver.ProbeTable
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.training.R
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import unnamed.ContextEquipmentBase

class EquipmentWaterRowerUSBRowing(context: Context) : ContextEquipmentBase(context) {
    /**
     * Assigned at the start of connect(); openPort() reads it, so openPort() needs connect() to
     * have run first.
     */
    lateinit var usbManager: UsbManager
    /**
     * Set only by openPort(); until then it is uninitialized, and readAndParse() or writeBytes()
     * would throw on access.
     */
    lateinit var port: UsbSerialPort
    lateinit var usbReceiver: BroadcastReceiver
    /**
     * Stops openPort() from opening the port and starting a second reader thread; it is set only
     * after the thread starts.
     */
    var connected = false
    /**
     * Keeps the reader loop in run() going; disconnect() clears it, and the loop ends once its
     * current read returns.
     */
    @Volatile var running = false
    /**
     * Gates both the timer task and the reader loop, so nothing is polled or parsed between
     * onTrainingStopped() and readyToStart().
     */
    @Volatile var training = false
    /**
     * True once connect() has seen a matching device; writeBytes() sends nothing while it is
     * false.
     */
    var deviceFound = false

    /**
     * Variable published to the engine.
     */
    var cadence = 0
    var heartRate = 0
    var speed = 0.0f
    /**
     * Timeout for each port read and write. readAndParse() makes two reads, so one call can block
     * for up to about two seconds.
     */
    private val TIMEOUT_MS = 1000
    /**
     * A non-daemon Timer. Once disconnect() cancels it, it accepts no new tasks.
     */
    private val timer =
        Timer("data loop timer", false)

    /**
     * Declares which features this equipment sends and receives: cadence, distance, heart rate,
     * speed and power are sent; calorie is not, and slope is not received.
     */
    init {
        this.mType = EquipmentType2.TYPE_ROWING_MACHINE
        mReceiver[FeatureType.FEATURE_SLOPE] = false
        mSender[FeatureType.FEATURE_CADENCE] = true
        mSender[FeatureType.FEATURE_CALORIE] = false
        mSender[FeatureType.FEATURE_DISTANCE] = true
        mSender[FeatureType.FEATURE_HEART_RATE] = true
        mSender[FeatureType.FEATURE_SPEED] = true
        mSender[FeatureType.FEATURE_POWER] = true
        mCanStaleData = true
    }

    /**
     * Does a first pass with the default prober that opens port 0 of the first driver found at
     * 9600 baud and closes it again. Then it scans the device list for the configured ids and
     * registers the receiver. Last, it schedules the polling task and calls the base connect().
     */
    @Throws(Exception::class)
    override fun connect() {
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val prober = UsbSerialProber.getDefaultProber()
        val availableDrivers = prober.findAllDrivers(usbManager)
        if (!availableDrivers.isEmpty()) {
            val driver = availableDrivers[0]
            val connection = usbManager.openDevice(driver.device)
            // This local port shadows the field; the field is left unset here.
            val port = driver.ports[0] // Most devices have just one port (port 0)
            port.open(connection)
            port.setParameters(9600, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
            port.close()
        }
        // Must match the action string checked in the receiver's onReceive; otherwise the
        // permission result would never reach openPort().
        val ACTION_USB_PERMISSION = "com.jalrilia.training.USB_PERMISSION"
        val permissionIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTION_USB_PERMISSION),
            PendingIntent.FLAG_IMMUTABLE
        )
// Get list of available usb devices
        val deviceList = usbManager.deviceList
        // Reset before each scan so that a previous connect() cannot leave writes enabled.
        deviceFound = false
        for (device in deviceList.values) {
            if (device.vendorId == context.resources.getInteger(R.integer.waterrower_usb_vendor_id) && device.productId == context.resources.getInteger(
                    R.integer.waterrower_usb_id_product
                )
            ) {
                deviceFound = true

// Without permission yet, request it; the receiver opens the port once it is granted
                if (!usbManager.hasPermission(device)) usbManager.requestPermission(
                    device,
                    permissionIntent
                )
                else {
                    openPort()
                }
            } else {
// An error message is displayed for each device that does not match
                Toast.makeText(
                    context,
                    R.string.err_waterrower_not_connected,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        if (!deviceFound) {
// If there are no devices, an error will be displayed and connection mode will be interrupted
            Toast.makeText(
                context,
                R.string.err_waterrower_not_connected,
                Toast.LENGTH_SHORT
            ).show()
            onEquipmentConnectFailed()
        }
// The receiver handles attached/detached events and the result of the permission request
        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(ACTION_USB_PERMISSION)
        // The receiver is registered even when no device was found, so a later attach broadcast
        // can still call openPort().
        ContextCompat.registerReceiver(context, usbReceiver, filter, null, null, 4)
        // Runs on the timer thread. Each request frame is I, R, then S or D, the three command
        // bytes, and CR LF. Any exception is swallowed, so a failed write only skips that tick.
        val task: TimerTask =
            object : TimerTask() {
                override fun run() {
                    try {
                        if (training) {
// Poll the unit and publish the latest values
                            sendCommand(CMD_1A0)
                            sendCommand(CMD_1A9)
                            if (CMD_14A.isNotEmpty() && CMD_14A.size == 3) {
                                writeBytes(
                                    byteArrayOf(
                                        'I'.code.toByte(),
                                        'R'.code.toByte(),
                                        'D'.code.toByte(),
                                        CMD_14A[0],
                                        CMD_14A[1],
                                        CMD_14A[2],
                                        13,
                                        10
                                    )
                                )
                            }
                            // Publishes whatever the reader thread last stored and passes -1 in
                            // the other positions; values can be up to a tick old.
                            onEquipmentUpdate(-1,-1.0f,-1.0f, cadence, heartRate, speed, -1)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        // First run after 1000 ms, then every 1000 ms.
        timer.scheduleAtFixedRate(task, 1000, 1000)
        super.connect()
    }

    /**
     * Marks the base class disconnected first, then stops the timer. After that it clears running
     * so the reader thread leaves its loop, and sends an empty write whose errors are ignored.
     */
    override fun disconnect() {
        super.disconnect()
        super.onEquipmentDisconnected()
        connected = false
        timer.cancel()
        timer.purge()
        try {
            running = false
            writeBytes(byteArrayOf())
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Clearing training before the base call stops both the timer task and the reader from acting
     * during the stop.
     */
    override fun onTrainingStopped() {
        training = false
        super.onTrainingStopped()
    }

    override fun startTraining() {}

    /**
     * Used both directly from connect() when permission already exists and from the receiver. The
     * connected check makes repeated calls do nothing once the port is open. Any exception along
     * the way is reported through onEquipmentConnectFailed().
     */
    fun openPort() {
        try {
            if (!connected) {
                // A custom probe table maps only the configured vendor and product ids to the CDC
                // ACM driver, so only that device is matched.
                val customTable = ProbeTable()
                customTable.addProduct(
                    context.resources.getInteger(R.integer.waterrower_usb_vendor_id),
                    context.resources.getInteger(R.integer.waterrower_usb_id_product),
                    CdcAcmSerialDriver::class.java
                )
                val prober = UsbSerialProber(customTable)
                val availableDrivers = prober.findAllDrivers(usbManager)
                if (!availableDrivers.isEmpty()) {
                    val driver = availableDrivers[0]
                    val connection = usbManager.openDevice(driver.device)
                    // openDevice returns null when the device cannot be opened, and in that case
                    // nothing further happens.
                    if (connection != null) {
                        port = driver.ports[0] // Most devices have just one port (port 0)
                        port.open(connection)
                        // 115200 baud, 8 data bits, 1 stop bit, no parity.
                        port.setParameters(
                            115200,
                            8,
                            UsbSerialPort.STOPBITS_1,
                            UsbSerialPort.PARITY_NONE
                        )
                        port.dtr = true

                        writeBytes(byteArrayOf())
                        onEquipmentConnected()

// The feedback loop is running in a separate thread
                        val th = Thread(this)
                        // The thread runs this object's run(), the reader loop.
                        th.start()
                        connected = true
                    }
                }
            }
        } catch (ex: Exception) {
            onEquipmentConnectFailed()
        }
    }

    override fun readyToStart() {
// At this point, the exercise cycle is running
        training = true
    }

    override fun resume() {}
    override fun stop() {}
    /**
     * Spins while running is true but reads only while training is true. Exceptions from a read
     * are discarded, so the loop continues after timeouts or malformed frames.
     */
    override fun run() {
        running = true
        while (running) {
            if (training) {
                try {
                    readAndParse()
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Method reading data from equipment through a virtual com port, and then processing commands.
     */
    @Throws(Exception::class)
    fun readAndParse() {
        // The same 64-byte buffer serves both reads, so the second read overwrites what the first
        // one put there.
        val buf = ByteArray(64)
        port.read(buf, TIMEOUT_MS)
        // Only byte 1 of the first read is checked, and the length that read returned is not used.
        if (buf[1].toInt().toChar() == 'W') {
// A 'W' in front of the data means that the connection was successful
            onEquipmentConnected()
        }
        val len = port.read(buf, TIMEOUT_MS)
        // Frame length selects the layout: bytes 3 to 5 hold a three-character command and bytes 6
        // to 7 a two-digit hex value. 12-byte frames carry two more hex digits at 8 to 9.
        if (len == 10) {
            val command = buf[3].toInt().toChar()
                .toString() + buf[4].toInt().toChar() + buf[5].toInt().toChar()
            when (command) {
// A response from the unit containing the cadence information
                "" -> {
                    cadence = hexToBytes(
                        buf[6].toInt().toChar().toString() + buf[7].toInt().toChar()
                    )[0].toInt()
                }
// A response from the unit carrying information about heart rate per minute,
// taken as 0 while the unit reports no speed
                "" -> {
                    heartRate = if (speed != 0.0f) hexToBytes(
                        buf[6].toInt().toChar().toString() + buf[7].toInt().toChar()
                    )[0].toInt() else 0
                }
// A response whose value is read but not used
                "" -> {
                    val stroke = buf[6].toInt().toChar()
                        .toString() + buf[7].toInt().toChar()
                    val result = hexToBytes(stroke)
                    val value = result[0]
                }
            }
        } else if (len == 12) {
            val command = buf[3].toInt().toChar()
                .toString() + buf[4].toInt().toChar() + buf[5].toInt().toChar()
            if (command == "") {
// A response from the unit carrying information about the speed of movement in the unit
                val highBytes = hexToBytes(
                    buf[6].toInt().toChar().toString() + buf[7].toInt().toChar()
                )
                val lowBytes =
                    hexToBytes(buf[8].toInt().toChar().toString() + buf[9].toInt().toChar())
                // The high byte is used as a signed byte times 256.
                val highByte: Int =
                    highBytes[0] * 256
                // Converts the signed low byte back to 0..255, for example hex F4 gives -12, plus
                // 256 is 244.
                val lowByte: Int =
                    if (lowBytes[0] < 0) 256 + lowBytes[0] else lowBytes[0].toInt()
                // Example: high 01 and low F4 give 256 + 244 = 500; 500 / 100 = 5.0, and times 3.6
                // gives 18.0.
                speed = (((highByte + lowByte) / 100.0f * 3.6).toFloat())
                if (speed == 0.0f) {
                    heartRate = 0
                }
            }
        }
    }

    /**
     * Writes only when the list has exactly three bytes and frames it as I, R, S, the bytes, then
     * CR LF.
     */
    private fun sendCommand(cmd: List<Byte>) {
        if (!cmd.isEmpty() && cmd.size == 3) {
            writeBytes(
                byteArrayOf(
                    'I'.code.toByte(),
                    'R'.code.toByte(),
                    'S'.code.toByte(),
                    cmd[0],
                    cmd[1],
                    cmd[2],
                    13,
                    10
                )
            )
        }
    }

    /**
     * With deviceFound false the buffer is silently dropped. With it true, the port must already
     * have been opened by openPort().
     */
    @Throws(IOException::class)
    fun writeBytes(buffer: ByteArray?) {
        if (deviceFound) {
            port.write(buffer, TIMEOUT_MS)
        }
    }

    /**
     * Runs at construction, so usbReceiver is assigned before connect() registers it.
     */
    init {
        usbReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                // The action string here must stay equal to ACTION_USB_PERMISSION in connect().
                if (intent != null && "com.jalrilia.training.USB_PERMISSION" == action) {
                    synchronized(this) {
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            openPort()
                        } else {
                            Toast.makeText(
                                this@EquipmentWaterRowerUSBRowing.context,
                                R.string.err_waterrower_not_connected,
                                Toast.LENGTH_SHORT
                            ).show()
                            onEquipmentConnectFailed()
                        }
                    }
                }
                // Attach and detach events are acted on only when the device carried in the intent
                // has the configured vendor and product ids.
                val device = intent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                if (device?.vendorId == context?.resources
                        ?.getInteger(R.integer.waterrower_usb_vendor_id)
                    && device?.productId == context?.resources
                        ?.getInteger(R.integer.waterrower_usb_id_product)
                ) {
                    if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent?.action) {
                        // Detaching the matching device runs the full disconnect(), which also
                        // cancels the timer.
                        disconnect()
                    } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == intent?.action) {
                        openPort()
                    }
                }
            }
        }
    }

    companion object {
        private val CMD_1A0 =
            listOf(*arrayOf('1'.code.toByte(), 'A'.code.toByte(), '0'.code.toByte()))
        private val CMD_1A9 =
            listOf(*arrayOf('1'.code.toByte(), 'A'.code.toByte(), '9'.code.toByte()))
        private val CMD_1E0 =
            listOf(*arrayOf('1'.code.toByte(), 'E'.code.toByte(), '0'.code.toByte()))
        private val CMD_14A =
            listOf(*arrayOf('1'.code.toByte(), '4'.code.toByte(), 'A'.code.toByte()))
        private val CMD_057 =
            listOf(*arrayOf('0'.code.toByte(), '5'.code.toByte(), '7'.code.toByte()))
        private val CMD_088 =
            listOf(*arrayOf('0'.code.toByte(), '8'.code.toByte(), '8'.code.toByte()))
        private val CMD_140 =
            listOf(*arrayOf('1'.code.toByte(), '4'.code.toByte(), '0'.code.toByte()))
        private val CMD_08A =
            listOf(*arrayOf('0'.code.toByte(), '8'.code.toByte(), 'A'.code.toByte()))
        private val CMD_1E1 =
            listOf(*arrayOf('1'.code.toByte(), 'E'.code.toByte(), '1'.code.toByte()))
        private const val HEX_DIGITS = "0123456789ABCDEF"

        /**
         * Expects an even-length string of uppercase digits from HEX_DIGITS. Each pair becomes one
         * byte: for "F4", F is index 15 and 4 is index 4, so 15 shl 4 or 4 = 244, stored as -12.
         */
        fun hexToBytes(hexString: String): ByteArray {
            val result = ByteArray(hexString.length / 2)
            for (i in hexString.indices step 2) {
                val firstIndex = HEX_DIGITS.indexOf(hexString[i]);
                val secondIndex = HEX_DIGITS.indexOf(hexString[i + 1]);
                val octet = firstIndex.shl(4).or(secondIndex)
                // i shr 1 maps character index 0, 2, 4 to byte index 0, 1, 2.
                result.set(i.shr(1), octet.toByte())
            }

            return result
        }
    }
}
