/*
 * Runs a running-speed auto-calibration as a three-state machine (READY, SENDING, CALIBRATING)
 * over a control-point characteristic. Every public action, incoming packet and one-second poller
 * tick becomes an Event that handleEvent hands to the handler for the current state, all under the
 * shared MustLock monitor. A start sends the default curve and then waits in SENDING for the
 * device's ACK. CALIBRATING pairs each RSCM speed with a reference speed and groups the
 * differences into per-km/h buckets; after 50 samples it shifts the curve's C term, sends it and
 * waits again, and it finishes after two such phases. Motion packets meanwhile use the predicted
 * curve to keep a calibrated-speed estimate, and listeners hear of every step through Runnables
 * posted to mCallbackHandler.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.GpsConnector;
import com.ralrevio.connector.capabilities.ActivityControl;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.RunCalibration;
import com.ralrevio.connector.capabilities.SpeedProvider;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.mam.MAM_Packet;
import com.ralrevio.connector.packets.mam.MAM_RunningInfo;
import com.ralrevio.connector.packets.rscm.RSCM_Packet;
import com.ralrevio.connector.packets.txcp.TXCPR_GetActivityCalibrationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_ResetActivityCalibrationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_SetActivityCalibrationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_SetActivityTypePacket;
import com.ralrevio.connector.packets.txmac.TXMAC_Packet;
import com.ralrevio.connector.util.CodedValueAccumulator;
import com.ralrevio.connector.util.Features;
import com.ralrevio.connector.util.QuadraticCurveFitter;
import com.ralrevio.connector.util.QuadraticCurveFitter.CurveParams;
import com.ralrevio.connector.util.ValueList;
import com.ralrevio.connector.util.log.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.EnumChecks;


/**
 * Callers must keep to the state machine: start, stop and reset go through handleEvent, and device
 * replies arrive through processPacket.
 */
public class RunCalib_Helper extends ControlPointHelper implements RunCalibration {
	
	/**
	 * Starting curve sent on user_start; each phase keeps its A and B and replaces only C.
	 */
	private static final CurveParams DEFAULT_CURVE = /* Y(X)=AX^2+BX+C */ new CurveParams(
			310.3,
			-196.1,
			33.3,
			0);
	
	/**
	 * The number of auto calibration phases to be performed
	 */
	private static final int NUMBER_CALIBRATION_PHASES = 2;
	
	/**
	 * The number of speed samples per phase
	 */
	private static final int SPEED_SAMPLES_PER_SEND = 50;
	
	/**
	 * The minimum samples in a bucket to be considered as VALID when calculating avg
	 */
	private static final int VALID_BUCKET_MIN_COUNT = SPEED_SAMPLES_PER_SEND * 2 / 5;
	
	/**
	 * The number of the smallest samples to trim when calculating avg
	 */
	private static final int VALID_BUCKET_TRIM_SMALLEST = SPEED_SAMPLES_PER_SEND / 10;

	/**
	 * The number of the largest samples to trim when calculating avg
	 */
	private static final int VALID_BUCKET_TRIM_LARGEST = SPEED_SAMPLES_PER_SEND / 10;
	
	/**
	 * Reference speeds below 7 km/h or above 20 km/h are rejected, so the accepted range is 7 to
	 * 20 inclusive.
	 */
	private static final int REF_SPEED_MIN_KPH = 7;
	
	private static final int REF_SPEED_MAX_KPH = 20;

	/**
	 * Only autocalib when we have refSpeed data less than 3 seconds old
	 */
	private static final long MAX_SPEED_DELTA_DIFFERENCE_MS = 3000;

	/**
	 * Timeout after 10s waiting for a ACK from the device
	 */
	private static final long TIMEOUT_SEND_CALIB_MS = 10 * 1000;

	private final Logger logger = new Logger("RunCalib_Helper");

	private final Context mContext;

	/**
	 * A copy-on-write set, so notify loops iterate a snapshot and listeners may be added or
	 * removed while callbacks run.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

	/**
	 * Collects reference-versus-sensor speed differences for reference speeds that round to one
	 * whole km/h.
	 */
	public static class Bucket {
		final int speedKph;
		final double speedMps;
		final ValueList speedDeltaMpsSamples = new ValueList(SPEED_SAMPLES_PER_SEND);

