/*
 * Declares the crank angles of the top and bottom dead spots, delivered to listeners as Data and
 * readable through getBikeDeadSpotAnglesData.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Angle;

public interface BikeDeadSpotAngles extends Capability {

	void addListener(BikeDeadSpotAngles.Listener listener);

	void removeListener(BikeDeadSpotAngles.Listener listener);

	BikeDeadSpotAngles.Data getBikeDeadSpotAnglesData();

	interface Data extends Capability.Data {

		Angle getBottomDeadSpotAngle();

		Angle getTopDeadSpotAngle();
	}

	interface Listener {

		void onBikeDeadSpotAnglesData(BikeDeadSpotAngles.Data data);
	}
}
