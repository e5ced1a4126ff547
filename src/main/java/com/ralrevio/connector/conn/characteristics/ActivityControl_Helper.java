/*
 * Runs activity-type and activity-calibration exchanges over the control-point characteristic. The
 * send methods write request packets with executeWriteCommand, and processPacket handles the
 * matching responses, updates state in mLock and posts results to listeners through
 * mCallbackHandler. Only one calibration get or set may be outstanding at a time, tracked by
 * mLock.requesting or mLock.sending. X_COUNTING calibration travels in two parts, 0 then 1, and
 * processPacket writes part 1 itself after part 0's response. mSendRecievePoller runs while a
 * calibration exchange is pending, and it clears that state if no response ends the exchange in
 * time.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.capabilities.ActivityControl;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.txcp.TXCPR_GetActivityCalibrationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_GetActivityTypePacket;
import com.ralrevio.connector.packets.txcp.TXCPR_ResetActivityCalibrationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_SetActivityCalibrationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_SetActivityTypePacket;
import com.ralrevio.connector.util.Features;

import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.ErrorReporter;


public class ActivityControl_Helper extends ControlPointHelper implements ActivityControl {
	
	private final static Logger L = new Logger("ActivityControl_Helper");

	private static final BTLECharacteristic.Type CHAR_TYPE = BTLECharacteristic.Type.TICKRX_CONTROL_POINT;
	
	/**
	 * All fields are read and written only inside synchronized (mLock). activityType is the last
	 * type the device reported. sending is the calibration being written. requesting is the type
	 * whose calibration is being read. requestingPart0 holds the X_COUNTING part 0 bytes until
	 * part 1 arrives.
	 */
	public static class MustLock {
		ActivityType activityType;
		CalibrationData sending;
		ActivityType requesting;
		byte[] requestingPart0;
	}
	
	/**
	 * A copy-on-write set lets listeners be added or removed while a posted notification is
	 * iterating, and it ignores duplicate adds.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
	
	private final MustLock mLock = new MustLock();
	
	public ActivityControl_Helper(Observer observer) {
		super(observer, CHAR_TYPE);
	}
	
	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}
	
	// Drops a pending send or request once it has been outstanding for more than 20 seconds
	private final RunPoller mSendRecievePoller = RunPoller.main(1000, "ActivityControl_Helper", new Runnable() {

		@Override
		public void run() {
			long numTicks = mSendRecievePoller.getPollCountSec();
			if (numTicks > 20) {
				synchronized (mLock) {
					// sending is checked first, but the send methods refuse to start one exchange
					// while the other is set, so at most one of the two is non-null. A timeout
					// clears the state without notifying listeners, so a caller waiting for a
					// result gets no callback.
					if (mLock.sending != null) {
						mLock.sending = null;
					} else if (mLock.requesting != null) {
						mLock.requesting = null;
						mLock.requestingPart0 = null;
					} else {
						L.e("Unexpected timeout");
					}
					// Stopping here keeps the poller from firing again until the next start or
					// restart.
					mSendRecievePoller.stop();
				}
			}
		}
	});
	
	private void checkSetPreSdk18Notifs() {
	}
	
	/**
	 * Notify listeners from the callback handler
	 */
	private void notifyGetActivityCalibration(final boolean success, final ActivityType activityType, final CalibrationData calibData) {
		L.ie(success, "notifyGetActivityCalibration", success, calibData);
		// Each notify method returns early when no listener is registered, so nothing is posted.
		// Otherwise the listeners run later on the callback handler, after processPacket has
		// released mLock.
		if (mListeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onGetActivityCalibration(success,  activityType, calibData);
				}
			}
		});
	}

	/**
	 * Notify listeners from the callback handler
	 */
	private void notifyGetActivityType(final boolean success, final ActivityType activityType) {
		L.ie(success, "notifyGetActivityType", success, activityType);
		if (mListeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onGetActivityType(success, activityType);
				}
			}
		});
	}

	/**
	 * Notify listeners from the callback handler
	 */
	private void notifyResetActivityCalibration(final boolean sucess, final ActivityType activityType) {
		L.i("notifyResetActivityCalibration", sucess, activityType);
		if (mListeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onResetActivityCalibration(sucess, activityType);
				}
			}
		});
	}
	
	/**
	 * Notify listeners from the callback handler
	 */
	private void notifySetActivityCalibration(final boolean sucess, final ActivityType activityType) {
		L.i("notifySetActivityCalibration", sucess, activityType);
		if (mListeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onSetActivityCalibration(sucess, activityType);
				}
			}
		});
	}

	/**
	 * Notify listeners from the callback handler
	 */
	private void notifySetActivityType(final boolean success, final ActivityType requestedActivityType, final ActivityType actualActivityType) {
		L.ie(success, "notifySetActivityType", success, requestedActivityType, actualActivityType);
		if (mListeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onSetActivityType(success, requestedActivityType, actualActivityType);
				}
			}
		});
	}

	
	@Override
	public ActivityType getActivityType() {
		synchronized (mLock) {
			return mLock.activityType;
		}
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();
		// The capability is registered and the type is requested only when both checks pass;
		// otherwise getActivityType stays null.
		if (Features.isEnabled(1)) {
			if (getObserver().getProductType() == ProductType.WAHOO_TICKR_X) {
				registerCapability(Capability.CapabilityType.ActivityControl);
				sendGetActivityType();
			} else {
				L.e("onDeviceConnected not a tickrx");
			}
		} else {
			L.i("onDeviceConnected feature not enabled");
		}
	}

	@Override
	public void processPacket(Packet packet) {
		Packet.Type type = packet.getType();
		switch (type) {
		case TXCPR_GetActivityTypePacket:
			synchronized (mLock) {
				TXCPR_GetActivityTypePacket getActivityType = (TXCPR_GetActivityTypePacket) packet;
				// On a failed response the stored activityType keeps its previous value.
				if (getActivityType.success()) {
					mLock.activityType = getActivityType.getActivityType();
					notifyGetActivityType(true, mLock.activityType);
					checkSetPreSdk18Notifs();
				} else {
					notifyGetActivityType(false, null);
				}
			}
			break;
		case TXCPR_SetActivityTypePacket:
			synchronized (mLock) {
				TXCPR_SetActivityTypePacket setActivityType = (TXCPR_SetActivityTypePacket) packet;
				ActivityType requestedActivityType = setActivityType.getRequestedActivityType();
				// The stored type is overwritten with the device's actual type even when the set
				// failed, and listeners get both the requested and the actual type so they can
				// compare them.
				mLock.activityType = setActivityType.getActualActivityType();
				notifySetActivityType(setActivityType.success(), requestedActivityType, mLock.activityType);
				checkSetPreSdk18Notifs();
			}
			break;

		case TXCPR_GetActivityCalibrationPacket:
			synchronized (mLock) {
				TXCPR_GetActivityCalibrationPacket getActivityCalibration = (TXCPR_GetActivityCalibrationPacket) packet;
				CalibrationData calibData = null;
				// A calibration response with no request pending is only logged, but the cleanup
				// after the switch still runs.
				if (mLock.requesting != null) {
					ActivityType activityType = getActivityCalibration.getActivityType();
					if (getActivityCalibration.success()) {
						switch (activityType) {
						case RUNNING:
							// RUNNING calibration fits in a single response, so it is decoded
							// directly.
							calibData = CalibrationDataRun.fromData(getActivityCalibration.getData());
							if (calibData != null) {
								L.i("processPacket run calib data ok", calibData);
								notifyGetActivityCalibration(true, activityType, calibData);
							} else {
								L.e("processPacket failed to decode run calib data", getActivityCalibration);
								notifyGetActivityCalibration(false, activityType, null);
							}
							break;
						case X_COUNTING:
							switch (getActivityCalibration.getPart()) {
							case 0:
								// Part 0 is kept and part 1 is requested. The early return skips
								// the cleanup below, so requesting stays set and the restarted
								// poller times the second half.
								mLock.requestingPart0 = getActivityCalibration.getData();
								if (executeWriteCommand(TXCPR_GetActivityCalibrationPacket.encodeReq(activityType, 1), Packet.Type.TXCPR_GetActivityCalibrationPacket).success()) {
									L.i("processPacket requesting xcount calib data part 1");
									mSendRecievePoller.restart();
									return;
								} else {
									L.e("processPacket failed to request xcount calib data part 1");
									notifyGetActivityCalibration(false, activityType, null);
								}
								break;
							case 1:
								// Decoding needs both halves. If part 0 never arrived,
								// requestingPart0 is null here.
								calibData = CalibrationDataXCount.fromData(mLock.requestingPart0, getActivityCalibration.getData());
								if (calibData != null) {
									L.i("processPacket xcount calib data ok", calibData);
									notifyGetActivityCalibration(true, activityType, calibData);
								} else {
									L.e("processPacket failed to decode xcount calib data", getActivityCalibration);
									notifyGetActivityCalibration(false, activityType, null);
								}
								break;
							default:
								L.e("processPacket unexpected XCount part", getActivityCalibration.getPart());
								notifyGetActivityCalibration(false, activityType, null);
								break;
							}
							break;
						// Any type other than RUNNING and X_COUNTING, including CYCLING and
						// INDOOR_CYCLING that sendGetActivityCalibration accepts, is reported as a
						// failure.
						default:
							L.e("processPacket unexpected calib activity type", getActivityCalibration);
							notifyGetActivityCalibration(false, activityType, null);
							break;
						}
					} else {
						L.e("processPacket device responded error", getActivityCalibration);
						notifyGetActivityCalibration(false, activityType, null);
					}
				} else {
					L.e("processPacket unexpected TXCPR_GetActivityCalibrationPacket");
				}
				
				// Every path that does not go on to request part 1 ends the exchange here, whether
				// it succeeded or failed.
				mLock.requestingPart0 = null;
				mLock.requesting = null;
				mSendRecievePoller.stop();
			}
			break;
		case TXCPR_SetActivityCalibrationPacket:
			synchronized (mLock) {
				TXCPR_SetActivityCalibrationPacket setActivityCalibration = (TXCPR_SetActivityCalibrationPacket) packet;
				if (mLock.sending != null) {
					// RUNNING calibration is written in one part, so the first response ends the
					// send.
					if (mLock.sending instanceof CalibrationDataRun) {
						notifySetActivityCalibration(setActivityCalibration.success(), setActivityCalibration.getActivityType());
						mLock.sending = null;
						mSendRecievePoller.stop();
					} else if (mLock.sending instanceof CalibrationDataXCount) {
						switch (setActivityCalibration.getPart()) {
						// Once part 0 is acknowledged as successful, part 1 is sent. A failed part 0
						// ends the send and listeners are told it failed.
						case 0:
							ActivityType activityType = ActivityType.X_COUNTING;
							if (setActivityCalibration.success() && executeWriteCommand(TXCPR_SetActivityCalibrationPacket.encodeReq(activityType, 1, mLock.sending.getData(1)), Packet.Type.TXCPR_SetActivityCalibrationPacket).success()) {
								mSendRecievePoller.restart();
							} else {
								notifySetActivityCalibration(false, activityType);
								mLock.sending = null;
								mSendRecievePoller.stop();
							}
							break;
						// Any part other than 0, normally the part 1 response, ends the X_COUNTING
						// send with the device's success flag.
						default:
							notifySetActivityCalibration(setActivityCalibration.success(), ActivityType.X_COUNTING);
							mLock.sending = null;
							mSendRecievePoller.stop();
							break;
						}
					} else {
						// A CalibrationData of any other subtype ends the send without notifying
						// listeners.
						mLock.sending = null;
						mSendRecievePoller.stop();
					}
				} else {
					L.e("processPacket unexpected TXCPR_SetActivityCalibrationPacket");
					// A stray response still clears the state and stops the poller.
					mLock.sending = null;
					mSendRecievePoller.stop();
				}
			}
			break;

		case TXCPR_ResetActivityCalibrationPacket:
			// Reset is not tracked in mLock or timed by the poller, so its response goes straight
			// to listeners.
			TXCPR_ResetActivityCalibrationPacket resetActivityCalibration = (TXCPR_ResetActivityCalibrationPacket) packet;
			notifyResetActivityCalibration(resetActivityCalibration.success(), resetActivityCalibration.getActivityType());
			break;

		default:
			break;
		}
		
	}

	@Override
	public boolean sendGetActivityCalibration(ActivityType activityType) {
		L.i("sendGetActivityCalibrationData", activityType, 0);
		// Calibration can be read only for these four types; any other type fails at once without
		// writing anything.
		switch (activityType) {
		case RUNNING:
		case X_COUNTING:
		case CYCLING:
		case INDOOR_CYCLING:
			synchronized (mLock) {
				// A read cannot start while another read or a write is pending, because both
				// exchanges share one response flow and one poller.
				if (mLock.sending != null) {
					L.e("sendGetActivityCalibrationData send in progress");
					return false;
				}
				if (mLock.requesting != null) {
					L.e("sendGetActivityCalibrationData request in progress");
					return false;
				}
				// The pending state is set only after the write reports success, so a failed write
				// leaves the helper idle. requestingPart0 is cleared in case an earlier exchange
				// left data behind.
				if (executeWriteCommand(TXCPR_GetActivityCalibrationPacket.encodeReq(activityType, 0), Packet.Type.TXCPR_GetActivityCalibrationPacket).success()) {
					mLock.requesting = activityType;
					mLock.requestingPart0 = null;
					mSendRecievePoller.start();
					return true;
				} else {
					return false;
				}
			}
		default:
			L.e("sendGetActivityCalibrationData no calib data for activityType", activityType);
			return false;
		}
	}

	@Override
	public boolean sendGetActivityType() {
		L.i("sendGetActivityType");
		// No pending state is kept; the device's answer arrives through processPacket and reaches
		// listeners as onGetActivityType.
		return executeWriteCommand(TXCPR_GetActivityTypePacket.encodeReq(),  Packet.Type.TXCPR_GetActivityTypePacket).success();
	}

	@Override
	public boolean sendResetActivityCalibration(ActivityType activityType) {
		L.i("sendResetActivityCalibrationData", activityType);
		return executeWriteCommand(TXCPR_ResetActivityCalibrationPacket.encodeReq(activityType), Packet.Type.TXCPR_ResetActivityCalibrationPacket).success();
	}

	@Override
	public boolean sendSetActivityCalibration(CalibrationData calibrationData) {
		L.i("sendSetActivityCalibrationData", calibrationData);
		synchronized (mLock) {
			if (mLock.sending != null) {
				L.e("sendSetActivityCalibrationData send in progress");
				return false;
			}
			if (mLock.requesting != null) {
				L.e("sendSetActivityCalibrationData request in progress");
				return false;
			}
			// Only part 0, from getData(0), is written here. For X_COUNTING, processPacket writes
			// part 1 after part 0 is acknowledged, so calibrationData stays referenced in
			// mLock.sending until the exchange ends.
			if (executeWriteCommand(TXCPR_SetActivityCalibrationPacket.encodeReq(calibrationData.getActivityType(), 0, calibrationData.getData(0)),
					Packet.Type.TXCPR_SetActivityCalibrationPacket).success()) {
				mLock.sending = calibrationData;
				mSendRecievePoller.start();
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public boolean sendSetActivityType(ActivityType activityType) {
		L.i("sendSetActivityType", activityType);
		// Five types are written to the device. NONE, RUNNING_FILTERED and SWIMMING are refused
		// with a log, and any other value goes to ErrorReporter.fail before returning false.
		switch (activityType) {
		case RUNNING:
		case X_COUNTING:
		case ELLIPTICAL:
		case CYCLING:
		case INDOOR_CYCLING: {
			return executeWriteCommand(TXCPR_SetActivityTypePacket.encodeReq(activityType),  Packet.Type.TXCPR_SetActivityTypePacket).success();
		}
		case NONE:
		case RUNNING_FILTERED:
		case SWIMMING:
			L.e("sendSetActivityType", activityType, "not supported");
			return false;
		default:
			ErrorReporter.fail(activityType.name());
			return false;
		}
	}
	
}
