/*
 * Declares a capability whose Data holds the FE program name as a string. sendReadFEProgramName
 * returns a boolean, and the name is readable directly or delivered to listeners.
 */
package com.ralrevio.connector.capabilities.fitequip;

import com.ralrevio.connector.capabilities.Capability;

public interface FEProgramName extends Capability {

	void addListener(Listener listener);
	Data getFEProgramNameData();
	void removeListener(Listener listener);
	boolean sendReadFEProgramName();

	interface Data extends Capability.Data {
		String getFEProgramName();
	}

	interface Listener {
		void onFEProgramNameData(Data data);
	}
}
