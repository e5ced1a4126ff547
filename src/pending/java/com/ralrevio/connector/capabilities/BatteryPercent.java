package com.ralrevio.connector.capabilities;

import com.ralrevio.connector.capabilities.Battery.BatteryLevel;

import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.common.util.ReadOnlyMap;

public interface BatteryPercent extends Capability {

	void addListener(BatteryPercent.Listener listener);
	BatteryPercent.Data getBatteryPercentData();
	void removeListener(BatteryPercent.Listener listener);

	interface Data extends Capability.Data {
		int getBatteryCount();
		BatteryLevel getBatteryLevel(SensorComponent component);
		BatteryLevel getBatteryLevel();
		Float getLowestBatteryVoltage();
		BatteryLevel getLowestBatteryLevel();
		ReadOnlyArray<SensorComponent> getSensorComponents();
		ReadOnlyMap<SensorComponent, BatteryLevel> getBatteryLevels();
		int getBatteryPercent();
	}

	interface Listener {
		void onBatteryPercentData(BatteryPercent.Data data);
	}
}
