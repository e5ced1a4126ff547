/*
 * Turns the system's Bluetooth state-change broadcast into a callback carrying the new and
 * previous adapter states. The filter holds only that action, and onReceive maps both integer
 * extras through BtleState. Subclasses supply onBtleStateChanged, and registration follows
 * GlobalIntentListener's start and stop.
 */
package com.ralrevio.common.intents;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports changes of the Bluetooth adapter's state.
 */
public abstract class BluetoothIntentListener extends GlobalIntentListener {

	public enum BtleState {
		ENABLED,
		DISABLING,
		DISABLED,
		ENABLING,
		UNKNOWN;

		/**
		 * Maps the platform's four adapter state codes; any other code becomes UNKNOWN.
		 */
		public static BtleState fromAdapterState(int adapterState) {
			switch (adapterState) {
			case BluetoothAdapter.STATE_ON:
				return ENABLED;
			case BluetoothAdapter.STATE_TURNING_OFF:
				return DISABLING;
			case BluetoothAdapter.STATE_OFF:
				return DISABLED;
			case BluetoothAdapter.STATE_TURNING_ON:
				return ENABLING;
			default:
				return UNKNOWN;
			}
		}
	}

	public abstract void onBtleStateChanged(BtleState newState, BtleState previousState);

	@Override
	public final void onReceive(String action, Intent intent) {
		if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
			// A missing extra reads as -1, which matches no case, so it is reported as UNKNOWN.
			BtleState newState = BtleState.fromAdapterState(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1));
			BtleState previousState = BtleState.fromAdapterState(intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1));
			onBtleStateChanged(newState, previousState);
		}
	}

	@Override
	public final void populateFilter(IntentFilter intentFilter) {
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
	}
}
