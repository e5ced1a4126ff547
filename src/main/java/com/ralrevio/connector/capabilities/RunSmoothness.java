/*
 * Declares a running smoothness capability that can be enabled, optionally with a SpeedProvider,
 * or disabled. Its Data carries a smoothness value, a colour int and a RunMotion.Data.
 */
package com.ralrevio.connector.capabilities;

public interface RunSmoothness extends Capability {

	void addListener(RunSmoothness.Listener listener);

	void removeListener(RunSmoothness.Listener listener);

	RunSmoothness.Data getRunSmoothnessData();

	void disableSmoothness();

	void enableSmoothness();

	void enableSmoothness(SpeedProvider speedProvider);

	boolean isSmoothnessEnables();

	interface Data extends Capability.Data {

		int getColor();

		RunMotion.Data getRunMotionData();

		double getSmoothness();
	}

	interface Listener {

		void onRunSmoothnessData(RunSmoothness.Data data);
	}
}
