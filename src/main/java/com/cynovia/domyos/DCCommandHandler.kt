/*
 * Runs a one-at-a-time command queue over a Bluetooth GATT write characteristic. addCommand
 * validates a DCCommand and queues it, sendFirstCommandIfAny makes the head current, and
 * sendCommand writes its request in packets and arms a retry timeout. Notification bytes reach
 * processNotifyDataResponse, which scans them for the start of the current command's response and
 * passes matches to processReceiveData. A complete response calls success, which frees the slot
 * and sends the next command; if the timeout fires first, resendOrSendNext either resends, using
 * up the retry count, or fails the command with error 104 and moves on. The commands list doubles
 * as the lock for the queue, mCurrentCommand and mRetryCount, while a background timer polls info
 * values every 300 ms.
 */
package com.cynovia.domyos

import android.bluetooth.BluetoothGattCharacteristic

import com.cynovia.domyos.commands.DCGetInfoValueCommand
import com.cynovia.domyos.commands.DCGetSaleServiceCommand
import com.cynovia.domyos.commands.DCSetDisplayZoneCommand
import com.cynovia.domyos.commands.DCSetDisplayZoneSecondAreaCommand
import com.cynovia.domyos.commands.elliptical.DCElConsole5GetInfoValueCommand
import com.cynovia.domyos.ftms.core.toClean8ByteUInt

import java.util.Timer
import java.util.TimerTask

import kotlin.math.min
import kotlin.math.pow

import unnamed.DevicePeripheral
import unnamed.Logger4

/**
 * Bound to one DCEquipment; its connection state, mode flags, peripheral and write characteristic
 * are read on every check and send.
 */
class DCCommandHandler(private var connectedEquipment: DCEquipment) {
    /**
     * Pending commands in FIFO order; the current command is taken off the list when it starts.
     * Also serves as the lock for queue and current-command state.
     */
    val commands: MutableList<DCCommand> = mutableListOf()

    /**
     * Drives the info-value poll scheduled in init.
     */
    val getInfoValueTimer = Timer()
    /**
     * The one command awaiting a response; null means idle and lets sendFirstCommandIfAny dequeue
     * the next.
     */
    private var mCurrentCommand: DCCommand? = null
    /**
     * Resends left for the current command, -1 when idle. Example: a retryCount of 2 gives the
     * first write plus two resends, and the third timeout fails the command with error 104.
     */
    private var mRetryCount = -1
    /**
     * Replaced by a new Timer in clearTimer because a cancelled java.util.Timer rejects further
     * schedules.
     */
    var timeoutTimer: Timer = Timer()
    /**
     * Starts as an idle TimeoutTimerTask so clearTimerTask has something to cancel before the
     * first launch.
     */
    var timeoutTimerTask: TimerTask = TimeoutTimerTask()

    /**
     * Used only by reset: cancels every task on the timer and installs a fresh one. Exceptions
     * from cancel or purge are swallowed so the replacement always happens.
     */
    private fun clearTimer() {
        Logger4.log("timeout timer cleared")
        synchronized(timeoutTimer) {
            try {
                timeoutTimer.cancel()
                timeoutTimer.purge()
            } catch (e: Throwable) {
            }
            timeoutTimer = Timer()
        }
    }

    /**
     * Cancelling stops a pending timeout from firing; a task already running still finishes, and
     * the identity check in resendOrSendNext covers that case.
     */
    private fun clearTimerTask() {
        Logger4.log("timeout timer task cleared")
        synchronized(timeoutTimerTask) {
            timeoutTimerTask.cancel()
        }
    }

    /**
     * Any exception counts as true, so callers then skip adding or polling another info-value
     * command.
     */
    private fun containsInfoValueCommand(commands: MutableList<DCCommand>): Boolean {
        return try {
            synchronized(commands) { commands.filterIsInstance<DCGetInfoValueCommand>().isNotEmpty() }
        } catch (e: Throwable) {
            true
        }
    }

