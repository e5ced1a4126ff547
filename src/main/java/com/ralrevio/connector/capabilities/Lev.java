/*
 * Declares a capability whose only output is a listener callback carrying an Integer error message
 * code.
 */
package com.ralrevio.connector.capabilities;

public interface Lev extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);

	interface Listener {
		void onErrorMsgCodeChanged(Integer errorMsgCode);
	}
}
