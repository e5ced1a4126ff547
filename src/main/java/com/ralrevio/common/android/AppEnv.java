package com.ralrevio.common.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Facts about the app and the device it runs on.
 */
public class AppEnv {

	/**
	 * @return the device's ANDROID_ID read as a hexadecimal number, or 0 if there is none.
	 */
	public static long getAndroidIdLong(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId == null) return 0;
		try {
			return Long.parseUnsignedLong(androidId, 16);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * @return true if the app is built debuggable.
	 */
	public static boolean isDebug(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