    /**
     * Used for an inclined elliptical's DCElConsole5GetInfoValueCommand once the first response
     * part matches: the timeout is cleared, the primary GATT queue released, and sendCommand
     * writes the current command again with a new timeout, so it stays current instead of the
     * queue advancing.
     */
    private fun fragmentedEL5ResponseSuccess(command: DCCommand) {
        Logger4.log("el5 first part success !!!")
        clearTimerTask()
        connectedEquipment.mPeripheral?.gattManager?.releasePrimary()
        sendCommand(command)
    }

    /**
     * Calls success only once the command reports its response complete; a partial response leaves
     * it current with its timeout still running.
     */
    private fun handleSuccessIfAny(command: DCCommand) {
        if (command.responseComplete) success()
    }

    /**
     * Checks run in order, and each failure reports through the command's completion block and
     * returns true so addCommand drops it: not connected (only state 2 passes, error 100),
     * maintenance menu unless it is a DCGetSaleServiceCommand (105), console update (via
     * canAddCommand), no mode in common (101), then the command's own parameter error.
     */
    private fun hasErrorsBeforeSending(command: DCCommand): Boolean {
        if (connectedEquipment.connectionState != 2) {
            command.runCompletionBlockWithError(DCError(100, "Please connect to the equipment"))
            return true
        }
        if (connectedEquipment.mInMaintainMenu && command !is DCGetSaleServiceCommand) {
            command.runCompletionBlockWithError(DCError(105, "In maintain menu..."))
            return true
        }
        if (!this.canAddCommand(command)) return true
        // Modes are bit flags. Example: compatibilityModes 5 and mMode 2 share no bit, so the loop
        // over bits 1, 2 and 4 names modes 1 and 4, joined by a comma, for error 101.
        if ((command.compatibilityModes and connectedEquipment.mMode) == 0) {
            val modesNameList = StringBuilder()
            for (i in 0..2) {
                val bit = 2.0.pow(i.toDouble()).toInt()
                if ((command.compatibilityModes and bit) == bit) {
                    if (modesNameList.isNotEmpty()) modesNameList.append(", ")
                    val modeName = connectedEquipment.convertEquipmentModeToString(bit)
                    modesNameList.append(modeName)
                }
            }
            val modesToString = modesNameList.toString()
            command.runCompletionBlockWithError(DCError(101, "Please change the mode to %s", modesToString))
            return true
        }
        val error = command.parameterError
        if (error != null) {
            command.runCompletionBlockWithError(error)
            return true
        }
        return false
    }

    /**
     * Seconds to milliseconds. On a slow console a retryTimeout below 2 is raised to 2, so 0.5
     * becomes 2000 ms; otherwise a value of 3 stays 3000 ms.
     */
    private fun initTimeout(command: DCCommand) {
        val timeout = if (command.retryTimeout < 2 && connectedEquipment.isSlowConsole) {
            2f
        } else {
            command.retryTimeout
        }
        launchTimeoutTimer(command, (timeout * 1000).toLong())
    }

    /**
     * Starts polling at construction: first run after 100 ms, then every 300 ms on the thread of
     * getInfoValueTimer.
     */
    init {
        getInfoValueTimer.schedule(object : TimerTask() {
            override fun run() {
                invokeGetInfoValue(connectedEquipment)
            }
        }, 100, 300)
    }

    /**
     * Skips the poll when not connected, when the equipment says info values can't be fetched, or
     * when one is already queued. An error with code 104, the code timedOutError reports, sets
     * equipment.errorNumber to 200.
     */
    private fun invokeGetInfoValue(equipment: DCEquipment) {
        if (equipment.connectionState != 2) return
        synchronized(commands) {
            if (!equipment.canGetInfoValue() || containsInfoValueCommand(commands)) return
        }
        equipment.getInfoValue { _, error ->
            if (equipment.connectionState != 2) return@getInfoValue
            if (error?.code == 104) equipment.errorNumber = 200
        }
    }

