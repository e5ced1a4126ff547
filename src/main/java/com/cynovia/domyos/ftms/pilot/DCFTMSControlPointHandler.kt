/*
 * Queues FTMS control point commands for a BLE fitness machine in four independent categories:
 * start/stop, display, device control, and every other opcode as sport control. Each category has
 * at most one command awaiting a reply. sendControlCommand puts a command in its category's queue.
 * sendFirstCommandIfAny writes the head, records it as the category's current command and removes
 * it from the queue, and sendCommand arms a 5-second timer. When the matching response arrives
 * through responseReceived, or the timer fires, whichever releases the current command first
 * invokes its callback and sends the next queued command; each queue list is also the lock for its
 * category.
 */
package com.cynovia.domyos.ftms.pilot

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.cynovia.domyos.DCError
import com.cynovia.domyos.ftms.core.DCControlPointOpCodes
import com.cynovia.domyos.ftms.core.DCControlPointRequestCodes
import com.cynovia.domyos.ftms.core.DCControlPointResultCodes
import com.cynovia.domyos.ftms.core.deconstructValue

import java.util.Timer
import java.util.TimerTask

import unnamed.DevicePeripheral

/**
 * ftmsWriteCharacteristics is the characteristic every request chunk is written to;
 * adBlePeripheral supplies the connection state, the device and the GATT manager whose secondary
 * queue carries the writes.
 */