		public Bucket(int speedKph) {
			this.speedKph = speedKph;
			this.speedMps = Speed.kph_to_mps(speedKph);
		}

		public void addSpeedDeltaSample(double speedDeltaMps) {
			speedDeltaMpsSamples.add(speedDeltaMps);
		}

		/**
		 * Yields null until the bucket holds enough samples; getValidSpeedDeltaBuckets relies on
		 * that null to drop sparse buckets.
		 */
		public Double getAvgSpeedDeltaFiltered() {
			return speedDeltaMpsSamples.getMean(VALID_BUCKET_MIN_COUNT,
					VALID_BUCKET_TRIM_SMALLEST, VALID_BUCKET_TRIM_LARGEST);
		}
	}

	/**
	 * Per-run calibration data, created on user_start and discarded by goto_READY; it is only
	 * touched while the lock is held.
	 */
	public static class CalibHelper {
		final SpeedProvider speedProvider;
		/**
		 * True only when this class created the GpsConnector itself, which tells goto_READY to
		 * stop it.
		 */
		final boolean speedProviderInternal;
		int phaseCount = 0;
		/**
		 * A TreeMap keeps buckets ordered by km/h, so iteration order is stable.
		 */
		final Map<Integer, Bucket> speedBuckets = new TreeMap<Integer, Bucket>();
		int speedSampleCount = 0;
		QuadraticCurveFitter.CurveParams currentCurve;
		QuadraticCurveFitter.CurveParams predictedCurve;
		Speed lastRefSpeed;
		Speed lastRscmSpeed;
		Speed lastCalibratedSpeed;
		
		public CalibHelper(SpeedProvider speedProvider, boolean speedProviderInternal) {
			this.speedProvider = speedProvider;
			this.speedProviderInternal = speedProviderInternal;
		}
		
		/**
		 * A reference of 12.4 km/h rounds to bucket 12; with a sensor speed of 3.50 m/s and a
		 * reference of 3.33 m/s it stores +0.17 m/s.
		 */
		public void addSample(Speed refSpeed, Speed rscmSpeed) {
			final int speedKph = (int) Math.round(refSpeed.asKilometersPerHour());

			Bucket bucket = speedBuckets.get(speedKph);
			if (bucket == null) {
				bucket = new Bucket(speedKph);
				speedBuckets.put(speedKph, bucket);
			}
			bucket.addSpeedDeltaSample(rscmSpeed.asMetersPerSecond() - refSpeed.asMetersPerSecond());
			speedSampleCount++;

			this.lastRefSpeed = refSpeed;
			this.lastRscmSpeed = rscmSpeed;
		}
		
		/**
		 * Clears the samples and makes the curve just sent the baseline whose C the next phase
		 * corrects.
		 */
		public void phaseComplete(CurveParams currentCurve) {
			speedSampleCount = 0;
			speedBuckets.clear();
			this.currentCurve = currentCurve;
			phaseCount++;
		}
		
		/**
		 * Each completed phase adds 50, and the current phase adds its share of 50, capped; for
		 * example phaseCount 1 with 25 samples gives 50 + 50 * 50 / 100 = 75.
		 */
		public int progress() {
			final int result = SPEED_SAMPLES_PER_SEND * phaseCount + Math.min(100, speedSampleCount * 100 / SPEED_SAMPLES_PER_SEND) * SPEED_SAMPLES_PER_SEND / 100;
			return result;
		}
	}

	/**
	 * Holds all mutable calibration state; each read or write happens inside synchronized(lock).
	 */
	public static class MustLock {
		State state = State.READY;
		RunCalibration.Result lastResult;
		CalibHelper helper;
		CodedValueAccumulator accumGctMs;
		CodedValueAccumulator accumMotionCount;
		
		private MustLock() {
		}
	}

	private final MustLock lock = new MustLock();

	public RunCalib_Helper(Context context, Observer observer, BTLECharacteristic.Type pType) {
		super(observer, pType);

		// Only the control-point characteristic is accepted. The default branch ends in a throw,
		// so the final mContext need not be assigned there; throwing null raises a
		// NullPointerException.
		switch (pType) {
		case TICKRX_CONTROL_POINT:
			mContext = context;
			break;
		default:
			EnumChecks.unexpectedConstant(pType, "Unexpected characteristic ");
			throw null;
		}
	}

	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	/**
	 * Returns the curve rebuilt on the latest accepted sample, or null when idle or when no bucket
	 * has enough samples yet.
	 */
	public QuadraticCurveFitter.CurveParams getCurrentCalibrationCurve() {
		synchronized (lock) {
			if (lock.helper == null) {
				return null;
			} else {
				return lock.helper.predictedCurve;
			}
		}
	}

