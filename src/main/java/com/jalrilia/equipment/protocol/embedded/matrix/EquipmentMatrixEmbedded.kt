/*
 * Connects to a local socket service, sends JSON workout commands to the equipment and turns the
 * JSON replies and events it gets back into training callbacks. connect() starts a coroutine that
 * keeps retrying the connection. Once connected, it starts a reader thread and asks for equipment
 * info. The reader splits the byte stream into whole JSON objects and dispatches each one by its
 * "command" or "event" name. Workout-state events drive the pause, resume and finish callbacks,
 * while slope and level changes from the app go back out as resistance or incline parameter
 * commands.
 */
package com.jalrilia.equipment.protocol.embedded.matrix

import android.content.Context
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.equipment.protocol.embedded.matrix.model.BeepResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.Command
import com.jalrilia.equipment.protocol.embedded.matrix.model.EmergencyStopResponse
import com.jalrilia.equipment.protocol.embedded.matrix.model.ErrorCodeResponse
import com.jalrilia.equipment.protocol.embedded.matrix.model.FanResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.FeatureResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.FullscreenResponse
import com.jalrilia.equipment.protocol.embedded.matrix.model.GetEStopStateResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.GetEquipmentInfoCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.GetEquipmentInfoResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.ListCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.ListEvent
import com.jalrilia.equipment.protocol.embedded.matrix.model.ListParameters
import com.jalrilia.equipment.protocol.embedded.matrix.model.ModifyEquipmentControlStateResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.RFIDResponse
import com.jalrilia.equipment.protocol.embedded.matrix.model.RFIDScanStateResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.SetUserInfoResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.SetWorkoutParameterCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.SetWorkoutParameterResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.StartWorkoutCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.StartWorkoutResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.UpdateGoalResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutAction
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutControlCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutControlResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutState
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutStateResponse
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * Subclasses are told apart by type in receive(): bike and elliptical turn slope into resistance,
 * and treadmill sends it as incline.
 */
open class EquipmentMatrixEmbedded(context: Context) : Equipment2() {
	val context: Context
	/**
	 * The reader loop checks this flag; disconnectLocalSocket() clears it so that a read which
	 * returns after shutdown does not process more data.
	 */
	private var active = true
	/**
	 * The reader loop runs on readThread and resets active at start, so a reconnect after a
	 * disconnect reads again. The loop ends on end of stream or IOException.
	 */
	private val readLoop = Runnable {
		active = true
		val buf = ByteArray(4096)
		val pending = ByteArrayOutputStream()
		// The socket field is read when the loop starts, so the loop uses the socket made by the
		// latest connectLocalSocket(). `use` closes it when the loop ends.
		socket.use { socket ->
			socket.inputStream.use { istr ->
				while (active) {
					// An unparsable message is ignored and the loop keeps listening; a failed read
					// ends it, as the end of the stream does.
					try {
						val len = istr.read(buf)
						// read() returns -1 at end of stream, which ends the loop and closes the
						// socket.
						if (len < 0) break
						if (active && len > 0) {
							// Read bytes are collected until whole JSON objects are complete, and
							// each one is decoded with the platform default charset.
							pending.write(buf, 0, len)
							// A read can hold part of an object or several objects. Incomplete
							// tail bytes stay in pending for the next read.
							for (responseAsString in takeMessages(pending)) {
								try {
									val response = gson.fromJson(responseAsString,
											JsonObject::class.java)
									Logger.debug("readThread: $response")
									handleResponse(response)
								} catch (e: Throwable) {
								}
							}
						}
					} catch (e: IOException) {
						break
					} catch (e: Throwable) {
					}
				}
			}
		}
	}
	/**
	 * This thread is never started; disconnectLocalSocket() checks isAlive, so it does nothing
	 * before the first connection.
	 */
	private var readThread = Thread(readLoop)
	private var connectJob: Job? = null
	/**
	 * Each command is built with the current value, and sendCommandLocalSocket() raises it after
	 * writing, so the first command carries 1 and the next carries 2.
	 */
	private var transactionId = 1
	/**
	 * Starts at -1 so the first real slope differs from it. A slope equal to the previous one is
	 * not sent again.
	 */
	private var lastSlope = -1f
	/**
	 * Tracks whether the equipment is running, so repeated RUN or PAUSE state events fire the
	 * resume or pause callback only once per change.
	 */
	private var workoutIsRun = false
	private val socketName = "com.jht.matrixcomm"
	private var socket = LocalSocket()
	private val gson = Gson()

