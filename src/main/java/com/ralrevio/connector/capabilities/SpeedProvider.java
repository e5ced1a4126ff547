/*
 * Unlike the other capabilities, Data here is a concrete class rather than an interface. It holds
 * a final Speed plus the millisecond time handed to CapabilityData, so any speed source can build
 * one and pass it to onSpeedData. Its toString prints the speed and then that time.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Speed;

/**
 * A source of the current speed, such as GPS, that other capabilities calibrate against.
 */
public interface SpeedProvider extends Capability {

	SpeedProvider.Data getSpeedData();

	void addListener(SpeedProvider.Listener listener);

	void removeListener(SpeedProvider.Listener listener);

	class Data extends CapabilityData {

		private final Speed speed;

		public Data(long timeMs, Speed speed) {
			super(timeMs);
			this.speed = speed;
		}

		public Speed getSpeed() {
			return speed;
		}

		@Override
		public String toString() {
			return "SpeedProvider.Data [" + speed + " " + getTimeMs() + "]";
		}
	}

	interface Listener {

		void onSpeedData(SpeedProvider.Data data);
	}
}
