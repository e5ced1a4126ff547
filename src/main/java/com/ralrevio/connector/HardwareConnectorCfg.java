/*
 * Supplies BTLE GATT connection settings from a named preference store, returning a stored value
 * when one exists and a built-in default otherwise. Some defaults depend on the device's
 * manufacturer or model string. Each setter logs the new value and writes it under the same key
 * its getter reads, so the key strings in the two must stay identical. reset empties the store, so
 * every getter falls back to its default again.
 */
package com.ralrevio.connector;

import android.content.Context;
import android.os.Build;

import com.ralrevio.common.android.Prefs;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.devices.btle.BTLEGattCfg;

public class HardwareConnectorCfg implements BTLEGattCfg {
	private static final Logger L = new Logger("HardwareConnectorCfg");
	
	private final Prefs mPrefs;
	
	public HardwareConnectorCfg(Context context) {
		// Every key read or written below lives in this one store, named "HardwareConnectorCfg".
		mPrefs = new Prefs(context, "HardwareConnectorCfg");
	}
	
	@Override
	public int getBtleConnectionEventDelayMs() {
		// A stored value wins. Without one, devices whose manufacturer string is exactly
		// "RalreVio" get no delay and all others get 2000 ms.
		int defaultDelay = android.os.Build.MANUFACTURER.equals("RalreVio") ? 0 : 2000;
		return mPrefs.getInt("btleConnectionEventDelayMs", defaultDelay);
	}
	
	@Override
	public BTLEGattCfgGattRefreshMode getBtleGattRefreshMode() {
		BTLEGattCfgGattRefreshMode defaultMode = BTLEGattCfgGattRefreshMode.REFRESH_ON_DFU_IMMINENT_DISCONNECT;
		// The mode is persisted as its int code, so this getter and setBtleGattRefreshMode must
		// agree on the code mapping; the default mode is also handed to fromCode.
		int modeCode = mPrefs.getInt("btleGattRefreshMode", defaultMode.getCode());
		return BTLEGattCfgGattRefreshMode.fromCode(modeCode, defaultMode);
	}
	
	@Override
	public int getBtleLargeMtuPacketSize() {
		int size;
		// Build.MODEL must match a case string exactly: "XT1575" gives a default of 0, while any
		// unlisted model gives 253. In both cases a stored value overrides the default.
		switch (Build.MODEL) {
			case "XT1575":
			case "ONE A2003":
			case "ONE A2005":
			case "Mi-4c":
			case "Lenovo X3a40":
				// No large MTU by default on these models
				size = 0;
				break;
			default:
				size = 253;
		}
		
		return mPrefs.getInt("btleLargeMtuPacketSize", size);
	}
	
	@Override
	public boolean isBtleAutoConnect() {
		return mPrefs.getBoolean("isBtleAutoConnect", false);
	}
	
	@Override
	public boolean isBtlePreDiscoveryRequired() {
		return mPrefs.getBoolean("isBtlePreDiscoveryRequired", true);
	}
	
	@Override
	public boolean isBtleToggleOnCharChangeImminent() {
		return mPrefs.getBoolean("isBtleToggleOnCharChangeImminent", false);
	}
	
	public void reset() {
		L.i("reset");
		// Removes every stored override, including the delay, MTU and refresh mode, not just one
		// setting.
		mPrefs.clearAll();
	}
	
	public void setBtleAutoConnect(boolean autoConnect) {
		L.i("setBtleAutoConnect", autoConnect);
		mPrefs.putBoolean("isBtleAutoConnect", autoConnect);
	}
	
	public void setBtleConnectionEventDelayMs(int delayMs) {
		L.i("setBtleConnectionEventDelayMs", delayMs);
		mPrefs.putInt("btleConnectionEventDelayMs", delayMs);
	}
	
	public void setBtleGattRefreshMode(BTLEGattCfgGattRefreshMode mode) {
		L.i("setBtleGattRefreshMode", mode);
		// mode.getCode() is called directly, so a null mode throws instead of being stored.
		mPrefs.putInt("btleGattRefreshMode", mode.getCode());
	}
	
	public void setBtleLargeMtuPacketSize(int packetSize) {
		L.i("setBtleLargeMtuPacketSize", packetSize);
		mPrefs.putInt("btleLargeMtuPacketSize", packetSize);
	}
	
	public void setBtlePreDiscoveryRequired(boolean preDiscoveryRequired) {
		L.i("setBtlePreDiscoveryRequired", preDiscoveryRequired);
		mPrefs.putBoolean("isBtlePreDiscoveryRequired", preDiscoveryRequired);
	}
	
	public void setBtleToggleOnCharChangeImminent(boolean toggleReqd) {
		L.i("setBtleToggleOnCharChangeImminent", toggleReqd);
		mPrefs.putBoolean("isBtleToggleOnCharChangeImminent", toggleReqd);
	}
}
