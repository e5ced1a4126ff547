/*
 * Connects a muscle-oxygen ANT device to the capability layer. The custom PCC passes decoded data
 * pages to the anonymous Parent callback, which sends measurement pages to
 * onANTDataPageMoxyMeasurement. That method maps the reading states, builds a MuscleOxygenPacket
 * and hands it to processPacket. Commands are encoded and queued on the PCC through sendCommand,
 * which also keeps a lock-guarded flag recording whether this device started a session. A valid
 * reading that arrives with no session started triggers a STOP_SESSION, and a UTC-time
 * notification triggers SET_TIME. The helpers are built in the constructor and registered in init,
 * and requestAccess hands this device to the session-control helper.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.capabilities.OpticalMeasurementState;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.muscleoxygen.ANTPlusMuscleOxygenSessionStateControlHelper;
import com.ralrevio.connector.conn.characteristics.muscleoxygen.HemoglobinConcentrationHelper;
import com.ralrevio.connector.conn.characteristics.muscleoxygen.SaturatedHemoglobinHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.profiles.ANTCustomPccMoxy;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.muscleoxygen.MuscleOxygenPacket;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTDataPageMoxy;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTMoxyCommandId;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTMoxyEncoder;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTMoxyMeasurementPage;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTMoxyPageType;

public class ANTDeviceMoxy extends ANTDeviceCustom {
	
	private final Logger logger;
	
	private final ANTCustomPccMoxy mANTCustomPccMoxy;

	/**
	 * The PCC uses this callback to reach this device's context and handler and to deliver decoded
	 * pages; raw packets given to onPacket are ignored.
	 */
	private final ANTCustomPccMoxy.Parent mANTCustomPccMoxyParent = new ANTCustomPccMoxy.Parent() {

		@Override
		public Context getContext() {
			return ANTDeviceMoxy.this.getContext();
		}

		@Override
		public Handler getThread() {
			return ANTDeviceMoxy.this.getThread();
		}

		@Override
		public void onANTDataPageMoxy(ANTDataPageMoxy anTDataPageMoxy) {
			final ANTMoxyPageType pageType = anTDataPageMoxy.getANTDataPageMoxyType();
			// Only MEASUREMENT pages produce data; COMMANDS and UNKNOWN pages are logged at
			// verbose level, and any other page type is dropped without a log entry.
			switch (pageType) {

			// A MEASUREMENT page is always an ANTMoxyMeasurementPage.
			case MEASUREMENT:
				logger.v("<< ANTCustomPccMoxy onANTDataPageMoxy", pageType);
				ANTMoxyMeasurementPage measurementPage = (ANTMoxyMeasurementPage) anTDataPageMoxy;
				onANTDataPageMoxyMeasurement(measurementPage);
				break;

			// Ignore these but record them
			case COMMANDS:
			case UNKNOWN:
				logger.v("<< ANTCustomPccMoxy onANTDataPageMoxy (ignored)", pageType);
				break;

			// Ignore altogether
			default:
				break;
			}
		}

		@Override
		public void onPacket(Packet packet) {
		}
	};

	/**
	 * Maps page reading states one to one onto capability states; a value outside the three cases
	 * triggers Logger.assert_ and falls back to INVALID.
	 */
	private static OpticalMeasurementState toOpticalMeasurementReadingState(
			ANTMoxyMeasurementPage.ReadingState readingState) {
		switch (readingState) {
		case VALID:
			return OpticalMeasurementState.VALID;
		case AMBIENT_LIGHT_TOO_HIGH:
			return OpticalMeasurementState.AMBIENT_LIGHT_TOO_HIGH;
		case INVALID:
			return OpticalMeasurementState.INVALID;
		default:
			Logger.assert_(readingState);
			return OpticalMeasurementState.INVALID;
		}
	}
	
	/**
	 * Both methods that touch the flag synchronize on this object, so the measurement handler's
	 * started check, its queue check and the STOP it may send form one step with respect to
	 * sendCommand's flag update.
	 */
	private static class MustLock {

		// Set when START_SESSION is sent, cleared when STOP_SESSION is sent
		boolean started;

		{
			started = false;
		}
		
	}
	
	/**
	 * Receives this device as its control interface in requestAccess, not in the constructor.
	 */
	private final ANTPlusMuscleOxygenSessionStateControlHelper mSessionStateControlPointHelper;

	private final SaturatedHemoglobinHelper mSaturatedHemoglobinHelper;

	private final HemoglobinConcentrationHelper mHemoglobinConcentrationHelper;

	private final MustLock mustLock = new MustLock();

    public ANTDeviceMoxy(Context context, ANTSensorConnectionParams sensorConnectionParams, BaseDevice.Observer observer) {
		super(context, sensorConnectionParams, observer);
		// The tag carries the device number, so log lines from several devices can be told apart.
		logger = new Logger("ANTDeviceMoxy:" + sensorConnectionParams.getDeviceNumber());

		// All three helpers report through the same observer, which comes from the base class.
		final CharacteristicHelper.Observer obs = getHelperObserver();
		
		mSaturatedHemoglobinHelper = new SaturatedHemoglobinHelper(obs);
		mHemoglobinConcentrationHelper = new HemoglobinConcentrationHelper(obs);
		mSessionStateControlPointHelper = new ANTPlusMuscleOxygenSessionStateControlHelper(obs);

		// The PCC gets the base class's state-change receiver together with the Parent callback
		// above.
		mANTCustomPccMoxy = new ANTCustomPccMoxy(sensorConnectionParams, mDeviceStateChangeReceiver, mANTCustomPccMoxyParent);
	}

	@Override
	public Logger L() {
		return logger;
	}

	@Override
	public void init() {
		logger.v("init");
		// The base init runs before the helpers are registered.
		super.init();

		registerHelper(mSaturatedHemoglobinHelper);
		registerHelper(mHemoglobinConcentrationHelper);
		registerHelper(mSessionStateControlPointHelper);
	}

	/**
	 * Called when an ANTDataPageMoxyMeasurement is received.
	 * 
	 * @param measurementPage 
	 */
	public void onANTDataPageMoxyMeasurement(ANTMoxyMeasurementPage measurementPage) {
		
		// Any state other than INVALID, which means VALID or AMBIENT_LIGHT_TOO_HIGH, shows the
		// sensor is measuring. If no session was started here, a STOP is queued unless a START or
		// STOP is already waiting. For example, with two valid pages in a row and no session, the
		// first page queues STOP and the second finds it queued and only logs.
		if (measurementPage.getCurrentSaturatedHemoglobinPercentReadingState() != ANTMoxyMeasurementPage.ReadingState.INVALID) { 
			synchronized (mustLock) {
				if (!mustLock.started) {
					logger.v("onANTDataPageMoxyMeasurement valid reading while NOT STARTED");

					if (!mANTCustomPccMoxy.isAckCmdQueued(ANTMoxyCommandId.STOP_SESSION) &&
							!mANTCustomPccMoxy.isAckCmdQueued(ANTMoxyCommandId.START_SESSION)) {
						logger.v("onANTDataPageMoxyMeasurement No START/STOP request in queue, sending STOP");
						// sendCommand takes mustLock again on the same thread, which Java monitors
						// allow, and clears started.
						sendCommand(ANTMoxyCommandId.STOP_SESSION, TimeInstant.now());
					}
					else {
						logger.v("onANTDataPageMoxyMeasurement START/STOP already requested");
					}
				}
			}
		}
		
		// Answered on every page that carries the notification, without checking whether a
		// SET_TIME is already queued.
		if (measurementPage.getNotifications().contains(ANTMoxyMeasurementPage.Notification.UTC_TIME_REQUIRED)) {
			sendCommand(ANTMoxyCommandId.SET_TIME, TimeInstant.now());
		}

		// The values are passed on exactly as the page returns them, each alongside its mapped
		// state.
		final OpticalMeasurementState totalHemoglobinConcentrationReadingState = toOpticalMeasurementReadingState(measurementPage.getTotalHemoglobinConcentrationReadingState());
		final Double totalHemoglobinConcentration = measurementPage.getTotalHemoglobinConcentration();
		
		final OpticalMeasurementState currentSaturatedHemoglobinPercentReadingState = toOpticalMeasurementReadingState(measurementPage.getCurrentSaturatedHemoglobinPercentReadingState());
		final Double currentSaturatedHemoglobinPercent = measurementPage.getCurrentSaturatedHemoglobinPercent();

		final MuscleOxygenPacket muscleOxygenPacket = new MuscleOxygenPacket(totalHemoglobinConcentrationReadingState, totalHemoglobinConcentration, currentSaturatedHemoglobinPercentReadingState, currentSaturatedHemoglobinPercent);
		processPacket(muscleOxygenPacket);		
	}

	/**
	 * Requests access to the device and then reports the current device
	 * state as a successful access result on the device thread.
	 * 
	 * @param context
	 *            your current android context
	 */
	@Override
	public void requestAccess(final Context context) {
		logger.i("requestAccess");
		mANTCustomPccMoxy.requestAccess();
		mSessionStateControlPointHelper.setControlInterface(this);
		logger.i(">> Thread onRequestAccessResult in requestAccess");
		// The result is posted to the device handler instead of being called inline, and it always
		// reports SUCCESS with whatever state the PCC reports when the runnable runs.
		mThread.post(new Runnable() { 
			@Override
			public void run() {
				logger.i("<< Thread onRequestAccessResult in requestAccess");
				onRequestAccessResult(mANTCustomPccMoxy, RequestAccessResult.SUCCESS, mANTCustomPccMoxy.getCurrentDeviceState()); 
			}
		});
	}

	public void sendCommand(ANTMoxyCommandId commandId, TimeInstant timeInstant) {
		logger.v("sendCommand", commandId, timeInstant);

		// The flag changes before the command is encoded and queued, all under one lock. A failed
		// queue, which is only logged below, leaves the flag as already changed.
		synchronized(mustLock) {

			if (commandId == ANTMoxyCommandId.START_SESSION) {
				mustLock.started = true;
			}
			else if (commandId == ANTMoxyCommandId.STOP_SESSION) {
				mustLock.started = false;
			}
			
			final byte[] ack_request = ANTMoxyEncoder.encodeCommandReq(commandId, timeInstant);
			boolean queueAckCmd = mANTCustomPccMoxy.queueAckCmd(commandId, ack_request);
			
			logger.ve(queueAckCmd, "sendCommand queueAckCmd", ToString.ok(queueAckCmd));
		}
	}

	@Override
	public String toString() {
		return "ANTDeviceMoxy [" + getDeviceNumber() + "]";
	}

}
