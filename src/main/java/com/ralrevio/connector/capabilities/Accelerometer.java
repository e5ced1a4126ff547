/*
 * Declares accelerometer access for a sensor. Listeners receive each Data sample, and
 * getAccelerometerData returns one on request.
 */
package com.ralrevio.connector.capabilities;

public interface Accelerometer extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	Data getAccelerometerData();

	interface Listener {

		void onAccelerometerData(Data data);
	}

	interface Data extends Capability.Data {
		/**
		 * withGravity selects between two readings of each axis.
		 */
		float getAccelerationX(boolean withGravity);
		float getAccelerationY(boolean withGravity);
		float getAccelerationZ(boolean withGravity);
		long getTimeNs();
	}
}