    /**
     * A fresh TimerTask is built each time because a java.util.TimerTask can be scheduled only
     * once. The task is bound to this command, and timeout is in milliseconds.
     */
    private fun launchTimeoutTimer(command: DCCommand, timeout: Long) {
        synchronized(timeoutTimer) {
            synchronized(timeoutTimerTask) {
                this.clearTimerTask()
                timeoutTimerTask = object : TimerTask() {
                    override fun run() {
                        resendOrSendNext(command)
                        try {
                            cancel()
                        } catch (_: Throwable) {}
                    }
                }
                timeoutTimer.schedule(timeoutTimerTask, timeout)
            }
        }
    }

    /**
     * Returns true only when the current command's response is complete. In the first branch the
     * bytes must be at least 3 long, start with expectedResponseFirstValue and pass
     * isExpectedBeginResponse; once the command is waiting to complete, later bytes are taken as
     * the rest without those checks.
     */
    private fun processReceiveData(receivedValue: ByteArray): Boolean {
        val command = mCurrentCommand ?: return false
        val length = receivedValue.size

        Logger4.splitMessage(String.format("extracted command response --> %s", receivedValue.contentToString()))
        if (length >= 3 && !command.waitToComplete()) {
            if (receivedValue[0].toClean8ByteUInt() == command.expectedResponseFirstValue.toClean8ByteUInt()) {
                if (command.isExpectedBeginResponse(receivedValue)) {
                    Logger4.log("new responseReceived for current command : %s", command.javaClass.simpleName)
                    command.response = receivedValue
                    // Returns false even on a match: the command remains current and is written
                    // again rather than completed here.
                    if (connectedEquipment.isInclinedElliptical && command is DCElConsole5GetInfoValueCommand) {
                        this.fragmentedEL5ResponseSuccess(command)
                        return false
                    }
                    // When complete, success has already cleared mCurrentCommand and dequeued the
                    // next command before this returns true.
                    handleSuccessIfAny(command)
                    if (!command.responseComplete) return false
                    return true
                }
                return false
            }
            return false
        } else if (command.waitToComplete()) {
            Logger4.log("rest of responseReceived for current command : %s", command.javaClass.simpleName)
            command.response = receivedValue
            handleSuccessIfAny(command)
            if (!command.responseComplete) return false
            return true
        }
        return false
    }

    /**
     * Keeps at most one queued display-zone command of each kind: older ones matching the new
     * command's type are dropped, and addCommand appends the new one afterward.
     */
    private fun removeOldDisplayCommandsIfMatches(commands: MutableList<DCCommand>, command: DCCommand) {
        synchronized(commands) {
            // Iterate over a snapshot so removing from the list is safe
            if (command is DCSetDisplayZoneSecondAreaCommand) {
                commands.toTypedArray().forEach { if (it is DCSetDisplayZoneSecondAreaCommand) commands -= it }
            }
            if (command is DCSetDisplayZoneCommand) {
                commands.toTypedArray().forEach { if (it is DCSetDisplayZoneCommand) commands -= it }
            }
        }
    }

    /**
     * Runs on the timeout timer thread. With retries left it decrements the count and writes
     * again; otherwise it fails the command with error 104, clears it and dequeues the next.
     */
    private fun resendOrSendNext(command: DCCommand) {
        synchronized(commands) {
            // The command may already have finished and been replaced by the next one.
            if (mCurrentCommand !== command) return
            this.clearTimerTask()
            if (mRetryCount > 0) {
                mRetryCount -= 1
                Logger4.log("timedOut --> resendCommand")
                sendCommand(command)
            } else {
                Logger4.log("timedOut --> error and send next queue")
                mCurrentCommand?.let { synchronized(it) {
                    this.timedOutError(it)
                    this.mCurrentCommand = null
                } }
                sendFirstCommandIfAny(commands)
            }
        }
    }