	init {
		this.context = context
	}

	private fun connectLocalSocket() {
		// Each connection attempt starts from a new, unconnected socket, because disconnect closes
		// the old one.
		socket = LocalSocket()
		connectJob = CoroutineScope(Dispatchers.IO).launch {
			// Retries every 2000 ms until the connect succeeds. If the job is cancelled during
			// delay(), the exception is thrown from outside the try, so the loop ends.
			while (true) {
				try {
					socket.connect(LocalSocketAddress(socketName))
					break
				} catch (e: Throwable) {
					Logger.error("Connect FAILED waiting and trying again")
					delay(2000)
				}
			}
			// If disconnect cancelled the job just as the connect succeeded, this stops before
			// marking the equipment connected or starting the reader.
			ensureActive()
			setIsConnected()
			// The reader starts before `GetEquipmentInfo` is sent so its response is read. A
			// Thread can be started only once, so a new one is made for each connection.
			readThread = Thread(readLoop)
			readThread.start()
			sendCommandLocalSocket(GetEquipmentInfoCommand(transactionId))
			Logger.info("CONNECTED to Socket")
		}
	}

	private fun disconnectLocalSocket() {
		// Cancelling first stops a pending connect loop from starting a new reader while this one
		// is shut down.
		connectJob?.cancel()
		try {
			if (readThread.isAlive) {
				active = false
				// Shutting down input unblocks the reader's blocking read, so join() below can
				// return.
				socket.shutdownInput()
				socket.close()
				readThread.join()
			}
		} catch (e: Exception) {
			Logger.error("closeLocalSocket error:$e")
		}
	}

	private fun handleBeepResponse(response: JsonObject) {
		val BeepResponse = gson.fromJson(response, BeepResponseCommand::class.java)
		Logger.debug("Beep response: $BeepResponse")
	}

	private fun handleEmergencyStopEvent(response: JsonObject) {
		val EmergencyStop = gson.fromJson(response, EmergencyStopResponse::class.java)
		Logger.debug("EmergencyStop event: $EmergencyStop")
		// Callbacks run on the main looper. Any value other than "reset" reports false.
		Handler(Looper.getMainLooper()).post {
			onSafetyKeyChanged(EmergencyStop.value == "reset")
		}
	}

	private fun handleErrorCodeEvent(response: JsonObject) {
		val ErrorCode = gson.fromJson(response, ErrorCodeResponse::class.java)
		Logger.debug("ErrorCode event: $ErrorCode")
	}

	private fun handleFan(response: JsonObject) {
		val FanResponse = gson.fromJson(response, FanResponseCommand::class.java)
		Logger.debug("Fan response: $FanResponse")
	}

	private fun handleFeature(response: JsonObject) {
		val FeatureResponse = gson.fromJson(response, FeatureResponseCommand::class.java)
		Logger.debug("Feature response: $FeatureResponse")
	}

	private fun handleFullscreenEvent(response: JsonObject) {
		val FullscreenResponse = gson.fromJson(response, FullscreenResponse::class.java)
		Logger.debug("Fullscreen event: $FullscreenResponse")
	}

	private fun handleGetEStopState(response: JsonObject) {
		val GetEStopStateResponse = gson.fromJson(response, GetEStopStateResponseCommand::class.java)
		Logger.debug("GetEStopState response: $GetEStopStateResponse")
		// Same mapping as the emergency-stop event: only a "reset" result reports true, on the
		// main looper.
		Handler(Looper.getMainLooper()).post {
			onSafetyKeyChanged(GetEStopStateResponse.result == "reset")
		}
	}

