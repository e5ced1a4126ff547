package com.ralrevio.connector.capabilities;

import java.util.UUID;

/**
 * Declares a confirmation procedure for a connection. requestConfirmation starts it with a role,
 * device name and app identity, and State tracks its progress. Listeners hear each state change,
 * with an Error where one applies, and the user's acceptance.
 */
public interface ConfirmConnection extends Capability {

	void addListener(Listener listener);
	String getAppName();
	UUID getAppUuid();
	String getDeviceName();
	Error getLastError();
	Role getRole();
	State getState();
	void removeListener(Listener listener);
	boolean requestConfirmation(Role role, String deviceName, UUID appUuid, String appName);
	boolean requestReconfirmation();

	enum State {
		READY,
		WAITING_SETUP,
		WAITING_USER_CONFIRMATION,
		ACCEPTED,
		REJECTED,
		FAILED;

		/**
		 * @return true while the confirmation procedure runs.
		 */
		public boolean isBusy() {
			return this == WAITING_SETUP || this == WAITING_USER_CONFIRMATION;
		}
	}

	enum Error {
		TIMEOUT,
		DEVICE_ERROR,
		CONNECTION_ID_MISMATCH
	}

	enum Role {
		ADMIN;

		public byte getCode() {
			// The code is the ordinal, so ADMIN is 0; reordering or inserting constants changes
			// the codes.
			return (byte) ordinal();
		}
	}

	interface Listener {
		void onConfirmationProcedureStateChange(ConfirmConnection.State state, ConfirmConnection.Error error);
		void onUserAccept();
	}
}