    /**
     * Writes mCurrentCommand under its lock; every caller passes that same command. Without a
     * peripheral it returns silently, and the timeout is armed before writing so a write that
     * never finishes still times out.
     */
    private fun sendCommand(command: DCCommand) {
        mCurrentCommand?.let { synchronized(it) {
            if (connectedEquipment.connectionState == 2) {
                val peripheral = connectedEquipment.mPeripheral ?: return@synchronized
                try {
                    Logger4.log("sendCommand %s", it.javaClass.simpleName)
                } catch (e: Throwable) {
                    Logger4.log("sendCommand command class name null")
                }
                try {
                    val requestData = it.requestData
                    initTimeout(it)
                    val writeCharacteristic = connectedEquipment.mWriteCharacteristic
                    val gattManager = peripheral.gattManager
                    val device = peripheral.device
                    if (peripheral.connectionState == 2 && gattManager != null && device != null) {
                        // Request data is written in packets of at most 20 bytes
                        var start = 0
                        while (true) {
                            // Example: a 45-byte request gives packets 0 to 20, 20 to 40 and 40 to
                            // 45; only the last is queued with a completion callback, and each
                            // packet triggers runNextPrimary.
                            val end = if (start + 20 <= requestData.size) start + 20 else requestData.size
                            val packet = requestData.copyOfRange(start, end)
                            // A disconnect mid-request stops writing; the timeout armed earlier
                            // then handles the command.
                            if (peripheral.connectionState != 2) break
                            if (end >= requestData.size) {
                                gattManager.primaryQueue.offer(gattManager.WriteDomyosCharacteristicTask(device, writeCharacteristic, packet, {}))
                                gattManager.runNextPrimary()
                                break
                            }
                            gattManager.primaryQueue.offer(gattManager.WriteDomyosCharacteristicTask(device, writeCharacteristic, packet, null))
                            gattManager.runNextPrimary()
                            start += 20
                        }
                    }
                } catch (e: Throwable) {
                    // The command is dropped without its completion block being run, freeing the
                    // slot so the next addCommand can dequeue.
                    this.clearTimerTask()
                    Logger4.log("unknown exception before sending command --> free current command to accept next one")
                    mCurrentCommand = null
                    mRetryCount = -1
                }
            } else {
                // The queue is not advanced here; remaining commands wait for the next addCommand.
                this.clearTimerTask()
                Logger4.log("send command failed --> not connected anymore")
                val error = DCError(100, "Please connect to the equipment")
                mCurrentCommand?.runCompletionBlockWithError(error)
                mRetryCount = -1
                mCurrentCommand = null
            }
        } }
    }

    /**
     * All callers clear mCurrentCommand first, so the early exit normally means the queue is
     * empty, and it leaves the handler idle.
     */
    private fun sendFirstCommandIfAny(commands: MutableList<DCCommand>) {
        synchronized(commands) {
            if (commands.isEmpty() || mCurrentCommand != null) {
                Logger4.log("send next queue if any bis --> empty")
                mRetryCount = -1
                mCurrentCommand = null
                return
            }
            this.clearTimerTask()
            while (commands.isNotEmpty() && commands[0] == null) {
                commands.removeFirstOrNull()
            }
            val nextCommand = commands.removeFirstOrNull()
            mCurrentCommand = nextCommand
            // The retry count is loaded from the command before its first write.
            nextCommand?.let { synchronized(it) { if (mCurrentCommand != null) {
                Logger4.log("send next queue if any")
                mRetryCount = it.retryCount
                sendCommand(it)
            } } }
        }
    }

    /**
     * Releases the primary GATT queue so the next command's packets can be written, then dequeues
     * it.
     */
    private fun success() {
        Logger4.log("send command success !!!")
        synchronized(commands) {
            this.clearTimerTask()
            mRetryCount = -1
            mCurrentCommand = null
            connectedEquipment.mPeripheral?.gattManager?.releasePrimary()
            sendFirstCommandIfAny(commands)
        }
    }

    /**
     * Code 104 is what invokeGetInfoValue watches for in its callback.
     */
    private fun timedOutError(command: DCCommand) {
        val error = DCError(104, "retry count exceeded")
        connectedEquipment.mPeripheral?.gattManager?.releasePrimary()
        command.runCompletionBlockWithError(error)
        Logger4.splitMessage("retry count exceeded")
    }