	private fun handleGetEquipmentInfo(response: JsonObject) {
		val GetEquipmentInfoResponse = gson.fromJson(response, GetEquipmentInfoResponseCommand::class.java)
		// Sets the min and max levels that receive() uses to map slope to resistance.
		setUpEquipment(GetEquipmentInfoResponse)
		Logger.debug("GetEquipmentInfo response: " + GetEquipmentInfoResponse.type)
	}

	private fun handleModifyEquipmentControlState(response: JsonObject) {
		val ModifyEquipmentControlStateResponse = gson.fromJson(response,
				ModifyEquipmentControlStateResponseCommand::class.java)
		Logger.debug("ModifyEquipmentControlState response: $ModifyEquipmentControlStateResponse")
	}

	private fun handleRFIDEvent(response: JsonObject) {
		val RFIDResponse = gson.fromJson(response, RFIDResponse::class.java)
		Logger.debug("RFID event: $RFIDResponse")
	}

	private fun handleRFIDScanState(response: JsonObject) {
		val RFIDScanStateResponse = gson.fromJson(response, RFIDScanStateResponseCommand::class.java)
		Logger.debug("RFIDScanState response: $RFIDScanStateResponse")
	}

	private fun handleResponse(response: JsonObject) {
		// Replies carry "command" and events carry "event". With neither, the empty string reaches
		// the unknown branch. Exceptions thrown here reach the read loop, which drops the message.
		val command = response["command"]?.asString ?: response["event"]?.asString ?: ""
		when (command) {
			ListCommand.GET_EQUIPMENT_INFO.commandString -> handleGetEquipmentInfo(response)
			ListCommand.BEEP.commandString -> handleBeepResponse(response)
			ListCommand.SET_WORKOUT_PARAMETER.commandString -> handleSetWorkoutParameter(response)
			ListCommand.START_WORKOUT.commandString -> handleStartWorkout(response)
			ListCommand.UPDATE_GOAL.commandString -> handleUpdateGoal(response)
			ListCommand.WORKOUT_CONTROL.commandString -> handleWorkoutControl(response)
			ListCommand.FEATURE.commandString -> handleFeature(response)
			ListCommand.SET_USER_INFO.commandString -> handleSetUserInfo(response)
			ListCommand.GET_ES_STOP_STATE.commandString -> handleGetEStopState(response)
			ListCommand.FAN.commandString -> handleFan(response)
			ListCommand.MODIFY_EQUIPMENT_CONTROL_STATE_COMMAND.commandString -> handleModifyEquipmentControlState(response)
			ListCommand.RFID_SCAN_STATE_COMMAND.commandString -> handleRFIDScanState(response)
			ListEvent.EMERGENCY_STOP.commandString -> handleEmergencyStopEvent(response)
			ListEvent.FULL_SCREEN.commandString -> handleFullscreenEvent(response)
			ListEvent.WORKOUT_STATE.commandString -> handleWorkoutStateEvent(response)
			ListEvent.RFID.commandString -> handleRFIDEvent(response)
			ListEvent.ERROR_CODE.commandString -> handleErrorCodeEvent(response)
			else -> Logger.debug("Unknown command or event: $command")
		}
	}

	private fun handleSetUserInfo(response: JsonObject) {
		val SetUserInfoResponse = gson.fromJson(response, SetUserInfoResponseCommand::class.java)
		Logger.debug("SetUserInfo response: $SetUserInfoResponse")
	}

	private fun handleSetWorkoutParameter(response: JsonObject) {
		val SetWorkoutParameterResponse = gson.fromJson(response, SetWorkoutParameterResponseCommand::class.java)
		Logger.debug("SetWorkoutParameter response: $SetWorkoutParameterResponse")
	}

