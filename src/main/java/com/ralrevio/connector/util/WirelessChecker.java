/*
 * Reports whether Bluetooth can be used by checking, in order, the device feature, the default
 * adapter and whether that adapter is enabled. It returns at the first failed check and logs why.
 */
package com.ralrevio.connector.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ralrevio.common.log.Logger;

public class WirelessChecker {

	public enum WirelessStatus {
		
		USABLE, 
		
		NOT_ENABLED, 
		
		MISSING_SERVICES, 
		
		NOT_SUPPORTED
	}
	
	private static final String LOG_TAG = "WirelessChecker";
	private static final Logger logger = new Logger(LOG_TAG);
	
	public static WirelessStatus checkStatus(Context context) {
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) { 
			logger.e("checkStatus bluetooth not supported");
			return WirelessStatus.NOT_SUPPORTED;
		} else if (BluetoothAdapter.getDefaultAdapter() == null) {
			logger.e("checkStatus bluetooth adapter is null");
			return WirelessStatus.NOT_SUPPORTED;
		} else if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			logger.e("checkStatus bluetooth adapter is not enabled");
			return WirelessStatus.NOT_ENABLED;
		}
		return WirelessStatus.USABLE;
	}

}
