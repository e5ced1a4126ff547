/*
 * Declares the minimum and maximum magnitudes of angle, force and torque that a bike sensor
 * reports. Each is a typed value (Angle, Force, Torque) rather than a raw number. Listeners
 * receive the Data, and the getter returns it on request.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.Force;
import com.ralrevio.common.datatypes.Torque;

public interface BikeExtremeMagnitudes extends Capability {

	void addListener(BikeExtremeMagnitudes.Listener listener);

	void removeListener(BikeExtremeMagnitudes.Listener listener);

	BikeExtremeMagnitudes.Data getBikeExtremeMagnitudesData();

	interface Data extends Capability.Data {

		Angle getExtremeAngleMagnitudeMax();

		Angle getExtremeAngleMagnitudeMin();

		Force getExtremeForceMagnitudeMax();

		Force getExtremeForceMagnitudeMin();

		Torque getExtremeTorqueMagnitudeMax();

		Torque getExtremeTorqueMagnitudeMin();
	}

	interface Listener {

		void onBikeExtremeMagnitudesData(BikeExtremeMagnitudes.Data data);
	}
}