    /**
     * Null is ignored. After validation and de-duplication the queue is advanced only if nothing
     * is in flight or the current command has finished or completed; otherwise the new command
     * waits for success or a timeout.
     */
    fun addCommand(command: DCCommand?) {
        command ?: return
        if (this.hasErrorsBeforeSending(command)) return
        synchronized(commands) {
            this.removeOldDisplayCommandsIfMatches(commands, command)
            // At most one DCGetInfoValueCommand is queued; a duplicate is not added, but the queue
            // is still advanced below.
            if (command !is DCGetInfoValueCommand || !this.containsInfoValueCommand(commands)) {
                try {
                    Logger4.log("addCommand %s", command.javaClass.simpleName)
                } catch (e: Throwable) {
                    Logger4.log("addCommand command class name null")
                }
                commands.add(command)
            }
            (mCurrentCommand?.let { synchronized(it) { if (it.mFinish || it.responseComplete) {
                mCurrentCommand = null
                sendFirstCommandIfAny(commands)
            } } }) ?: sendFirstCommandIfAny(commands)
        }
    }

    /**
     * During a console update only commands whose class simple name starts with DCUpgradeConsole
     * pass; rejected ones get error 105. A null command counts as allowed.
     */
    fun canAddCommand(command: DCCommand?): Boolean {
        command ?: return true
        val commandName = command.javaClass.simpleName
        if (connectedEquipment.mIsUpdatingConsole && !commandName.startsWith("DCUpgradeConsole")) {
            command.runCompletionBlockWithError(DCError(105, "Updating console..."))
            return false
        }
        return true
    }

    /**
     * Nothing happens when characteristic or value is null, when idle, or when the current command
     * is already complete or finished.
     */
    fun processNotifyDataResponse(peripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, value: ByteArray?) {
        characteristic ?: return
        value ?: return
        Logger4.splitMessage(String.format("raw response --> %s", value.contentToString()))
        val command = mCurrentCommand ?: return
        if (command.responseComplete || command.mFinish) return
        // A notification may carry other bytes first, so each start offset from 0 to size minus 3
        // is tried as a candidate response; the scan ends as soon as one completes the command.
        if (!command.waitToComplete()) {
            if (value.size >= 2) {
                for (i in 2 ..<value.size) {
                    val subValueFirstIndex = value[i - 2]
                    val currentClean = subValueFirstIndex.toClean8ByteUInt()
                    val expectedClean = command.expectedResponseFirstValue.toClean8ByteUInt()
                    val length = if (command.expectedResponseLength == 0) {
                        value.size
                    } else {
                        command.expectedResponseLength
                    }
                    // Window length is expectedResponseLength, or the whole packet when that is 0,
                    // capped by the bytes left. Example: 10 bytes and length 4 give 4 bytes at
                    // offset 0 but only 3 at offset 7.
                    val expectedLength = min(length, value.size - i + 2)
                    val destination = ByteArray(expectedLength)
                    System.arraycopy(value, i - 2, destination, 0, min(expectedLength, value.size - i + 2))
                    if (expectedLength == 0 || currentClean != expectedClean || !command.isExpectedBeginResponse(
                            destination
                        )
                    ) {
                        continue
                    } else if (processReceiveData(destination)) return
                }
            }
        } else {
            // A continuation is handed over whole, without scanning.
            processReceiveData(value)
        }
    }

    fun processReadDataResponse(peripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        characteristic?.value
    }

    fun processWriteDataResponseStatus(peripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, status: Int) { }

    /**
     * Cancels the pending timeout, swaps in a new timeout timer, empties the queue and returns to
     * idle; the info-value poll keeps running.
     */
    fun reset() {
        this.clearTimerTask()
        this.clearTimer()
        synchronized(commands) {
            commands.clear()
        }
        mCurrentCommand = null
        mRetryCount = -1
    }
}
