/*
 * Cycles the Bluetooth adapter off and back on. toggleOffOn registers a state-change receiver and
 * then disables the adapter. When the receiver sees STATE_OFF it posts a delayed enable on
 * mHandler, and when it sees STATE_ON it clears the toggling flag and unregisters itself. The flag
 * in mLock rejects a second toggle while one is under way, and the int overload only schedules the
 * same call after a delay.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralrevio.common.android.BTAdapter;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;

public class BTLEToggler {

	private final MustLock mLock = new MustLock();

	public class MustLock {
		/**
		 * Set only after disable() succeeds and cleared on STATE_ON; it is read and written under
		 * a lock on mLock.
		 */
		boolean isToggling;
	}

	private final Handler mHandler = Handler.main("BTLEToggler");

	private Context mContext;

	/**
	 * Wait, in milliseconds, between seeing STATE_OFF and calling enable().
	 */
	private final int mToggleDelayMs;

	private final Logger logger;

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				final int cur = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
				switch (cur) {
				case BluetoothAdapter.STATE_OFF:
					logger.i("onReceive STATE_OFF");
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Re-checks the adapter when the delay expires; if it is already on,
							// it is left alone and the case is only logged.
							final BTAdapter btAdapter = BTAdapter.getDefaultAdapter();
							if (btAdapter.isEnabled()) {
								logger.e("Unexpected state after STATE_OFF delay");
							} else {
								boolean enabled = btAdapter.enable();
								if (enabled)
									logger.i("enabling bluetooth");
								else
									logger.e("btAdapter.enable() return false");
							}

						}
					}, mToggleDelayMs);
					break;

				case BluetoothAdapter.STATE_TURNING_OFF:
					logger.i("onReceive STATE_TURNING_OFF");
					break;

				case BluetoothAdapter.STATE_ON:
					logger.i("onReceive STATE_ON");
					synchronized (mLock) {
						mLock.isToggling = false;
					}
					// Once the adapter is back on the cycle is over, so the receiver stops
					// listening until the next toggle registers it again.
					BTLEToggler.this.unregister();
					break;

				case BluetoothAdapter.STATE_TURNING_ON:
					logger.i("onReceive STATE_TURNING_ON");
					break;

				default:
					logger.e("onReceive UNKNWON_STATE", cur);
					break;
				}
			}
		}
	};

	public BTLEToggler(Context context, int toggleDelayMs) {
		this(context, toggleDelayMs, "BTLEToggler");
	}

	public BTLEToggler(Context context, int toggleDelayMs, String loggerKey) {
		mContext = context;
		mToggleDelayMs = toggleDelayMs;
		logger = new Logger(loggerKey);
	}

	private void register() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		mContext.registerReceiver(mReceiver, intentFilter);
	}

	/**
	 * Turn BT off, then register for a response to turn BT back on again after
	 * a certain delay.
	 * 
	 * @return true if bluetooth is being disabled
	 */
	public boolean toggleOffOn() {
		logger.i("toggle");
		synchronized (mLock) {
			if (mLock.isToggling) {
				logger.e("toggle called whilst already toggling");
				return false;
			}

			final BTAdapter btAdapter = BTAdapter.getDefaultAdapter();
			if (!btAdapter.isEnabled()) {
				logger.e("toggle called whilst BT is off");
				return false;
			}

			// Registered before disable() so that the STATE_OFF broadcast cannot arrive before
			// anyone is listening.
			register();

			final boolean success = btAdapter.disable();
			synchronized (mLock) {
				if (success) {
					logger.i("toggle disabling bluetooth");
					mLock.isToggling = true;
					return true;
				} else {
					logger.e("toggle btAdapter.disable() returned false");
					// No state change follows a refused disable, so the receiver is removed and
					// the flag stays false.
					unregister();
					return false;
				}
			}
		}
	}

	/**
	 * Calling this when the receiver is not registered has no effect, because the
	 * IllegalArgumentException is swallowed.
	 */
	public void unregister() {
		try {
			mContext.unregisterReceiver(mReceiver);
		} catch (IllegalArgumentException e) {
			// receiver was not registered
		}
	}

	/**
	 * Delay the process of toggle BT (off then back on).
	 * 
	 * @param delayMs delay before toggling, in milliseconds
	 */
	public void toggleOffOn(int delayMs) {
		logger.i("toggle delay", delayMs);
		// The result of the delayed toggle is discarded, so a rejected toggle shows only in the
		// log.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				toggleOffOn();
			}
		}, delayMs);
	}

}
