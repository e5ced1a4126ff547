/*
 * Opens the companion utility app for a sensor's product type, passing the connection parameters
 * to it, or opens its store web page when the app cannot be launched. The sensor-based launch
 * disconnects the sensor first and then uses the product-type launch. The two MAGELLAN_ product
 * types map to one package and URL, and every other type maps to the other pair.
 */
package com.ralrevio.connector.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;

/**
 * Launches the utility app for a product, or its Google Play page if the app is not installed.
 */
public class WahooUtilityLauncher {

	private static final String WAHOO_UTILITY_PACKAGE_NAME = "com.ralrevio.utility";
	
	private static final String WAHOO_UTILITY_URL = "https://play.google.com/store/apps/details?id=com.ralrevio.utility";
	
	private static final String ECHO_UTILITY_PACKAGE_NAME = "com.magellangps.echoutility";

	private static final String ECHO_UTILITY_URL = "https://play.google.com/store/apps/details?id=com.magellangps.echoutility";
	
	private static final String TAG = "WahooUtilityLauncher";
	
	private static final Logger logger = new Logger(TAG);
	
	public static enum WahooUtilityLaunchResult {
		GOOGLE_PLAY_OPENED, WAHOO_UTILITY_OPENED
	}

	public static WahooUtilityLaunchResult launch(Context context,
			SensorConnection sensorConnection) {

		logger.i("launch", sensorConnection);

		// The disconnect happens before any launch attempt, so the sensor is released whether the
		// app or the store page ends up opening.
		sensorConnection.disconnect();

		ConnectionParams connectionParams = sensorConnection.getConnectionParams();
		ProductType productType = connectionParams.getProductType();
		
		return launch(context, productType, connectionParams);

	}

	public static WahooUtilityLaunchResult launch(Context context,
			ProductType productType, ConnectionParams connectionParams) {

		String utilityPackageName;
		String utilityUrl;
		
		switch (productType) {
	case MAGELLAN_BOISE:
	case MAGELLAN_ECHO:
		utilityPackageName = ECHO_UTILITY_PACKAGE_NAME;
		utilityUrl = ECHO_UTILITY_URL;
		break;

	default:
		utilityPackageName = WAHOO_UTILITY_PACKAGE_NAME;
		utilityUrl = WAHOO_UTILITY_URL;
		break;
		}
		
		try {
			PackageManager pm = context.getPackageManager();
			// A missing PackageManager or launch intent is treated as not installed. Throwing
			// NameNotFoundException sends both cases into the same store-page fallback as a
			// genuinely absent package.
			if (pm == null) throw new PackageManager.NameNotFoundException();
			
			Intent intent = pm.getLaunchIntentForPackage(utilityPackageName);
			if (intent == null) throw new PackageManager.NameNotFoundException();

			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			// The extra is added only when parameters are given. The utility app reads it under
			// the key "connectionParams".
			if (connectionParams != null) intent.putExtra("connectionParams", connectionParams.serialize());
			context.startActivity(intent);

			logger.i("launch Vireo utility installed. Opening");

			return WahooUtilityLaunchResult.WAHOO_UTILITY_OPENED;
		} catch (PackageManager.NameNotFoundException e) {
			logger.i("launch Vireo utility not installed. Go to Google Play");
			
			Intent readMoreIntent = new Intent(Intent.ACTION_VIEW);
			readMoreIntent.setData(Uri.parse(utilityUrl));
			context.startActivity(readMoreIntent);
			
			return WahooUtilityLaunchResult.GOOGLE_PLAY_OPENED;
		}

	}

}
