/*
 * Declares a bike radar. The device state, error code, error level and targets are read through
 * getters. Listener callbacks take no arguments and only signal that one of these changed.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.util.Array;
import com.ralrevio.crux.data_types.CruxBikeRadarTarget;

public interface BikeRadar extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	void requestShutdown();
	int getDeviceState();
	int getErrorCode();
	int getErrorLevel();
	Array<CruxBikeRadarTarget> getBikeRadarTargets();
	void registerWakeLock(String name);
	void deregisterWakeLock(String name);

	interface Listener {
		void onDeviceStateChanged();
		void onErrorStateChanged();
		void onTargetStateChanged();
	}
}
