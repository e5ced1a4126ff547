/*
 * Drives a treadmill over serial port /dev/ttyAS2 at 9600 baud. The data listener splits incoming
 * bytes into 0xA5-started frames and stores selected bytes in shared fields. A main-looper task
 * reads those fields once per second to work out speed, distance and incline, retry queued stop
 * and power-down frames, and report through onTreadmillUpdate. connect must run first to open the
 * port and start polling, and disconnect stops both. Outgoing frames are built from the latest
 * received bytes: slope changes in receive, and stop or power-down frames in sendResistanceFrame.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.Equipment2.FeatureType
import me.f1reking.serialportlib.SerialPortFinder
import me.f1reking.serialportlib.SerialPortHelper
import me.f1reking.serialportlib.listener.ISerialPortDataListener

class SerialTreadmill(context: Context) : Equipment2() {

    /**
     * Set only from the result of serialPort.open(); it gates updateState and stops connect from
     * reopening the port.
     */
    var running = false

    val dataListener: ISerialPortDataListener = SerialDataListener()
    val serialPort = SerialPortHelper()
    var levelOneCount = 0 // 连续进入 level1 的次数计数器
    var sameLevelCount = 0 // 连续上报相同 level 的计数器

    //0xA5开始帧
    var frameIndex = -1
    /**
     * Raw unsigned bytes of the last received frame, overwritten as each byte arrives.
     */
    var speedHigh = 0
    var speedLow = 0
    var targetRaw = 0
    var slopeRaw = 0
    var statusCode = 0
    var resistanceA = 0
    var resistanceB = 0
    var resistanceC = 0
    var resistanceD = 0
    var speed = 0f
    var incline = 0f
    var gradeRaw = 0
    var distance = 0f

    var pausePending = false   // 下电停转队列标记
    var stopRequested = false  // 接收 Stop 指令队列标记
    var paused = false


    /**
     * Starts at -1 so the first poll never counts as a repeated status.
     */
    var lastStatus: Int = -1
    /**
     * Starts at -999 so the first slope command always passes the duplicate check.
     */
    var lastSlope: Float = -999f
    val handler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself every 1000 ms; connect removes any earlier copy so only one chain runs.
     */
    val pollTask = object : Runnable {
        override fun run() {
            updateState()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Runs once per poll tick, reading the fields that the listener last wrote.
     */
    fun updateState() {
        // 只有在运行期间才进行状态机逻辑
        if (!running) return

        // ------- 基础状态计数 -------
        if (statusCode == lastStatus) sameLevelCount++ else sameLevelCount = 0

        // ------- 暂停挂起队列处理 -------
        if (stopRequested) {
            // Status 2 or paused ends the stop. Any status other than 99 or 3 resends the stop
            // frame without clearing metrics. A status of 99 or 3 hands over to the power-down
            // queue.
            if (statusCode == 2 || paused) {
                // 正常停转完成
                stopRequested = false
                pausePending = false
            } else if (statusCode !in arrayOf(99, 3)) {
                // 尝试发送停转指令
                sendResistanceFrame(false)
            } else {
                stopRequested = false
                pausePending = true
            }
        } else if (pausePending) {
            // Resends the power-down frame each tick until status 2 arrives; status 99 waits
            // without sending.
            if (statusCode == 2) {
                pausePending = false
            } else if (statusCode != 99) {
                // 循环发送下电指令
                sendResistanceFrame(true)
            }
        }

        // ------- 管理速度和上报 -------
        when (statusCode) {
            1 -> {
                // Speed is only computed from the third consecutive status-1 tick onward.
                levelOneCount++
                if (levelOneCount >= 3) {
                    // For example, speedHigh 1 and speedLow 44 give (256 + 44) / 10 = 30.0; values
                    // under 0.3 are reported as 0.
                    val raw = (speedHigh * 256 + speedLow).toFloat() / 10.0
                    speed = (if (raw < 0.3) 0.0 else raw).toFloat()
                    // 累加距离
                    distance += speed / 3.6f
                    incline = slopeRaw.toFloat()
                    gradeRaw = if (targetRaw > 0) targetRaw else 0
                } else {
                    // Clears only when the status has already repeated for more than one tick.
                    resetMetrics(false)
                }
            }

            2, 3, 5 -> {
                levelOneCount = 0
                if (statusCode == 3) {
                    // 特殊情况：level 状态 3，上报 0 速度
                    speed = 0f
                    // Keeps distance but reports a speed of 0. The report at the end of this
                    // method then repeats it.
                    super.onTreadmillUpdate(-1, distance, incline, gradeRaw,  0f, -1)
                } else {
                    resetMetrics(true)
                }
            }

            else -> resetMetrics(false)
        }

        lastStatus = statusCode

        // Reports on every tick, even when a branch above has already reported.
        super.onTreadmillUpdate(-1, distance, incline, gradeRaw, speed, -1)
    }

    override fun connect() {
        handler.removeCallbacks(pollTask)
        handler.postDelayed(pollTask, 1000)

        if (!running) {
            val ports = SerialPortFinder().devices
            // The port is opened only when ttyAS2 appears among the detected devices.
            if (ports.firstOrNull { it.name == "ttyAS2" } != null) {
                serialPort.setISerialPortDataListener(dataListener)
                serialPort.setPort("/dev/ttyAS2")
                serialPort.setBaudRate(9600)
                running = serialPort.open()
                if (running) setIsConnected()
            }
        }

        super.connect()
    }

    override fun disconnect() {
        super.disconnect()
        serialPort.close()
        handler.removeCallbacks(pollTask)
        running = false
    }

    override fun onEquipmentPaused() {
        disconnect()
    }

    override fun onEquipmentResumed() {
        connect()
    }

    private inner class SerialDataListener : ISerialPortDataListener {
        override fun onDataReceived(bytes: ByteArray?) {
            // A null or empty buffer is ignored.
            if (bytes.isNullOrEmpty()) return
            for (b in bytes) {
                // 检测帧起始字节
                if (b == 0xA5.toByte() && (frameIndex < 0 || frameIndex >= 15)) {
                    frameIndex = 0
                    continue
                }
                if (frameIndex < 0) continue
                // The first byte after 0xA5 becomes position 1, which is not stored.
                frameIndex++
                when (frameIndex) {
                    2 -> speedHigh = b.toInt() and 0xFF
                    3 -> {
                        val v = (b.toInt() and 0xFF)
                        // When speedHigh is 0 and the byte is below 3, the previous speedLow is
                        // kept.
                        if (speedHigh > 0 || v >= 0x03) speedLow = v
                    }
                    4 -> slopeRaw = b.toInt() and 0xFF
                    5 -> statusCode = b.toInt() and 0xFF
                    8 -> targetRaw = b.toInt() and 0xFF
                    11 -> resistanceA = b.toInt() and 0xFF
                    12 -> resistanceB = b.toInt() and 0xFF
                    13 -> resistanceC = b.toInt() and 0xFF
                    14 -> resistanceD = b.toInt() and 0xFF
                }
                // Runs after every byte, so paused follows the latest statusCode; status 0 leaves
                // it unchanged.
                when (statusCode) {
                    0x05 -> paused = true
                    0x00 -> {}
                    else -> paused = false
                }
            }
        }

        override fun onDataSend(bytes: ByteArray?) { /* nothing */
        }
    }

    fun resetMetrics(force: Boolean) {
        // Clears all metrics and inputs and reports zeros, either when forced or when the status
        // has repeated for more than one tick.
        if (sameLevelCount > 1 || force) {
            // 重置实时数据上报
            speed = 0f
            gradeRaw = 0
            distance = 0f
            incline = 0f
            // 重置输入变量
            speedHigh = 0; speedLow = 0; targetRaw = 0; slopeRaw = 0; statusCode = 0
            resistanceA = 0; resistanceB = 0; resistanceC = 0; resistanceD = 0
            super.onTreadmillUpdate(-1, 0f, 0f, 0, 0f, -1)
        }
    }

    override fun readyToStart() {
        // 兼容父类接口：无需实现
    }

    override fun startTraining() {
        // 兼容父类接口：无需实现
    }

    override fun resume() {}
    override fun stop() {
        // 标记停转挂起并立即发送停转指令
        stopRequested = true
        // Sends the frame at once and clears metrics; later polls keep retrying until the status
        // confirms.
        sendResistanceFrame(true)
    }

    override fun receive(feat: FeatureType, level: Float) {
        super.receive(feat, level)
        // 仅当收到坡度指令时才进行处理
        if (feat != FeatureType.FEATURE_SLOPE || changeResistanceIsDisable()) {
            return
        }

        // 如果坡度值没有变化，则不重复发送指令
        if (level == lastSlope) {
            return
        }
        // 仅处理运行状态下的坡度调整
        if (statusCode == 0x01) { // StatusNorm
            lastSlope = level
            // Clamps the level to [mMinLevel, mMaxLevel] and then truncates it, so 7.8 becomes 7.
            val incomingLevel = Math.min(Math.max(level, mMinLevel), mMaxLevel).toInt()
            val currentLevel = incline.toInt()
            if (incomingLevel != currentLevel) {
                val value = incomingLevel.toByte()
                // 0x0D = 0xA5 xor 0xA8
                val checksum = (incomingLevel xor (speedHigh xor 0x0D xor speedLow) xor 0x16 xor resistanceA xor resistanceB xor resistanceC xor resistanceD xor 0x69) and 0xFF
                // Echoes the current speed and resistance bytes so that only the slope byte
                // changes. The last byte is the XOR of all the bytes before it.
                val frame = byteArrayOf(0xA5.toByte(), 0xA8.toByte(), speedHigh.toByte(), speedLow.toByte(), value, 0x16, resistanceA.toByte(), resistanceB.toByte(), resistanceC.toByte(), resistanceD.toByte(), 0x69, checksum.toByte())
                serialPort.sendBytes(frame)
            }
        }
    }

    fun sendResistanceFrame(reset: Boolean) {
        // 0x0F is 0xA5 xor 0xA8 xor 0x02, so the checksum is the XOR of every earlier byte of the
        // frame.
        val checksum = (0x0F xor resistanceA xor resistanceB xor resistanceC xor resistanceD xor 0x69) and 0xFF
        val frame = byteArrayOf(0xA5.toByte(), 0xA8.toByte(), 0x00, 0x00, 0x00, 0x02, resistanceA.toByte(), resistanceB.toByte(), resistanceC.toByte(), resistanceD.toByte(), 0x69, checksum.toByte())
        serialPort.sendBytes(frame)
        // With reset true, it also clears the metrics and reports zeros through resetMetrics.
        if (reset) resetMetrics(true)
    }
}
