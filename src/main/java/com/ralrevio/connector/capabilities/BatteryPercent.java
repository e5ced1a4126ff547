/*
 * Declares a device's battery level in percent, delivered to listeners as Data and readable
 * through getBatteryPercentData.
 */
package com.ralrevio.connector.capabilities;

public interface BatteryPercent extends Capability {

	void addListener(BatteryPercent.Listener listener);

	BatteryPercent.Data getBatteryPercentData();

	void removeListener(BatteryPercent.Listener listener);

	interface Data extends Capability.Data {

		int getBatteryPercent();
	}

	interface Listener {

		void onBatteryPercentData(BatteryPercent.Data data);
	}
}