	@Override
	public Speed getLastCalibratedSpeed() {
		synchronized (lock) {
			if (lock.helper == null) {
				return null;
			} else {
				return lock.helper.lastCalibratedSpeed;
			}
		}
	}

	@Override
	public Result getLastCalibrationResult() {
		synchronized (lock) {
			return lock.lastResult;
		}
	}

	@Override
	public Speed getLastCurrentSpeed() {
		synchronized (lock) {
			if (lock.helper == null) {
				return null;
			} else {
				return lock.helper.lastRscmSpeed;
			}
		}
	}

	@Override
	public Speed getLastReferenceSpeed() {
		synchronized (lock) {
			if (lock.helper == null) {
				return null;
			} else {
				return lock.helper.lastRefSpeed;
			}
		}
	}

	/**
	 * Returns -1 when no calibration is running, otherwise the value from CalibHelper.progress.
	 */
	@Override
	public int getProgress() {
		synchronized (lock) {
			if (lock.helper == null) {
				return -1;
			} else {
				return lock.helper.progress();
			}
		}
	}

	@Override
	public boolean isCalibrating() {
		synchronized (lock) {
			return lock.helper != null;
		}
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();

		// The capability is advertised only when this feature flag is on.
		if (Features.isEnabled(3)) {
			registerCapability(Capability.CapabilityType.RunCalibration);
		}
	}

	@Override
	public void onDeviceNotConnected() {
		super.onDeviceNotConnected();
		// If a run is in progress, this ends it with CONNECTION_ERROR; in READY the event is
		// ignored.
		handleEvent(Event.device_disconnected);
	}

