/*
 * Declares a grade capability whose Data holds an Angle, read by polling getGradeData or delivered
 * to registered listeners.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Angle;

public interface GenericGrade extends Capability {

	void addListener(Listener listener);
	Data getGradeData();
	void removeListener(Listener listener);

	interface Data extends Capability.Data {
		Angle getGrade();
	}

	interface Listener {
		void onGradeData(GenericGrade.Data data);
	}
}
