package com.ralrevio.connector.conn.devices.ant;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.BikeTorque;

/**
 * Pairs event count and torque samples that share a time stamp. The reported value is the running
 * sum of torque times new events.
 */
public abstract class ANTDevicePowerTorqueAccumulator {
	
	private static final Logger logger = new Logger("ANTDevicePowerTorqueAccumulator");
	
	private static class MustLock {
		
		long timeMs;
		
		long eventCount;
		
		double torqueNm = 0;
		
		double accumTorqueNm = 0;
		
		/**
		 * -1 means no baseline yet. The first complete pair only sets it.
		 */
		long prevEventCount = -1;
		
		{
			timeMs = -1;
		}
		
	}
	
	private final MustLock mustLock = new MustLock();
	
	/**
	 * Stores the latest crank torque frequency event count. The accumulated
	 * torque is updated once the torque for the same time stamp is known.
	 * 
	 * @param timeMs 
	 * @param eventCount 
	 */
	public void addRawCtfData(long timeMs, long eventCount) {
		synchronized(mustLock) {
			mustLock.eventCount = eventCount;
			// A value with a new time stamp is only recorded. The update runs when the other value
			// arrives with the same stamp, whichever comes first.
			if (timeMs == mustLock.timeMs) {
				updateAccumTorque(); // both values for this time stamp are known
			}
			else {
				mustLock.timeMs = timeMs;
			}
		}
	}

	public void addTorqueNm(long timeMs, double torqueNm) {
		synchronized(mustLock) {
			mustLock.torqueNm = torqueNm;
			if (timeMs == mustLock.timeMs) {
				updateAccumTorque(); // both values for this time stamp are known
			}
			else {
				mustLock.timeMs = timeMs;
			}
		}
	}
	

	/**
	 * Adds the torque for each event since the last update to the accumulated
	 * torque and reports it.
	 */
	private void updateAccumTorque() {
		synchronized(mustLock) {
			// Repeated pages with no new events change and report nothing.
			if (mustLock.prevEventCount == mustLock.eventCount) { 
				return;
			}
			if (mustLock.prevEventCount == -1) {
				mustLock.prevEventCount = mustLock.eventCount;
				mustLock.accumTorqueNm = mustLock.torqueNm;
				// the initial value is not logged, it is only the baseline for deltas
			}
			else {
				// For example, prev 10, now 13, torque 2.5 Nm gives accumTorqueNm += 2.5 * 3 =
				// 7.5.
				long deltaEventCount = mustLock.eventCount - mustLock.prevEventCount; 
				mustLock.prevEventCount = mustLock.eventCount;
				mustLock.accumTorqueNm += mustLock.torqueNm * deltaEventCount;
				logger.v("updateAccumTorque", mustLock.torqueNm, deltaEventCount);
			}
			onAccumTorqueNm(mustLock.accumTorqueNm, BikeTorque.TorqueSource.CRANK);
		}
	}

	/**
	 * Called with the accumulated torque.
	 * 
	 * @param accumTorqueNm 
	 * @param torqueSource 
	 */
	public abstract void onAccumTorqueNm(double accumTorqueNm, BikeTorque.TorqueSource torqueSource);
	
}
