/*
 * Declares a firmware version capability. It reports the current version overall or per
 * SensorComponent, a recommended version, a description for a version string and whether an
 * upgrade is required. Listeners are told of versions and of required upgrades, with both version
 * strings.
 */
package com.ralrevio.connector.capabilities;

import java.util.Map;

public interface FirmwareVersion extends Capability {

	void addListener(FirmwareVersion.Listener listener);

	void removeListener(FirmwareVersion.Listener listener);

	String getFirmwareDescription(String firmwareVersion);

	String getFirmwareVersion();

	String getFirmwareVersion(SensorComponent component);

	Map<SensorComponent, String> getFirmwareVersions();

	String getRecommendedFirmwareVersion();

	boolean isFirmwareUpgradeRequired();

	interface Listener {

		void onFirmwareUpgradeRequired(String currentVersion, String recommendedVersion);

		void onFirmwareVersion(String firmwareVersion);
	}
}
