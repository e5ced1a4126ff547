/*
 * Decides from a stream of GPS fixes whether the device is moving, using four states: Stopped,
 * Starting, Started and Stopping. add normalises the bearing and lets the current state handle the
 * fix, which may replace that state through setState. It then returns whether the resulting state
 * counts as moving; only Started does. The state lives in mLock, and add and setState both lock
 * it, so state swaps made during add happen under the same lock.
 */
package com.ralrevio.connector.conn.devices.internal;

import com.ralrevio.common.log.Logger;

public class GPSMotionDetectorSM {

	private static final Logger logger = new Logger("GPSMotionDetectorSM");

	private final MustLock mLock = new MustLock();

	public class MustLock {
		State state = new State_1_Stopped();
	}

	public GPSMotionDetectorSM(final double horAccM_Good, final double motionSpeedMps_Good,
			final double motionSpeedMps_Bad) {
		setState(new State_1_Stopped(), "init");
		mHorAccM_Good = horAccM_Good;
		mMotionSpeedMps_Good = motionSpeedMps_Good;
		mMotionSpeedMps_Bad = motionSpeedMps_Bad;
	}

	private final double mHorAccM_Good;
	private final double mMotionSpeedMps_Good;
	private final double mMotionSpeedMps_Bad;

	public boolean add(double speedMps, double bearingDeg, double horAccM) {
		synchronized (mLock) {
			mLock.state.add(speedMps, fixBearing(bearingDeg), horAccM);
			return mLock.state.isMoving();
		}
	}

	public boolean setState(State newState, String reason) {
		synchronized (mLock) {
			logger.i("setState", mLock.state, "to", newState, reason);
			mLock.state = newState;
			logger.setPrefix(newState.toString());
		}
		return true;
	}

	/**
	 * Picks the speed threshold by fix quality: a horizontal accuracy below mHorAccM_Good is
	 * compared against mMotionSpeedMps_Good, any other against mMotionSpeedMps_Bad. Both tests are
	 * strict, so a speed equal to the threshold does not count as moving.
	 */
	public boolean isMoving(double speedMps, double accM) {
		if (accM < mHorAccM_Good)
			return speedMps > mMotionSpeedMps_Good;
		else
			return speedMps > mMotionSpeedMps_Bad;
	}

	public abstract class State {
		/**
		 * Fixed when the state object is built, in whole seconds of System.nanoTime, so each
		 * setState restarts the state clock.
		 */
		final long startTimeSec = System.nanoTime() / 1000000000L;

		public long getStateTimeSec() {
			return (System.nanoTime() / 1000000000L) - startTimeSec;
		}

		public abstract boolean isMoving();

		public abstract void add(double speedMps, double bearingDeg, double horAccM);

		public abstract String toString();
	}

	public class State_1_Stopped extends State {

		@Override
		public boolean isMoving() {
			return false;
		}

		@Override
		public void add(double speedMps, double bearingDeg, double horAccM) {
			if (GPSMotionDetectorSM.this.isMoving(speedMps, horAccM))
				setState(new State_2_Starting(bearingDeg), "moving");
		}

		@Override
		public String toString() {
			return "STOPPED";
		}

	}

	public class State_2_Starting extends State {
		final double focusBearingDeg;
		int validCount = 0;

		public State_2_Starting(double focusBearingDeg) {
			this.focusBearingDeg = focusBearingDeg;
		}

		@Override
		public boolean isMoving() {
			return false;
		}

		@Override
		public void add(double speedMps, double bearingDeg, double horAccM) {
			// Needs five more moving fixes after the one that created this state, each within 90
			// degrees of its bearing. A fix further off restarts the count at zero around its own
			// bearing, and a non-moving fix drops back to Stopped.
			if (GPSMotionDetectorSM.this.isMoving(speedMps, horAccM)) {
				final double deltaBearing = deltaBearing(bearingDeg, focusBearingDeg);
				if (deltaBearing > 90) {
					logger.v("add bearing NOK", focusBearingDeg, bearingDeg, deltaBearing, validCount);
					setState(new State_2_Starting(bearingDeg), "inconsistent bearing");
				} else {
					++validCount;
					if (validCount >= 5) {
						logger.v("add bearing OK", focusBearingDeg, bearingDeg, deltaBearing, validCount, "DONE");
						setState(new State_3_Started(), "consistent bearing");
					} else {
						logger.v("add bearing OK", focusBearingDeg, bearingDeg, deltaBearing, validCount);
					}
				}
			} else {
				setState(new State_1_Stopped(), "not moving");
			}
		}

		@Override
		public String toString() {
			return "STARTING";
		}

	}

	public class State_3_Started extends State {

		@Override
		public boolean isMoving() {
			return true;
		}

		@Override
		public void add(double speedMps, double bearingDeg, double horAccM) {
			// Leaves Started on speed alone, using the good-accuracy threshold whatever the
			// accuracy is.
			if (speedMps > mMotionSpeedMps_Good)
				return;
			setState(new State_4_Stopping(), "not moving");
		}

		@Override
		public String toString() {
			return "STARTED";
		}

	}

	private static final long STOP_WAIT = 120; // 2m

	public class State_4_Stopping extends State {

		@Override
		public boolean isMoving() {
			return false;
		}

		@Override
		public void add(double speedMps, double bearingDeg, double horAccM) {
			if (GPSMotionDetectorSM.this.isMoving(speedMps, horAccM)) {
				setState(new State_3_Started(), "moving");
			} else {
				// The timeout is checked only when a fix arrives, so Stopped is reached on the
				// first non-moving fix that comes at least 120 seconds after entering Stopping.
				final long waitRemainingSec = STOP_WAIT - getStateTimeSec();
				if (waitRemainingSec <= 0)
					setState(new State_1_Stopped(), "timeout");
			}
		}

		@Override
		public String toString() {
			return "STOPPING";
		}

	}

	/**
	 * Smallest angle between two bearings: for 10 and 350, the two differences normalise to 20 and
	 * 340, giving 20.
	 */
	public static double deltaBearing(double aDeg, double bDeg) {
		return Math.min(fixBearing(aDeg - bDeg), fixBearing(bDeg - aDeg));
	}

	/**
	 * Brings a bearing into the range 0 to 360 inclusive; 360 is left as it is, and 370 becomes
	 * 10.
	 */
	private static double fixBearing(double degrees) {
		while (degrees > 360)
			degrees -= 360;
		while (degrees < 0)
			degrees += 360;
		return degrees;
	}

}