	private fun handleStartWorkout(response: JsonObject) {
		val StartWorkoutResponse = gson.fromJson(response, StartWorkoutResponseCommand::class.java)
		Logger.debug("StartWorkout response: $StartWorkoutResponse")
	}

	private fun handleUpdateGoal(response: JsonObject) {
		val UpdateGoalResponse = gson.fromJson(response, UpdateGoalResponseCommand::class.java)
		Logger.debug("UpdateGoal response: $UpdateGoalResponse")
	}

	private fun handleWorkoutControl(response: JsonObject) {
		val WorkoutControlResponse = gson.fromJson(response, WorkoutControlResponseCommand::class.java)
		Logger.debug("WorkoutControl response: $WorkoutControlResponse")
	}

	private fun handleWorkoutStateEvent(response: JsonObject) {
		val WorkoutStateResponse = gson.fromJson(response, WorkoutStateResponse::class.java)
		// The metrics are pushed before the state callbacks for the same event.
		updateEquipmentData(WorkoutStateResponse)
		when (WorkoutStateResponse.state) {
			// RUN only resumes when not already running, and PAUSE only pauses when running. These
			// helpers update workoutIsRun themselves.
			WorkoutState.RUN -> if (!workoutIsRun) sendResumedToTraining()
			WorkoutState.PAUSE -> if (workoutIsRun) sendPausedToTraining()
			// STOP has no guard, so every STOP event posts a finish callback.
			WorkoutState.STOP -> sendFinishToTraining()
		}
	}

	private fun sendCommandLocalSocket(command: Command) {
		// Commands are written back to back with no separator; the JSON itself marks where each
		// command ends. Kotlin's toByteArray() encodes as UTF-8.
		socket.outputStream.write(Gson().toJson(command).toByteArray())
		socket.outputStream.flush()
		transactionId++
	}

	/**
	 * Scans for top-level JSON objects by brace depth, ignoring braces inside strings and the
	 * character after a backslash. For example, pending `{"a":"}"}{"b"` yields the 9-byte
	 * `{"a":"}"}`, since the quoted brace is skipped, and leaves `{"b"` in pending.
	 */
	private fun takeMessages(pending: ByteArrayOutputStream): List<String> {
		val bytes = pending.toByteArray()
		val messages = ArrayList<String>()
		var depth = 0
		var inString = false
		var escaped = false
		var start = 0
		for (i in bytes.indices) {
			// Each byte is compared on its own against the ASCII quote, backslash and brace
			// characters.
			val c = bytes[i].toInt().toChar()
			if (inString) {
				if (escaped) escaped = false
				else if (c == '\\') escaped = true
				else if (c == '"') inString = false
			} else if (c == '"') {
				inString = true
			} else if (c == '{') {
				depth++
			} else if (c == '}' && depth > 0) {
				depth--
				if (depth == 0) {
					messages.add(String(bytes, start, i + 1 - start))
					start = i + 1
				}
			}
		}
		// Only the unfinished tail from start onward is kept; an empty tail leaves pending empty.
		pending.reset()
		pending.write(bytes, start, bytes.size - start)
		return messages
	}

	private fun sendFinishToTraining() {
		Logger.debug("sendFinishToTraining")
		Handler(Looper.getMainLooper()).post {
			// Calling super skips this class's override, which would send a control command back
			// to the equipment in reply to its own event.
			super.onEquipmentStopped()
		}
	}

	private fun sendPausedToTraining() {
		Logger.debug("sendPausedToTraining")
		workoutIsRun = false
		Handler(Looper.getMainLooper()).post {
			super.onEquipmentPaused()
		}
	}

	private fun sendResumedToTraining() {
		Logger.debug("sendResumedToTraining")
		workoutIsRun = true
		Handler(Looper.getMainLooper()).post {
			super.onEquipmentResumed()
		}
	}

	private fun setIncline(slope: Float) {
		Logger.debug("setIncline: $slope")
		val command: Command = SetWorkoutParameterCommand(
				transactionId, ListParameters.INCLINE.commandString,
				slope)
		sendCommandLocalSocket(command)
	}

