/*
 * Declares a diagnostic capability that switches clm types, identified by integers, on or off. It
 * can do so for all types, for a list, or by setting the exact enabled list, and it passes each
 * clm message to listeners as an Object.
 */
package com.ralrevio.connector.capabilities;

import java.util.List;

public interface WahooSensorDiagnostic extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	boolean sendEnableAllClmTypes();
	boolean sendDisableAllClmTypes();
	boolean sendEnableClmTypes(List<Integer> clmTypes);
	boolean sendDisableClmTypes(List<Integer> clmTypes);
	boolean sendSetEnabledClmTypes(List<Integer> clmTypes);

	interface Listener {
		void onClmMessage(Object clmMessage);
	}
}
