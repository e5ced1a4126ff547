/*
 * Declares a capability whose Data holds the FE state name as a string. sendReadFEStateName
 * returns a boolean, and the name is readable directly or delivered to listeners.
 */
package com.ralrevio.connector.capabilities.fitequip;

import com.ralrevio.connector.capabilities.Capability;

public interface FEStateName extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	Data getFEStateNameData();
	boolean sendReadFEStateName();

	interface Data extends Capability.Data {
		String getFEStateName();
	}

	interface Listener {
		void onFEStateNameData(Data data);
	}
}
