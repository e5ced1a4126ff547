package com.ralrevio.connector.capabilities;

public interface SpeedProvider extends Capability {

	SpeedProvider.Data getSpeedData();
	void addListener(SpeedProvider.Listener listener);
	void removeListener(SpeedProvider.Listener listener);

	interface Data extends Capability.Data {
	}

	interface Listener {
		void onGpsData(Data data);
		void onSpeedData(Data data);
	}
}
