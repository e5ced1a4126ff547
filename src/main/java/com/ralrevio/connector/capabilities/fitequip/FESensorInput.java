/*
 * Declares a capability that sends heart rate, cadence or both together as ints, each send
 * returning a boolean.
 */
package com.ralrevio.connector.capabilities.fitequip;

import com.ralrevio.connector.capabilities.Capability;

public interface FESensorInput extends Capability {

	boolean sendCadence(int cadence);
	boolean sendHeartrate(int heartrate);
	boolean sendHeartrateCadence(int heartrate, int cadence);
}
