/*
 * Declares a stride capability whose Data holds a stride length as a Distance, available by
 * polling or to registered listeners.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;

public interface RunStride extends Capability {

	void addListener(RunStride.Listener listener);

	void removeListener(RunStride.Listener listener);

	RunStride.Data getRunStrideData();

	interface Data extends Capability.Data {

		Distance getStrideLength();
	}

	interface Listener {

		void onRunStrideData(RunStride.Data data);
	}
}
