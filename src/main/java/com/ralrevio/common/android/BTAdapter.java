/*
 * Wraps the platform Bluetooth adapter. The factory returns null when the device has no Bluetooth,
 * so every instance holds a non-null adapter. Each method passes straight through to the platform
 * call, and getBtleState maps the raw adapter state through BtleState.
 */
package com.ralrevio.common.android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;

import com.ralrevio.common.intents.BluetoothIntentListener.BtleState;

import java.util.Set;

/**
 * The device's Bluetooth adapter.
 */
public class BTAdapter {

	private final BluetoothAdapter mAdapter;

	private BTAdapter(BluetoothAdapter adapter) {
		mAdapter = adapter;
	}

	/**
	 * @return the default adapter, or null if the device has no Bluetooth.
	 */
	public static BTAdapter getDefaultAdapter() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// A null platform adapter means the device has no Bluetooth, so no wrapper is built.
		return adapter != null ? new BTAdapter(adapter) : null;
	}

	/**
	 * This and the other calls silence the permission lint, so the caller must already hold the
	 * Bluetooth permissions the platform requires.
	 */
	@SuppressWarnings("MissingPermission")
	public boolean disable() {
		return mAdapter.disable();
	}

	@SuppressWarnings("MissingPermission")
	public boolean enable() {
		return mAdapter.enable();
	}

	@SuppressWarnings("MissingPermission")
	public Set<BluetoothDevice> getBondedDevices() {
		return mAdapter.getBondedDevices();
	}

	public BluetoothLeScanner getBluetoothLeScanner() {
		return mAdapter.getBluetoothLeScanner();
	}

	@SuppressWarnings("MissingPermission")
	public BtleState getBtleState() {
		// Any code other than on, off, turning on or turning off becomes UNKNOWN.
		return BtleState.fromAdapterState(mAdapter.getState());
	}

	public BluetoothDevice getRemoteDevice(String address) {
		return mAdapter.getRemoteDevice(address);
	}

	public boolean isEnabled() {
		return mAdapter.isEnabled();
	}

	@SuppressWarnings({"MissingPermission", "deprecation"})
	public boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
		return mAdapter.startLeScan(callback);
	}

	@SuppressWarnings({"MissingPermission", "deprecation"})
	public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
		mAdapter.stopLeScan(callback);
	}
}