	@Override
	public void processPacket(Packet pPacket) {
		switch (pPacket.getType()) {
		// Both motion packet types go to process_MAM_Packet, which picks the right accessors from
		// the type.
		case TXMAC_Packet:
		case MAM_Packet:
			process_MAM_Packet(pPacket);
			break;
		// The device's answer to sendGetCalibration is forwarded to listeners only for the running
		// activity.
		case TXCPR_GetActivityCalibrationPacket: {
			final TXCPR_GetActivityCalibrationPacket packet = (TXCPR_GetActivityCalibrationPacket) pPacket;
			if (packet.getActivityType() == ActivityType.RUNNING) {
				CalibrationDataRun data = CalibrationDataRun
						.fromData(packet.getData());
				notifyGetCalibration(packet.success(), data);
			}
			break;
		}
		// The ACK or NAK for a curve sent by sendCalibration; it drives the SENDING state.
		case TXCPR_SetActivityCalibrationPacket: {
			final TXCPR_SetActivityCalibrationPacket packet = (TXCPR_SetActivityCalibrationPacket) pPacket;
			if (packet.success()) {
				handleEvent(Event.send_calib_success);
			} else {
				handleEvent(Event.send_calib_failed);
			}
			break;
		}
		case TXCPR_ResetActivityCalibrationPacket: {
			final TXCPR_ResetActivityCalibrationPacket packet = (TXCPR_ResetActivityCalibrationPacket) pPacket;
			if (packet.getActivityType() == ActivityType.RUNNING) {
				notifyResetCalibration(packet.success());
			}
			break;
		}
		case RSCM_Packet: {
			final RSCM_Packet rscmPacket = (RSCM_Packet) pPacket;

			if (rscmPacket.hasSpeed()) {
				double rscmSpeedMps = rscmPacket.getSpeedMps();
				// Zero or negative speeds are dropped, so no sample is taken while the sensor
				// reports no motion.
				if (rscmSpeedMps > 0) {
					Speed rscmSpeed = Speed.fromMetersPerSecond(rscmSpeedMps);
					handleEvent(Event.rscm_speed, rscmSpeed);
				}
			} else {
				logger.w("processPacket rscmPacket has no speed");
			}
			break;
		}
		default:
			break;
		}

	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	@Override
	public Result sendGetCalibration() {
		BTLEQueueResult qr = executeWriteCommand(
				TXCPR_GetActivityCalibrationPacket.encodeReq(
						ActivityType.RUNNING, 0),
				Packet.Type.TXCPR_GetActivityCalibrationPacket);
		logger.ie(qr.success(), "sendGetCalibration executeWriteCommand", qr);
		return qr.success() ? Result.SUCCESS : Result.CONNECTION_ERROR;
	}

	@Override
	public Result sendResetCalibration() {
		logger.i("sendResetCalibration");
		// Only READY acts on a reset; CALIBRATING and SENDING answer BUSY.
		return handleEvent(Event.user_reset);
	}

	@Override
	public Result startAutoCalibration() {
		logger.i("startAutoCalibration internal GPS speedProvider");
		// The cast keeps null as one vararg, so args becomes {null} rather than a null array, and
		// handleEvent_READY can read args[0] to choose the internal GPS.
		return handleEvent(Event.user_start, (Object) null);
	}

	@Override
	public Result startAutoCalibration(SpeedProvider speedProvider) {
		logger.i("startAutoCalibration custom speedProvider");
		return handleEvent(Event.user_start, speedProvider);
	}

	@Override
	public void stopAutoCalibration() {
		logger.i("stopAutoCalibration");
		handleEvent(Event.user_stop);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// State and action handling
	// ///////////////////////////////////////////////////////////////////////////
	
	public enum Event {
		/**
		 * Device disconnected
		 */
		device_disconnected,

		/**
		 * RSCM was received
		 */
		rscm_speed,

		/**
		 * The SEND_CALIB packet has been NAKed by the device
		 */
		send_calib_failed,

		/**
		 * The SEND_CALIB packet has been ACKed by the device
		 */
		send_calib_success,

		/**
		 * Executed every 1s whilst the algorithm is running
		 */
		timer_tick,

		/**
		 * User started the autocalibration
		 */
		user_start,

		/**
		 * User stopped the autocalibration
		 */
		user_stop,

		/**
		 * User tapped the reset button
		 */
		user_reset
	}

	public enum State {
		/**
		 * State while the algorithm is running
		 */
		CALIBRATING,

		/**
		 * Ready
		 */
		READY,

		/**
		 * We are waiting for an ACK from the device after sending a calibration curve
		 */
		SENDING
	}

	/**
	 * Reentrant for callers that already hold the lock, such as handleEvent.
	 */
	private State getState() {
		synchronized (lock) {
			return lock.state;
		}
	}

	/**
	 * Returns the previous state. Leaving for READY stops the poller, and any change to another
	 * state restarts it, so ticks run only during a calibration.
	 */
	private State setState(State state) {
		synchronized (lock) {
			State prevState = lock.state;
			if (prevState != state) {
				lock.state = state;
				logger.i("setState", prevState, ">>", state);
				logger.setPrefix(state.toString());

				if (state == State.READY) {
					mPoller.stop();
				} else {
					mPoller.restart();
				}
			}
			return prevState;
		}
	}
	
	/**
	 * Fires a timer_tick every second while not in READY state
	 */
	private final RunPoller mPoller = RunPoller.main(1000, "RunCalib_Helper",
			new Runnable() {

				@Override
				public void run() {
					handleEvent(Event.timer_tick);
				}

			});

	/**
	 * Holding the lock for the whole dispatch ensures that events from the poller, packets and
	 * user calls are handled one at a time against a consistent state.
	 */
	public Result handleEvent(Event event, Object... args) {
		synchronized (lock) {
			State state = getState();
			switch (state) {
			case CALIBRATING:
				return handleEvent_CALIBRATING(event, args);
			case READY:
				return handleEvent_READY(event, args);
			case SENDING:
				return handleEvent_SENDING(event, args);
			default:
				EnumChecks.unexpectedConstant(state, "Unexpected enum constant ");
				return null;
			}
		}
	}

	/**
	 * Runs only from handleEvent, so the lock is already held.
	 */
	private Result handleEvent_CALIBRATING(Event event, Object[] args) {
		switch (event) {
		case device_disconnected:
			goto_READY(Result.CONNECTION_ERROR);
			break;
		case send_calib_failed:
			error(event);
			break;
		case send_calib_success:
			error(event);
			break;
		case user_start:
			return Result.BUSY;
		case user_stop:
			goto_READY(Result.USER_CANCELLED);
			break;
		case user_reset:
			error(event);
			return Result.BUSY;
		case rscm_speed: {
			CalibHelper helper = lock.helper;
			// Safe only because processPacket always passes a Speed as the single argument for
			// this event.
			Speed rscmSpeed = (Speed) args[0];

			// This is the 'true' speed we're trying to match
			SpeedProvider.Data refSpeedData = helper.speedProvider.getSpeedData();
			if (refSpeedData == null) {
				logger.w("rscm_speed refSpeedData is null");
				break;
			} else {
				final long refSpeedTsMs = refSpeedData.getTimeMs();
				// The absolute value also rejects reference timestamps more than 3 s in the
				// future.
				final long refSpeedAgeMs = Math.abs(System.currentTimeMillis() - refSpeedTsMs);
				if (refSpeedAgeMs > MAX_SPEED_DELTA_DIFFERENCE_MS) {
					logger.e("rscm_speed refSpeedData is stale ", refSpeedAgeMs, "ms");
					break;
				}
			}
			
			Speed refSpeed = refSpeedData.getSpeed();
			
			{
				final double refSpeedKph = refSpeed.asKilometersPerHour();
				if (refSpeedKph < REF_SPEED_MIN_KPH) {
					logger.e("rscm_speed refSpeedKph too slow", refSpeedKph);
					break;
				}
				if (refSpeedKph > REF_SPEED_MAX_KPH) {
					logger.e("rscm_speed refSpeedKph too fast", refSpeedKph);
					break;
				}
			}

			// Samples reach a bucket only after passing the null, age and speed-range checks
			// above.
			helper.addSample(refSpeed, rscmSpeed);
			
			notifyCalibrationProgress(helper.progress(), refSpeed, rscmSpeed, helper.lastCalibratedSpeed);

			// The prediction is rebuilt on every sample so that getCurrentCalibrationCurve and the
			// calibrated-speed estimate follow live data.
			final CurveParams calibCurve = createCurveParams(helper.currentCurve,
					helper.speedBuckets.values());

			helper.predictedCurve = calibCurve;

			// If 50 samples arrive but no bucket has 20, the curve is null and sampling continues;
			// each later sample retries the send, and progress stays capped by the min in
			// progress().
			if (helper.speedSampleCount >= SPEED_SAMPLES_PER_SEND) {
				if (calibCurve == null) {
					logger.e("rscm_speed insufficient data to create curve");
				} else {
					if (sendCalibration(calibCurve)) {
						logger.i("rscm_speed sendCalibration OK",
								helper.predictedCurve);
						// Must precede setState(SENDING): the ACK handler compares phaseCount with
						// NUMBER_CALIBRATION_PHASES, so the count has to include this phase
						// already.
						helper.phaseComplete(helper.predictedCurve);

						GoogleAnalytics.runCalibrationValue(mContext, helper.predictedCurve.getC());
						notifyAutoCalibrationSent(CalibrationDataRun.fromCurveParams(helper.predictedCurve));
						setState(State.SENDING);
					} else {
						logger.e("rscm_speed sendCalibration FAILED");
						goto_READY(Result.CONNECTION_ERROR);
					}
				}
			}
			break;
		}
		case timer_tick: {
			long msMoving = mPoller.getPollCountMs();
			// Logs only on ticks whose poll count is an exact multiple of 5000 ms.
			if (msMoving%5000 == 0) {
				logger.i("Still", getState());
			}
			break;
		}
		default:
			EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
			break;
		}
		return null;
	}

	private Result handleEvent_READY(Event event, Object[] args) {
		synchronized (lock) {
			switch (event) {
			case device_disconnected:
				ignore(event);
				break;
			case send_calib_failed:
				error(event);
				break;
			case send_calib_success:
				ignore(event);
				break;
			case user_start: {
				// The default curve is written first and the activity type second; the run state
				// is created only when both writes succeed, so a failure leaves READY untouched.
				final CurveParams initCurve = DEFAULT_CURVE;
				if (sendCalibration(initCurve)) {
					if (sendSetActivityTypeRunning()) {
						logger.i("user_start sendCalibration(DEFAULT_CURVE) OK");
						
						SpeedProvider speedProvider = (SpeedProvider) args[0];
						if (speedProvider == null) {
							// Use the internal GPS speed provider
							GpsConnector gpsConnector = new GpsConnector();
							gpsConnector.start(mContext);
							lock.helper = new CalibHelper(gpsConnector, true);
						} else {
							lock.helper = new CalibHelper(speedProvider,false);
						}
						notifyCalibrationStarted();
						lock.lastResult = null;
						lock.helper.currentCurve = initCurve;
						// phaseCount is still 0, so the ACK for the default curve moves to
						// CALIBRATING without counting as a phase.
						setState(State.SENDING);
						return Result.SUCCESS;
					} else {
						logger.e("user_start sendSetActivityTypeRunning() FAILED");
						return Result.CONNECTION_ERROR;
					}
				} else {
					logger.e("user_start sendCalibration(DEFAULT_CURVE) FAILED");
					return Result.CONNECTION_ERROR;
				}
			}
			case user_stop:
				ignore(event);
				break;
			case user_reset: {
				// The outcome reaches listeners later through notifyResetCalibration when the
				// device replies.
				if (executeWriteCommand(
						TXCPR_ResetActivityCalibrationPacket
								.encodeReq(ActivityType.RUNNING),
						Packet.Type.TXCPR_ResetActivityCalibrationPacket).success()) {
					logger.i("user_reset executeWriteCommand OK");
					return Result.SUCCESS;
				} else {
					logger.e("user_reset executeWriteCommand FAILED");
					return Result.CONNECTION_ERROR;
				}
			}
			case rscm_speed:
				// We simply ignore this event.
				break;
			case timer_tick:
				error(event);
				break;
			default:
				throw new AssertionError("Unexpected enum constant " + event);
			}
			return null;
		}
	}

	private Result handleEvent_SENDING(Event event, Object[] args) {
		synchronized (lock) {
			switch (event) {
			case device_disconnected:
				goto_READY(Result.CONNECTION_ERROR);
				break;
			case send_calib_failed:
				goto_READY(Result.DEVICE_ERROR);
				break;
			case send_calib_success:
				// With two phases, the default-curve ACK and the first phase's ACK return to
				// CALIBRATING; the ACK after phase two ends the run with SUCCESS.
				if (lock.helper.phaseCount >= NUMBER_CALIBRATION_PHASES) {
					goto_READY(Result.SUCCESS);
				} else {
					setState(State.CALIBRATING);
				}
				break;
			case user_start:
				return Result.BUSY;
			case user_stop:
				goto_READY(Result.USER_CANCELLED);
				break;
			case user_reset:
				error(event);
				return Result.BUSY;
			case rscm_speed:
				ignore(event);
				break;
			case timer_tick: {
				long msMoving = mPoller.getPollCountMs();
				if (msMoving%5000 == 0) {
					logger.i("Still", getState());
				}
				// Ends the run with TIMEOUT once the poller's count passes 10 s while waiting for
				// an ACK.
				if (msMoving > TIMEOUT_SEND_CALIB_MS) {
					goto_READY(Result.TIMEOUT);
				}
				break;
			}
			default:
				throw new AssertionError("Unexpected enum constant " + event);
			}
			return null;
		}
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// uFuNcTiOnS
	// /////////////////////////////////////////////////////////////////////////////////////////////
	
	private static List<Bucket> getValidSpeedDeltaBuckets(Collection<Bucket> buckets) {
		// Keeps only buckets whose trimmed mean is non-null, meaning they met the minimum sample
		// count.
		List<Bucket> result = new ArrayList<Bucket>();
		for (Bucket b : buckets) {
			if (b.getAvgSpeedDeltaFiltered() != null) {
				result.add(b);
			}
		}
		return result;
	}

	/**
	 * Shifts only the constant term by the mean of the valid buckets' mean deltas, with each
	 * bucket weighted equally whatever its count. Bucket means of +0.2 and +0.1 m/s give an
	 * adjustment of 0.15, so a C of 33.3 becomes 33.15. Returns null when no bucket is valid.
	 */
	private static CurveParams createCurveParams(CurveParams currentCurve,
			Collection<Bucket> buckets) {

		final List<Bucket> validBuckets = getValidSpeedDeltaBuckets(buckets);
		if (validBuckets.isEmpty()) {
			return null;
		}

		double avgSpeedDeltaMpsSum = 0;
		for (Bucket b : validBuckets) {
			avgSpeedDeltaMpsSum += b.getAvgSpeedDeltaFiltered();
		}
		final double crossoverAdjustment_mps = avgSpeedDeltaMpsSum
				/ (double) validBuckets.size();

		final double newC = currentCurve.getC() - crossoverAdjustment_mps;
		return new CurveParams(currentCurve.getA(), currentCurve.getB(), newC, 0);
	}

	private void error(final Event event) {
		logger.e("Unexpected event", event, "in state", getState());
	}

	/**
	 * Listeners and analytics hear the result before the run state is cleared. Clearing helper and
	 * setting READY together stop the poller and make isCalibrating false.
	 */
	private void goto_READY(Result result) {
		logger.d("goto_READY", result.name());
		notifyCalibrationStopped(result);
		
		GoogleAnalytics.runCalibrationResult(mContext, result);
		
		synchronized (lock) {
			lock.lastResult = result;
			// Only a provider this class created is stopped; a caller-supplied provider stays
			// running.
			if (lock.helper != null && lock.helper.speedProviderInternal) {
				GpsConnector gpsConnector = (GpsConnector) lock.helper.speedProvider;
				gpsConnector.stop();
			}
			lock.helper = null;
			setState(State.READY);
		}
	}

	private void ignore(final Event event) {
		logger.d("Ignoring event", event, "in state", getState());
	}

	/**
	 * Every notify method returns early when there are no listeners, to avoid posting. Otherwise
	 * it posts one Runnable that loops over the listeners, so callbacks run on mCallbackHandler's
	 * thread and not under the lock.
	 */
	private void notifyAutoCalibrationSent(final ActivityControl.CalibrationData calibData) {
		logger.v("notifyAutoCalibrationSent", calibData);
		if (mListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onCalibrationSent(calibData);
				}
			}
		});
	}

