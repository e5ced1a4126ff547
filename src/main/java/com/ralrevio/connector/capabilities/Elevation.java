/*
 * Declares an elevation capability. Its Data carries an elevation as a Distance, read by polling
 * or pushed to listeners, and calibrateElevation takes a known current elevation.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;

public interface Elevation extends Capability {

	void addListener(Elevation.Listener listener);

	void removeListener(Elevation.Listener listener);

	Elevation.Data getElevationData();

	boolean calibrateElevation(Distance currentElevation);

	interface Data extends Capability.Data {

		Distance getElevation();
	}

	interface Listener {

		void onElevationData(Elevation.Data data);
	}
}
