/*
 * Declares reading and setting a crank length as a Distance, with replies on Listener callbacks
 * that carry a success flag.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;

public interface CrankLength extends Capability {

	void addListener(CrankLength.Listener listener);

	void removeListener(CrankLength.Listener listener);

	Distance getCrankLength();

	/**
	 * Returns a boxed Boolean, so callers must allow for null.
	 */
	Boolean isSetCrankLengthSupported();

	boolean sendGetCrankLength();

	boolean sendSetCrankLength(Distance crankLength);

	interface Listener {

		void onGetCrankLengthResponse(boolean success, Distance crankLength);

		void onSetCrankLengthResponse(boolean success, Distance crankLength);

		void onSetCrankLengthSupported(boolean supported);
	}
}
