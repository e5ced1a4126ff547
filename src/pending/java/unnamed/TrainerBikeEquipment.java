/*
 * Drives a BLE exercise bike through a command-and-response exchange and turns its data frames
 * into updates for the base equipment class. The constructor fills the send, response and error
 * packet tables. handleResponse sorts each reply by its second byte: a connect reply requests max
 * load, the max-load reply sets sport mode and sends start, and key state 1 starts one-second data
 * polling. setLevel, receive and setPowerTarget encode load requests, and startTraining on a mode
 * change stops the device and sets flags that steer a reset, reconnect and target resend. Payload
 * bytes carry an offset of one both ways.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalrilia.equipment.DeviceMode;
import com.jalrilia.equipment.model.EquipmentType;
import com.jalrilia.equipment.FeatureType;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TrainerBikeEquipment extends BaseEquipment4 {

	/**
	 * Level last chosen by setLevel or receive; it is resent after a mode change when the device
	 * is not in TARGET_POWER mode.
	 */
	public int level;
	/**
	 * Set by startTraining on a mode change and cleared by the next data frame with non-zero
	 * power, which resends the target one second later.
	 */
	public Boolean resendTargetPending;

	public DeviceMode lastDeviceMode;
	/**
	 * While set, key state 2 triggers a reset, and key state 3 clears it and sends connect.
	 */
	public Boolean modeChangePending;

	public TrainerBikeEquipment(Context context, String name) {
		super(context, name);
		this.level = 1;
		this.resendTargetPending = Boolean.FALSE;
		this.lastDeviceMode = DeviceMode.BRAKE;
		this.modeChangePending = Boolean.FALSE;
		this.sendCommands.put(CommandPacket.CommandType.NULL, new CommandPacket(CommandPacket.CommandType.NULL, (byte) 0, (byte) 0));
		this.sendCommands.put(CommandPacket.CommandType.SEND_CONNECT, new CommandPacket(CommandPacket.CommandType.SEND_CONNECT, (byte) -96, (byte) 0));
		this.sendCommands.put(CommandPacket.CommandType.SEND_RESET, new CommandPacket(CommandPacket.CommandType.SEND_RESET, (byte) -91, (byte) 4));
		this.sendCommands.put(CommandPacket.CommandType.SEND_STOP, new CommandPacket(CommandPacket.CommandType.SEND_STOP, (byte) -91, (byte) 3));
		this.sendCommands.put(CommandPacket.CommandType.SEND_START, new CommandPacket(CommandPacket.CommandType.SEND_START, (byte) -91, (byte) 2));
		this.sendCommands.put(CommandPacket.CommandType.SEND_GET_DATA, new CommandPacket(CommandPacket.CommandType.SEND_GET_DATA, (byte) -94, (byte) 0));
		this.sendCommands.put(CommandPacket.CommandType.SEND_GET_MAX_LOAD, new CommandPacket(CommandPacket.CommandType.SEND_GET_MAX_LOAD, (byte) -95, (byte) 0));
		this.sendCommands.put(CommandPacket.CommandType.SEND_SET_RESISTANCE, new CommandPacket(CommandPacket.CommandType.SEND_SET_RESISTANCE, (byte) -90, (byte) 0));
		// responseCommands is keyed by the reply's second byte read as unsigned; handleResponse
		// processes only codes found here.
		this.responseCommands.put(176, new CommandPacket(CommandPacket.CommandType.RESPONSE_CONNECT, (byte) -80));
		this.responseCommands.put(183, new CommandPacket(CommandPacket.CommandType.RESPONSE_SPECIAL, (byte) -73));
		this.responseCommands.put(178, new CommandPacket(CommandPacket.CommandType.RESPONSE_GET_DATA, (byte) -78));
		this.responseCommands.put(177, new CommandPacket(CommandPacket.CommandType.RESPONSE_GET_MAX_LOAD, (byte) -79));
		this.responseCommands.put(181, new CommandPacket(CommandPacket.CommandType.RESPONSE_SET_KEY_COMMAND_RESPONSE, (byte) -75));
		this.responseCommands.put(182, new CommandPacket(CommandPacket.CommandType.RESPONSE_SET_RESISTANCE_RESPONSE, (byte) -74));
		this.responseCommands.put(184, new CommandPacket(CommandPacket.CommandType.RESPONSE_SET_TARGET_POWER, (byte) -72));
		this.errorCommands.put(CommandPacket.CommandType.ERROR_E2, new CommandPacket(CommandPacket.CommandType.ERROR_E2, (byte) 2));
		this.errorCommands.put(CommandPacket.CommandType.ERROR_E5, new CommandPacket(CommandPacket.CommandType.ERROR_E5, (byte) 3));
		this.errorCommands.put(CommandPacket.CommandType.ERROR_ID, new CommandPacket(CommandPacket.CommandType.ERROR_ID, (byte) 4));
		this.mSender.put(FeatureType.FEATURE_CADENCE, Boolean.TRUE);
		this.mSender.put(FeatureType.FEATURE_SPEED, Boolean.TRUE);
		this.mSender.put(FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
		this.mSender.put(FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
		this.mSender.put(FeatureType.FEATURE_POWER, Boolean.TRUE);
		this.mType = EquipmentType.TYPE_BIKE;
		this.mReceiver.put(FeatureType.FEATURE_SLOPE, Boolean.TRUE);
		this.mReceiver.put(FeatureType.FEATURE_POWER, Boolean.TRUE);
		this.isIntervalTrainingEnabled = true;
		// A max-load reply later overwrites mMaxLevel, but mMinLevel keeps this construction-time
		// value.
		this.mMaxLevel = this.maxResistance;
		this.mMinLevel = this.minResistance;
		this.targetPowerSupported = true;
		this.mCanStaleData = true;
	}

	/**
	 * Sends level plus one, so level 9 goes out as 10; nothing is sent while the device is in
	 * TARGET_POWER mode.
	 */
	public final void sendResistanceLevel(int resistanceLevel) {
		if (getDeviceMode() != DeviceMode.TARGET_POWER) {
			this.bleManager.writePacket(new CommandPacket(CommandPacket.CommandType.SEND_SET_RESISTANCE, (byte) -90, (byte) (resistanceLevel + 1)).encode(getDeviceId1(), getDeviceId2()));
		}
	}

	@Override
	public final void disconnect() {
		// Stops the device and cancels polling first; the base disconnect runs 500 ms later on the
		// main looper.
		this.bleManager.writePacket(this.sendCommands.get(CommandPacket.CommandType.SEND_STOP).encode(getDeviceId1(), getDeviceId2()));
		Future<?> future = this.dataPollFuture;
		if (future != null) {
			future.cancel(true);
		}
		this.isStarted = false;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				TrainerBikeEquipment.super.disconnect();
			}
		}, 500L);
	}

	@Override
	public final void handleResponse(UUID uuid, byte[] data) {
		if (data.length >= 4) {
			StringBuilder sb = new StringBuilder();
			for (byte value : data) {
				if (!sb.toString().equals("")) {
					sb.append(" | ");
				}
				sb.append("" + Integer.toHexString(value));
			}
			// Codes 182 and 184 pass this lookup but match no branch below, so they are ignored.
			int responseCode = data[1] & 0xff;
			Integer.toHexString(responseCode);
			if (this.responseCommands.containsKey(Integer.valueOf(responseCode))) {
				CommandPacket.CommandType connectType = CommandPacket.CommandType.SEND_CONNECT;
				HashMap<CommandPacket.CommandType, CommandPacket> commands = this.sendCommands;
				BleManager manager = this.bleManager;
				if (responseCode == 181) {
					if (data.length >= 5) {
						// Key-state reply: byte 4 minus one selects the action, and frames shorter
						// than five bytes are skipped.
						byte keyState = (byte) (data[4] - 1);
						if (keyState == 1) {
							// Key state 1 marks the device started, which receive requires, and
							// writes GET_DATA every second while a manager exists and the device
							// is connected.
							this.isStarted = true;
							// Poll the equipment for data once per second
							this.dataPollFuture = this.pollExecutor.scheduleAtFixedRate(new Runnable() {
								@Override
								public void run() {
									BleManager pollManager = TrainerBikeEquipment.this.bleManager;
									if (pollManager != null && TrainerBikeEquipment.this.connected) {
										pollManager.writePacket(TrainerBikeEquipment.this.sendCommands.get(CommandPacket.CommandType.SEND_GET_DATA).encode(TrainerBikeEquipment.this.getDeviceId1(), TrainerBikeEquipment.this.getDeviceId2()));
									}
								}
							}, 0, 1, TimeUnit.SECONDS);
						} else if (keyState == 2) {
							// During a mode change started by startTraining, key state 2 answers
							// with a reset; key state 3 then clears the flag and sends connect
							// again.
							if (this.modeChangePending.booleanValue()) {
								manager.writePacket(commands.get(CommandPacket.CommandType.SEND_RESET).encode(getDeviceId1(), getDeviceId2()));
							}
						} else if (keyState == 3 && this.modeChangePending.booleanValue()) {
							this.modeChangePending = Boolean.FALSE;
							manager.writePacket(commands.get(connectType).encode(getDeviceId1(), getDeviceId2()));
						}
					}
				} else if (responseCode == 183) {
					// An ERROR_ID reply carries the device ids in bytes 2 and 3, each minus one;
					// they are stored before connect is resent so that packet is encoded with
					// them.
					if (data[4] == this.errorCommands.get(CommandPacket.CommandType.ERROR_ID).code) {
						this.deviceId1 = (byte) (data[2] - 1);
						this.deviceId2 = (byte) (data[3] - 1);
						manager.writePacket(commands.get(connectType).encode(getDeviceId1(), getDeviceId2()));
					}
				} else if (responseCode == 176) {
					// Connect reply: mark connected, restart the distance task (cancelling any
					// earlier one without interrupting it), then request max load.
					super.onEquipmentConnected();
					setIsConnected();
					Future<?> previousDistanceFuture = this.distanceFuture;
					if (previousDistanceFuture != null) {
						previousDistanceFuture.cancel(false);
					}
					// Accumulate the distance once per second from the speed in km/h
					this.distanceFuture = this.distanceExecutor.scheduleAtFixedRate(new Runnable() {
						@Override
						public void run() {
							float currentSpeed = TrainerBikeEquipment.this.speed;
							if (currentSpeed > 0.0f) {
								// Speed in km/h divided by 3.6 gives metres per second, so 18 km/h
								// adds 5 to distance on each tick.
								TrainerBikeEquipment.this.distance = (float) (currentSpeed / 3.6 + TrainerBikeEquipment.this.distance);
							}
						}
					}, 0, 1, TimeUnit.SECONDS);
					manager.writePacket(commands.get(CommandPacket.CommandType.SEND_GET_MAX_LOAD).encode(getDeviceId1(), getDeviceId2()));
				} else if (responseCode == 177) {
					// Max-load reply: byte 4 minus one becomes both maxResistance and mMaxLevel,
					// which bound later slope and setLevel results.
					byte maxLevel = (byte) (data[4] - 1);
					this.maxResistance = maxLevel;
					this.mMaxLevel = maxLevel;
					boolean isTargetPower = getDeviceMode() == DeviceMode.TARGET_POWER;
					// The sport-mode argument is 3 in TARGET_POWER mode and 1 otherwise; START
					// follows one second later through a Handler on the calling thread's looper.
					manager.writePacket(new CommandPacket(CommandPacket.CommandType.SEND_SPORT_MODE, (byte) -93, new byte[]{(byte) ((isTargetPower ? 2 : 0) + 1)}).encode(getDeviceId1(), getDeviceId2()));
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							TrainerBikeEquipment.this.bleManager.writePacket(TrainerBikeEquipment.this.sendCommands.get(CommandPacket.CommandType.SEND_START).encode(TrainerBikeEquipment.this.getDeviceId1(), TrainerBikeEquipment.this.getDeviceId2()));
						}
					}, 1000);
				} else if (responseCode == 178) {
					// Data reply: a frame shorter than 19 bytes throws inside this block and is
					// dropped by the catch without an update.
					try {
						long nowSeconds = System.nanoTime() / 1000000000L;
						// Bytes 5, 10, 11 and 18 are part of the frame but not used
						byte reserved1 = data[5];
						// Each field is its byte minus one, read unsigned; speed and power are
						// high*10 + low/10, and cadence, heart rate and energy are high*100 + low.
						// Speed bytes 3 and 6 give 2 and 5, so 20.5.
						float speedHigh = (byte) (data[6] - 1) & 0xff;
						float speedLow = (byte) (data[7] - 1) & 0xff;
						int cadenceHigh = (byte) (data[8] - 1) & 0xff;
						int cadenceLow = (byte) (data[9] - 1) & 0xff;
						byte reserved2 = data[10];
						byte reserved3 = data[11];
						int heartRateHigh = (byte) (data[12] - 1) & 0xff;
						int heartRateLow = (byte) (data[13] - 1) & 0xff;
						int energyHigh = (byte) (data[14] - 1) & 0xff;
						int energyLow = (byte) (data[15] - 1) & 0xff;
						float powerHigh = (byte) (data[16] - 1) & 0xff;
						float powerLow = (byte) (data[17] - 1) & 0xff;
						byte reserved4 = data[18];
						float currentSpeed = speedHigh * 10.0f + speedLow / 10.0f;
						int cadence = cadenceHigh * 100 + cadenceLow;
						int heartRate = heartRateHigh * 100 + heartRateLow;
						int energy = energyHigh * 100 + energyLow;
						float power = powerLow / 10.0f + powerHigh * 10.0f;
						this.speed = currentSpeed;
						float currentDistance = this.distance;
						this.isStaleBikePower = false;
						// Non-zero power refreshes lastPowerTime in monotonic seconds; zero power
						// marks bike power stale for any type but treadmill once now reaches
						// lastPowerTime.
						if (power != 0.0f) {
							this.lastPowerTime = nowSeconds;
							// The first powered frame after a mode change resends the power target
							// or the stored level, choosing by the mode when the delayed task
							// runs.
							if (this.resendTargetPending.booleanValue()) {
								this.resendTargetPending = Boolean.FALSE;
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										if (TrainerBikeEquipment.this.getDeviceMode() == DeviceMode.TARGET_POWER) {
											TrainerBikeEquipment.this.setPowerTarget(TrainerBikeEquipment.this.mTargetPower);
										} else {
											TrainerBikeEquipment trainerBikeEquipment = TrainerBikeEquipment.this;
											trainerBikeEquipment.sendResistanceLevel(trainerBikeEquipment.level);
										}
									}
								}, 1000);
							}
						} else if (nowSeconds >= this.lastPowerTime) {
							if (this.mType != EquipmentType.TYPE_TREADMILL) {
								this.isStaleBikePower = true;
							}
						}
						// The first frame with cadence or power above zero starts the base
						// training session; trainingStarted stops it repeating.
						if ((cadence > 0 || power > 0.0f) && !this.trainingStarted) {
							super.onStartTraining();
							this.trainingStarted = true;
						}
						super.onEquipmentUpdate((short) heartRate, (int) currentDistance, -1.0f, energy, cadence, currentSpeed, (short) (int) power);
					} catch (ArrayIndexOutOfBoundsException e) {
						e.getMessage();
					}
				}
			}
		}
	}

	@Override
	public final void receive(FeatureType featureType, float value) {
		super.receive(featureType, value);
		// Only slope changes are acted on, and only after key state 1 has set isStarted.
		if (featureType != FeatureType.FEATURE_SLOPE) {
			return;
		}
		if (this.mLastTargetSlope != this.mTargetSlope && this.isStarted) {
			int newLevel = this.minResistance;
			float targetSlope = this.mTargetSlope;
			// Slope maps linearly around level 5: the factor is |5 - minResistance|/10 below zero
			// and (maxResistance - 5)/10 above, and zero slope gives 5. With min 1 and max 15,
			// slope 4 gives factor 1.0 and level 9, and slope -6 gives 0.4 and level 2.
			if (targetSlope < 0.0f) {
				float factor = ((float) (5 - newLevel)) / -10.0f;
				this.slopeFactor = factor;
				if (factor < 0.0f) {
					this.slopeFactor = factor * -1.0f;
				}
			} else if (targetSlope > 0.0f) {
				this.slopeFactor = ((float) (this.maxResistance - 5)) / 10.0f;
			}
			int computedLevel = (int) ((this.slopeFactor * targetSlope) + 5.0f);
			// A result below minResistance becomes minResistance; otherwise it is capped at
			// maxResistance.
			if (computedLevel >= newLevel) {
				newLevel = this.maxResistance;
				if (computedLevel <= newLevel) {
					newLevel = computedLevel;
				}
			}
			this.level = newLevel;
			sendResistanceLevel(newLevel);
		}
	}

	@Override
	public final void setLevel(float requestedLevel) {
		// Clamped to [mMinLevel, mMaxLevel] and then truncated, so 20 with a max of 15 becomes 15
		// and 7.9 becomes 7.
		float clamped = requestedLevel > this.mMaxLevel ? this.mMaxLevel : requestedLevel;
		float minLevel = this.mMinLevel;
		if (clamped < minLevel) {
			clamped = minLevel;
		}
		this.level = (int) clamped;
		sendResistanceLevel(this.level);
	}

	@Override
	public final void setPowerTarget(float targetPower) {
		if (getDeviceMode() == DeviceMode.TARGET_POWER) {
			this.mTargetPower = targetPower;
			// Power is sent as tens and rounded units, each plus one: 125 gives tens 12 and units
			// 5, sent as 13 and 6. Ignored outside TARGET_POWER mode.
			int tens = (int) Math.floor(targetPower / 10.0);
			byte[] payload = {(byte) (tens + 1), (byte) (Math.round(targetPower - (float) (tens * 10.0)) + 1)};
			this.bleManager.writePacket(new CommandPacket(CommandPacket.CommandType.SEND_SET_TARGET_POWER, (byte) -88, payload).encode(getDeviceId1(), getDeviceId2()));
		}
	}

	@Override
	public final void startTraining() {
		this.distance = 0.0f;
		// Only a change of device mode since the last start triggers this stop; the flags set here
		// make later key-state and data replies reset, reconnect and resend the target.
		if (this.lastDeviceMode != getDeviceMode()) {
			this.lastDeviceMode = getDeviceMode();
			this.resendTargetPending = Boolean.TRUE;
			Future<?> future = this.dataPollFuture;
			if (future != null) {
				future.cancel(true);
			}
			this.isStarted = false;
			this.modeChangePending = Boolean.TRUE;
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					TrainerBikeEquipment.this.bleManager.writePacket(TrainerBikeEquipment.this.sendCommands.get(CommandPacket.CommandType.SEND_STOP).encode(TrainerBikeEquipment.this.getDeviceId1(), TrainerBikeEquipment.this.getDeviceId2()));
				}
			}, 500);
		}
	}
}