	private fun setResistance(resistance: Float) {
		Logger.debug("setResistance: $resistance")
		val command: Command = SetWorkoutParameterCommand(
				transactionId, ListParameters.RESISTANCE.commandString,
				resistance)
		sendCommandLocalSocket(command)
	}

	private fun setUpEquipment(info: GetEquipmentInfoResponseCommand?) {
		Logger.debug("setUpEquipment")
		if (info != null) {
			// The two levels come from the equipment's reported resistance range.
			mMinLevel = info.minResistance.toFloat()
		}
		if (info != null) {
			mMaxLevel = info.maxResistance.toFloat()
		}
	}

	override fun connect() {
		connectLocalSocket()
		super.connect()
	}

	override fun disconnect() {
		disconnectLocalSocket()
		super.disconnect()
	}

	override fun onEquipmentPaused() {
		Logger.debug("onEquipmentPaused")
		val command: Command = WorkoutControlCommand(transactionId,
				WorkoutAction.PAUSE)
		sendCommandLocalSocket(command)
		workoutIsRun = false
		super.onEquipmentPaused()
	}

	override fun onEquipmentResumed() {
		Logger.debug("onEquipmentResumed")
		val command: Command = WorkoutControlCommand(
				transactionId,
				WorkoutAction.RESUME)
		sendCommandLocalSocket(command)
		workoutIsRun = true
		super.onEquipmentResumed()
	}

	override fun readyToStart() {
		Logger.debug("readyToStart")
	}

	override fun receive(equipmentFeature: FeatureType?, value: Float) {
		super.receive(equipmentFeature, value)
		if (equipmentFeature == FeatureType.FEATURE_SLOPE) {
			// When resistance changes are disabled, the method returns before lastSlope is
			// updated, so the same slope is sent once they are enabled again.
			if (changeResistanceIsDisable()) return

			if (lastSlope==value) return
			lastSlope = value
			// Other subclasses send nothing for a slope change, but lastSlope is still updated for
			// them.
			when (this) {
				is EquipmentMatrixEmbeddedBike -> {
					// The slope is converted to a whole level within the reported range and then
					// sent as a float.
					setResistance(super.slopeToLevel(value, mMinLevel.toInt(), mMaxLevel.toInt()).toFloat())
				}
				is EquipmentMatrixEmbeddedElliptical -> {
					setResistance(super.slopeToLevel(value, mMinLevel.toInt(), mMaxLevel.toInt()).toFloat())
				}
				is EquipmentMatrixEmbeddedTreadmill -> {
					setIncline(value)
				}
			}
		}
	}

	override fun resume() {
		Logger.debug("resume")
	}

	override fun setLevel(level: Float) {
		Logger.debug("setLevel: $level")
		// When disabled, neither the command nor the base-class level update happens.
		if (changeResistanceIsDisable()) return
		setResistance(level)
		super.setLevel(level)
	}

	override fun startTraining() {
		Logger.debug("startTraining")
		val command: Command = StartWorkoutCommand(
				transactionId,
				"TIME", 30 * 60, null, null)
		sendCommandLocalSocket(command)
		workoutIsRun = true
	}

	override fun stop() {
		// Unlike pause and resume, this sends STOP without calling the base class.
		Logger.debug("stop")
		val command: Command = WorkoutControlCommand(transactionId,
				WorkoutAction.STOP)
		sendCommandLocalSocket(command)
		workoutIsRun = false
	}

	open fun updateEquipmentData(responseObject: WorkoutStateResponse) {
		Logger.debug("updateEquipmentData")
		// Distance fills two arguments, and calories and watts are narrowed to Short. Subclasses
		// may override this to report other fields.
		super.onEquipmentUpdate(responseObject.calories.toShort(),
				responseObject.distance, responseObject.incline,
				responseObject.heartrate, responseObject.rpm,
				responseObject.distance, responseObject.watts.toShort())
	}
}
