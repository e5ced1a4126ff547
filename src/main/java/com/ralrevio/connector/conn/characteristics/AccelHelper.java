/*
 * Keeps the most recent accelerometer sample and passes it on. onAccelerometerChanged wraps the
 * two acceleration arrays and the timestamps into an AccelerometerData, stores it under mLock,
 * hands it to every listener on the calling thread and registers the Accelerometer capability.
 * getAccelerometerData reads the stored sample under the same lock. processPacket ignores packets,
 * so samples enter only through onAccelerometerChanged.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Accelerometer;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;


public class AccelHelper extends CharacteristicHelper implements Accelerometer {
	
	private final static Logger L = new Logger("AccelHelper");
	
	public static class MustLock {
		/**
		 * Stays null until the first onAccelerometerChanged call, so getAccelerometerData can
		 * return null.
		 */
		Data data;
	}
	
	private final MustLock mLock = new MustLock();
	
	public static class AccelerometerData extends CapabilityData implements Accelerometer.Data {
		
		private final float[] accel;
		private final float[] accel_nogravity;
		private final long timeNs;

		public AccelerometerData(long time, float[] acc, float[] acc_nogravity, long timeNs) {
			super(time);
			// Both arrays are kept as passed rather than copied, so later writes to them by the
			// caller change this sample; each needs at least three elements, read as X, Y, Z.
			this.accel = acc;
			this.accel_nogravity = acc_nogravity;
			this.timeNs = timeNs;
		}

		@Override
		public float getAccelerationX(boolean withGravity) {
			return withGravity ? accel[0] : accel_nogravity[0]; 
		}

		@Override
		public float getAccelerationY(boolean withGravity) {
			return withGravity ? accel[1] : accel_nogravity[1]; 
		}

		@Override
		public float getAccelerationZ(boolean withGravity) {
			return withGravity ? accel[2] : accel_nogravity[2];
		}
		
		@Override
		public long getTimeNs() {
			return timeNs;
		}

		@Override
		public String toString() {
			// Only the with-gravity values and timeNs are printed.
			StringBuilder builder = new StringBuilder()
				.append("AccelerometerData [")
				.append(Arrays.toString(accel))
				.append(", timeNs=");
			return builder.append(timeNs).append("]").toString();
		}
	}
	
	final Set<Listener> mListeners = new CopyOnWriteArraySet<>();
	
	public AccelHelper(Observer observer) {
		super(observer);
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

	/**
	 * Notify all listeners in current thread.
	 */
	private void notifyAccelerometerData(final Data data) {
		// Listeners run while onAccelerometerChanged still holds mLock, so a slow listener delays
		// the next sample and any getAccelerometerData caller on another thread.
		for (Listener l : mListeners) {
			l.onAccelerometerData(data);
		}
	}

	@Override
	public Data getAccelerometerData() {
		synchronized (mLock) {
			return mLock.data;
		}
	}

	@Override
	public void processPacket(Packet packet) {
	}

	public void onAccelerometerChanged(float[] acc, float[] acc_nogravity, long timeNs) {
		synchronized (mLock) {
			// The base time is the wall-clock receipt time in milliseconds, while timeNs is passed
			// through from the caller unchanged.
			mLock.data = new AccelerometerData(TimeInstant.nowMs(), acc, acc_nogravity, timeNs);
			notifyAccelerometerData(mLock.data);
			registerCapability(Capability.CapabilityType.Accelerometer);
		}
	}
}