class DCFTMSControlPointHandler(
    private val ftmsWriteCharacteristics: BluetoothGattCharacteristic,
    private val adBlePeripheral: DevicePeripheral,
) {
    /**
     * Pending commands per category, oldest first; a command leaves its list when it is sent, not
     * when it is answered.
     */
    val startStopCommands: MutableList<DCFTMSCommand> = mutableListOf()
    val sessionPilotedDataCommands: MutableList<DCFTMSCommand> = mutableListOf()
    val displayCommands: MutableList<DCFTMSCommand> = mutableListOf()
    val ftmsControlCommands: MutableList<DCFTMSCommand> = mutableListOf()

    /**
     * The sent command of each category still awaiting a response or timeout; null means the
     * category is idle. Only releaseCurrentCommand clears these.
     */
    var startStopCommand: DCFTMSCommand? = null
    var sessionPilotedDataCommand: DCFTMSCommand? = null
    var displayCommand: DCFTMSCommand? = null
    var ftmsControlCommand: DCFTMSCommand? = null

    /**
     * One timer per category. They are var because a cancelled java.util.Timer cannot schedule
     * again, so launchCorrespondingTimer puts a fresh Timer in the field for every send.
     */
    var startStopTimer = Timer()
    var sessionPilotedTimer = Timer()
    var displayCommandsTimer = Timer()
    var ftmsControlCommandsTimer = Timer()

    /**
     * Expects an FTMS response indication: byte 0 the response opcode, byte 1 the opcode being
     * answered, byte 2 the result code; later bytes are not read.
     */
    fun responseReceived(response: ByteArray, status: Int) {
        if (response.isEmpty()) return
        // Any other first byte, or a failed GATT status, ends here. On failure the error goes to
        // the current command of byte 0's category: an unknown byte maps to RESET and so to the
        // control category, and the response opcode itself falls in sport control. That command is
        // not released, so its timeout still fires afterwards.
        if (response[0] != DCControlPointOpCodes.RESPONSE.opCode.toByte() || status != BluetoothGatt.GATT_SUCCESS) {
            val responseOpCode = findMatchingControlPointOpCode(response[0])
            if (status != BluetoothGatt.GATT_SUCCESS) {
                val currentCommand = chooseCurrentCommand(responseOpCode) ?: kotlin.run { return }
                currentCommand.onError?.invoke(
                    DCError(
                        111,
                        "Gatt Error occurred --> BluetoothGatt code : $status",
                    ),
                )
            }
            return
        }


        // Shorter responses are dropped without releasing anything; the pending command then ends
        // by timeout.
        if (response.size < 3) return

        val requestedOpCode = findMatchingControlPointOpCode(response[1])
        val resultCode = findMatchingResultCode(response[2])

        if (hasResultCodes(requestedOpCode)) {
            requestedOpCode.returnedData.size
        }
        handleResponse(requestedOpCode, resultCode)
    }

    /**
     * Parameters are in real units, in the order of the opcode's sentData, and come after both
     * lambdas. Callbacks run on the thread calling responseReceived or on the category's Timer
     * thread.
     */
    fun sendControlCommand(
        dcControlPointOpCodes: DCControlPointOpCodes,
        onSuccess: Unit.() -> Unit = {},
        onError: DCError.() -> Unit = {}, vararg requestParam: Double
    ) {
        val newCommand = DCFTMSCommand(
            dcControlPointOpCodes,
            requestParam,
            onSuccess,
            onError,
        )
        addNewFTMSCommand(chooseCommandQueue(newCommand), newCommand)
    }

    /**
     * Request layout: opcode byte, then a request code byte for STOP, PAUSE and TARGET_SPIN_DOWN,
     * then each parameter scaled and split into type.byteSize bytes.
     */
    private fun constructRequest(opCode: DCControlPointOpCodes, vararg requestParam: Double): ByteArray {
        val output: MutableList<Byte> = mutableListOf(opCode.opCode.toByte())
        if (hasRequestCodes(opCode)) {
            output.add(getAssociatedRequestCode(opCode).resultCode.toByte())
        }
        // Parameters are encoded only when their count matches sentData exactly; otherwise the
        // request carries just the opcode and any request code.
        if (requestParam.isNotEmpty() && requestParam.size == opCode.sentData.size) {
            // Each value is divided by normalizeMultiplier times multiplier and truncated: with a
            // product of 0.1, 12.57 becomes 125. Negative or NaN results become 0 under Kotlin's
            // Double.toUInt.
            opCode.sentData.forEachIndexed { index, type ->
                val paramValue = (requestParam[index] / (type.normalizeMultiplier * type.multiplier)).toUInt()
                output.addAll(paramValue.deconstructValue(type.byteSize))
            }
        }

        return output.toByteArray()
    }

    private fun hasRequestParams(opCode: DCControlPointOpCodes): Boolean {
        return isSessionDisplayCmd(opCode) or (opCode == DCControlPointOpCodes.STOP) or (opCode == DCControlPointOpCodes.PAUSE) or isSessionSportControlCmd(opCode)
    }

    private fun hasRequestCodes(opCode: DCControlPointOpCodes): Boolean {
        return (opCode == DCControlPointOpCodes.STOP) or (opCode == DCControlPointOpCodes.PAUSE) or (opCode == DCControlPointOpCodes.TARGET_SPIN_DOWN)
    }

    /**
     * The else branch is not reached from constructRequest, which asks only for the three opcodes
     * accepted by hasRequestCodes.
     */
    private fun getAssociatedRequestCode(opCode: DCControlPointOpCodes): DCControlPointRequestCodes {
        return when (opCode) {
            DCControlPointOpCodes.STOP -> DCControlPointRequestCodes.STOP
            DCControlPointOpCodes.PAUSE -> DCControlPointRequestCodes.PAUSE
            DCControlPointOpCodes.TARGET_SPIN_DOWN -> DCControlPointRequestCodes.SPIN_DOWN_START
            else -> DCControlPointRequestCodes.SPIN_DOWN_IGNORE
        }
    }

    private fun isControlCmd(opCode: DCControlPointOpCodes): Boolean {
        return (opCode == DCControlPointOpCodes.RESET) or (opCode == DCControlPointOpCodes.REQUEST_CONTROL)
    }

    private fun isSessionDisplayCmd(opCode: DCControlPointOpCodes): Boolean {
        return (opCode == DCControlPointOpCodes.TARGET_TRAINING_TIME)
    }

    /**
     * Catch-all: any opcode outside the other three categories, including unknown or response
     * opcodes, is a sport-control command.
     */
    private fun isSessionSportControlCmd(opCode: DCControlPointOpCodes): Boolean {
        return (!isStartStopCmd(opCode)) and (!isControlCmd(opCode)) and (!isSessionDisplayCmd(opCode))
    }

    private fun isStartStopCmd(opCode: DCControlPointOpCodes): Boolean {
        return (opCode == DCControlPointOpCodes.STOP) or (opCode == DCControlPointOpCodes.PAUSE) or (opCode == DCControlPointOpCodes.START_RESUME)
    }

    private fun addNewFTMSCommand(queue: MutableList<DCFTMSCommand>, newCommand: DCFTMSCommand) {
        // Locking the queue serialises this check with sendFirstCommandIfAny and
        // releaseCurrentCommand for the same category.
        synchronized(queue) {
            queue.add(newCommand)
            // A size of 1 after adding, with no current command awaiting a response, means nothing
            // was pending in this category, so it is sent right away. Otherwise it waits for the
            // response or timeout of the one ahead.
            if (chooseCommandQueue(newCommand).size == 1 && chooseCurrentCommand(newCommand.requestOpCodes) == null) {
                sendFirstCommandIfAny(chooseCommandQueue(newCommand))
            }
        }
    }

    /**
     * The categories are disjoint, so the order of the checks does not change the result; control
     * opcodes fall to the else branch.
     */
    private fun chooseCommandQueue(opCode: DCControlPointOpCodes): MutableList<DCFTMSCommand> {
        return when {
            isStartStopCmd(opCode) -> startStopCommands
            isSessionDisplayCmd(opCode) -> displayCommands
            isSessionSportControlCmd(opCode) -> sessionPilotedDataCommands
            else -> ftmsControlCommands
        }
    }

    private fun chooseCommandQueue(command: DCFTMSCommand): MutableList<DCFTMSCommand> {
        return chooseCommandQueue(command.requestOpCodes)
    }

    /**
     * Called while the sent command is still at index 0, before sendFirstCommandIfAny removes it.
     */
    private fun initNextCommandVar(queue: MutableList<DCFTMSCommand>) {
        when (queue) {
            ftmsControlCommands -> ftmsControlCommand = queue[0]
            startStopCommands -> startStopCommand = queue[0]
            displayCommands -> displayCommand = queue[0]
            sessionPilotedDataCommands -> sessionPilotedDataCommand = queue[0]
        }
    }

    /**
     * Only a command that is still current is released, so a response arriving after its timeout
     * calls no callback. The next queued command of the category is sent either way.
     */
    private fun handleResponse(opCode: DCControlPointOpCodes, resultCodes: DCControlPointResultCodes) {
        val currentCommand = chooseCurrentCommand(opCode)
        if (currentCommand != null && releaseCurrentCommand(currentCommand)) {
            // Cancelling stops the timer thread so the timeout task cannot fire; the next send
            // creates a new Timer.
            chooseTimer(currentCommand).cancel()
            chooseTimer(currentCommand).purge()
            handleResponse(currentCommand, resultCodes)
        }
        sendFirstCommandIfAny(chooseCommandQueue(opCode))
    }

    /**
     * The else is unreachable, since sport control takes every opcode not in the other three
     * categories.
     */
    private fun chooseCurrentCommand(opCode: DCControlPointOpCodes): DCFTMSCommand? {
        return when {
            isControlCmd(opCode) -> ftmsControlCommand
            isStartStopCmd(opCode) -> startStopCommand
            isSessionDisplayCmd(opCode) -> displayCommand
            isSessionSportControlCmd(opCode) -> sessionPilotedDataCommand
            else -> null
        }
    }

    /**
     * Identity check under the category lock; it returns true only to the caller that clears the
     * field, so response handling and the timeout never both run callbacks for one command.
     */
    private fun releaseCurrentCommand(command: DCFTMSCommand): Boolean {
        synchronized(chooseCommandQueue(command)) {
            if (startStopCommand === command) { startStopCommand = null; return true }
            if (sessionPilotedDataCommand === command) { sessionPilotedDataCommand = null; return true }
            if (displayCommand === command) { displayCommand = null; return true }
            if (ftmsControlCommand === command) { ftmsControlCommand = null; return true }
            return false
        }
    }

    private fun chooseTimer(command: DCFTMSCommand): Timer {
        return when {
            isStartStopCmd(command.requestOpCodes) -> startStopTimer
            isSessionDisplayCmd(command.requestOpCodes) -> displayCommandsTimer
            isSessionSportControlCmd(command.requestOpCodes) -> sessionPilotedTimer
            else -> ftmsControlCommandsTimer
        }
    }

    /**
     * Relies on the command still being in its queue, since sendFirstCommandIfAny removes it only
     * after sendCommand returns. Every category waits 5000 ms.
     */
    private fun initTimeout(command: DCFTMSCommand) {
        when {
            startStopCommands.contains(command) ->
                launchCorrespondingTimer(command, startStopCommands, startStopTimer, 5000L)
            sessionPilotedDataCommands.contains(command) ->
                launchCorrespondingTimer(command, sessionPilotedDataCommands, sessionPilotedTimer, 5000L)
            displayCommands.contains(command) ->
                launchCorrespondingTimer(command, displayCommands, displayCommandsTimer, 5000L)
            else ->
                launchCorrespondingTimer(command, ftmsControlCommands, ftmsControlCommandsTimer, 5000L)
        }
    }

    private fun launchCorrespondingTimer(
        command: DCFTMSCommand,
        commands: MutableList<DCFTMSCommand>,
        timer: Timer,
        delay: Long
    ) {
        if (commands.contains(command)) {
            timer.cancel()
            timer.purge()

            // Reference comparison decides which field the fresh Timer replaces.
            var newTimer: Timer? = null
            if (timer == startStopTimer) newTimer = Timer().apply { startStopTimer = this }
            if (timer == ftmsControlCommandsTimer) newTimer = Timer().apply { ftmsControlCommandsTimer = this }
            if (timer == displayCommandsTimer) newTimer = Timer().apply { displayCommandsTimer = this }
            if (timer == sessionPilotedTimer) newTimer = Timer().apply { sessionPilotedTimer = this }
            newTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // Fires only if the command is still current; if a response already released
                    // it, the task just cancels itself.
                    if (releaseCurrentCommand(command)) {
                        command.onError.invoke(
                            DCError(110, "FTMS command timeout"),
                        )
                        if (chooseCommandQueue(command).isNotEmpty()) {
                            sendFirstCommandIfAny(chooseCommandQueue(command))
                        }
                    }
                    // Cancels this task only; the Timer thread stays until the next launch or
                    // response cancels it.
                    cancel()
                }
            }, delay)
        }
    }

    /**
     * SUCCESS calls onSuccess, each known failure gets its own error code, and anything else,
     * including FUTURE for unrecognised bytes, gets error 105.
     */
    private fun handleResponse(command: DCFTMSCommand, resultCodes: DCControlPointResultCodes) {
        when (resultCodes) {
            DCControlPointResultCodes.INVALID_PARAMETER -> command.onError.invoke(
                DCError(
                    102,
                    "FTMS command rejected wrong parameter",
                )
            )
            DCControlPointResultCodes.OPERATION_FAILED -> command.onError.invoke(
                DCError(
                    109,
                    "FTMS command rejected something went wrong",
                )
            )
            DCControlPointResultCodes.NOT_SUPPORTED -> command.onError.invoke(
                DCError(
                    108,
                    "FTMS command rejected op code not supported by device",
                )
            )
            DCControlPointResultCodes.CONTROL_NOT_PERMITTED -> command.onError.invoke(
                DCError(
                    107,
                    "FTMS command rejected, permission error",
                )
            )
            DCControlPointResultCodes.SUCCESS -> command.onSuccess.invoke(Unit)
            else -> command.onError.invoke(
                DCError(
                    105,
                    "FTMS command rejected",
                )
            )
        }
    }

    /**
     * Order matters: sendCommand arms the timeout while the command is still queued, then it
     * becomes current, then it is removed.
     */
    private fun sendFirstCommandIfAny(queue: MutableList<DCFTMSCommand>) {
        synchronized(queue) {
            if (queue.isNotEmpty()) {
                sendCommand(queue[0])
                initNextCommandVar(queue)
                queue.removeAt(0)
            }
        }
    }

    /**
     * If the peripheral is not connected or lacks a GATT manager or device, nothing is written but
     * the timeout is still armed, so the command ends with error 110 after 5 s.
     */
    private fun sendCommand(command: DCFTMSCommand) {
        with(this.adBlePeripheral) {
            val bytes = ftmsWriteCharacteristics
            val data = constructRequest(command.requestOpCodes, *command.requestParams)
            val callback = {}

            val gattManager = gattManager
            val bluetoothDevice = device
            if (connectionState == BluetoothAdapter.STATE_CONNECTED && gattManager != null && bluetoothDevice != null) {
                // The request is written in chunks of at most 20 bytes; only the last chunk carries the callback.
                var p = 0
                l@ while (true) {
                    // For a 23-byte request, the first pass writes bytes 0 to 19 without the
                    // callback and the second writes bytes 20 to 22 with it, then exits.
                    val k = minOf(p + 20, data.size)

                    val subA: ByteArray = data.copyOfRange(p, k)
                    // A disconnect mid-request stops further chunks from being offered.
                    if (connectionState != BluetoothAdapter.STATE_CONNECTED) break@l

                    with(gattManager) {
                        if (k >= data.size)
                            secondaryQueue.offer(WriteCharacteristicTask(bluetoothDevice, bytes, subA, callback))
                        else
                            secondaryQueue.offer(WriteCharacteristicTask(bluetoothDevice, bytes, subA, null))
                        runNextSecondary()
                    }
                    if (k >= data.size) break@l
                    p = k
                }
            }
        }
        initTimeout(command)
    }



    companion object {
        /**
         * Compares only the low byte of each opCode; an unmatched byte becomes RESET, which routes
         * it to the device-control category.
         */
        private fun findMatchingControlPointOpCode(byteValue: Byte): DCControlPointOpCodes {
            val dcControlPointOpCodes: DCControlPointOpCodes? = DCControlPointOpCodes.values().find() {
                it.opCode.toByte() == byteValue
            }
            return dcControlPointOpCodes ?: DCControlPointOpCodes.RESET
        }

        /**
         * Unmatched bytes become FUTURE, which handleResponse reports as error 105.
         */
        private fun findMatchingResultCode(byteValue: Byte): DCControlPointResultCodes {
            val dcControlPointResultCodes: DCControlPointResultCodes? = DCControlPointResultCodes.values().find {
                it.resultCode.toByte() == byteValue
            }
            return dcControlPointResultCodes ?: DCControlPointResultCodes.FUTURE
        }

        private fun hasResultCodes(opCode: DCControlPointOpCodes): Boolean {
            return opCode.returnedData.size >= 2
        }

    }
}