	private void notifyCalibrationProgress(final int progress, final Speed refSpeed, final Speed rscmSpeed, final Speed calibratedSpeed) {
		logger.v("notifyCalibrationProgress", progress, refSpeed, rscmSpeed, calibratedSpeed);
		if (mListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onCalibrationProgress(progress, refSpeed, rscmSpeed, calibratedSpeed);
				}
			}
		});
	}

	private void notifyCalibrationStarted() {
		logger.v("notifyCalibrationStarted");
		if (mListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onCalibrationStarted();
				}
			}
		});
	}

	private void notifyCalibrationStopped(final Result result) {
		logger.v("notifyCalibrationStopped", result);
		if (mListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onCalibrationStopped(result);
				}
			}
		});
	}

	private void notifyGetCalibration(final boolean success,
			final CalibrationDataRun calibration) {
		logger.v("notifyGetCalibration", success, calibration);
		if (mListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onGetCalibration(success, calibration);
				}
			}
		});
	}

	private void notifyResetCalibration(final boolean success) {
		logger.v("notifyResetCalibration", success);
		if (mListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onResetCalibration(success);
				}
			}
		});
	}

	/**
	 * Ignored unless a calibration is running. Each running-mode packet that passes the
	 * reference-speed checks updates the cumulative ground-contact time and motion count, and from
	 * the second such packet on, the per-packet deltas give a cadence that predictedCurve turns
	 * into lastCalibratedSpeed.
	 */
	private void process_MAM_Packet(Packet pPacket) {
		synchronized (lock) {
			if (lock.helper == null) {
				// Not in AutoCalibration mode
				return;
			}

			final int accumGroundContactTimeMs;
			final int accumMotionCount;
			final long timestampMs;

			// TXMAC packets carry the counters directly; MAM packets are used only in running
			// mode, where their info casts to MAM_RunningInfo.
			if (pPacket.getType().equals(Packet.Type.TXMAC_Packet)) {
				final TXMAC_Packet txmacPacket = (TXMAC_Packet) pPacket;

				timestampMs = txmacPacket.getTimeMs();
				
				accumGroundContactTimeMs = txmacPacket.getGctMs();
				
				accumMotionCount = txmacPacket.getMotionCount();
				

			} else {
				final MAM_Packet motionActivityPacket = (MAM_Packet) pPacket;
				if (motionActivityPacket.getActivityType() == ActivityType.RUNNING) {
					MAM_RunningInfo runInfo = (MAM_RunningInfo) motionActivityPacket
							.getActivityInfo();
	
					timestampMs = motionActivityPacket.getTimeMs();
					
					accumGroundContactTimeMs = runInfo.getAccumGroundContactTimeMs();
					
					accumMotionCount = motionActivityPacket.getMotionCount();
					
	
				} else {
					logger.i("process_MAM_Packet MAM not in running mode",
						motionActivityPacket.getActivityType());
					return;
				}
			}

			// This is the 'true' speed we're trying to match
			SpeedProvider.Data refSpeedData = lock.helper.speedProvider.getSpeedData();
			if (refSpeedData == null) {
				logger.w("process_MAM_Packet refSpeedData is null");
				return;
			} else {
				final double refSpeedKph = refSpeedData.getSpeed().asKilometersPerHour();
				if (refSpeedKph < REF_SPEED_MIN_KPH) {
					logger.e("process_MAM_Packet refSpeedKph too slow", refSpeedKph);
					return;
				}
				if (refSpeedKph > REF_SPEED_MAX_KPH) {
					logger.e("process_MAM_Packet refSpeedKph too fast", refSpeedKph);
					return;
				}

				final long refSpeedTsMs = refSpeedData.getTimeMs();
				final long refSpeedAgeMs = Math.abs(System.currentTimeMillis() - refSpeedTsMs);
				if (refSpeedAgeMs > MAX_SPEED_DELTA_DIFFERENCE_MS) {
					logger.e("process_MAM_Packet refSpeedData is stale ", refSpeedAgeMs, "ms");
					return;
				}
			}

			// The first accepted packet only seeds both accumulators; deltas exist from the second
			// one on.
			if (lock.accumGctMs == null) {
				lock.accumGctMs = new CodedValueAccumulator(accumGroundContactTimeMs, timestampMs, 65535);
				lock.accumMotionCount = new CodedValueAccumulator(accumMotionCount, timestampMs, 255);
			} else {
				lock.accumGctMs.registerValue(accumGroundContactTimeMs, timestampMs);
				lock.accumMotionCount.registerValue(accumMotionCount, timestampMs);
				
				double deltaGctMs = lock.accumGctMs.getLastDelta();
				double deltaAccumMotionCount = lock.accumMotionCount.getLastDelta();
				
			    // Example: 2400 ms of ground contact over 10 motions gives 2400 / 10 / 1000 = 0.24
			    // s, which becomes the curve's X.
			    double cadenceSec = deltaGctMs / deltaAccumMotionCount / 1000;
				
				// The estimate is stored only when motions were counted and a predicted curve
				// exists; otherwise the last estimate stays.
				if ((deltaAccumMotionCount > 0) && (lock.helper.predictedCurve != null)){
					double calibratedSpeed = lock.helper.predictedCurve.getY(cadenceSec);
					lock.helper.lastCalibratedSpeed = Speed.fromMetersPerSecond(calibratedSpeed);
				}
			}
		}
	}

	/**
	 * Send the calib curve to the device.
	 * 
	 * @return true for success
	 */
	private boolean sendCalibration(final CurveParams calibCurve) {
		logger.i("sendCalibration", calibCurve);
		CalibrationDataRun calibData = CalibrationDataRun
				.fromCurveParams(calibCurve);
		// A true result means only that the write command succeeded. The device's ACK or NAK
		// arrives later as send_calib_success or send_calib_failed.
		return executeWriteCommand(
				TXCPR_SetActivityCalibrationPacket.encodeReq(
						ActivityType.RUNNING, 0, calibData.getData(0)),
				Packet.Type.TXCPR_SetActivityCalibrationPacket).success();
	}

	/**
	 * Sent once at start, after the default curve, so the device reports running-mode motion data.
	 */
	private boolean sendSetActivityTypeRunning() {
		logger.i("sendSetActivityTypeRunning");
		return executeWriteCommand(
				TXCPR_SetActivityTypePacket
						.encodeReq(ActivityType.RUNNING),
				Packet.Type.TXCPR_SetActivityTypePacket).success();
	}

}
