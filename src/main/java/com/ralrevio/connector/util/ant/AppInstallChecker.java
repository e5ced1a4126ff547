package com.ralrevio.connector.util.ant;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * A simple AppInstallChecker.
 */
class AppInstallChecker {

	/**
	 * The version string for uninstalled/disabled services.
	 */
	public static final String SERVICE_NOT_INSTALLED_VERSION = "<Not Installed>";

	/**
	 * @return {@link PackageInfo} for the given package name
	 */
	private static PackageInfo getPackageInfo(Context activity, String pkg) {
		// Returns null when the package is not found. A package that is present but disabled still
		// returns its info.
		try {
			PackageManager pm = activity.getPackageManager();
			return pm.getPackageInfo(pkg, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * @return A string representation the version for the given service or "Not Installed" if the service is not
	 *         installed.
	 */
	public static String getVersion(Context activity, String pkg) {
		PackageInfo pInfo = getPackageInfo(activity, pkg);
		if (pInfo != null) {
			// Installed packages report their versionName. Only a missing package gives the
			// not-installed string.
			return pInfo.versionName;
		} else {
			return SERVICE_NOT_INSTALLED_VERSION;
		}
	}

	/**
	 * Brings up the Google Play Store listing for the app.
	 */
	public static void goToStore(Context activity, String pkg) {
		// The market scheme is handled by the store app. NEW_TASK is required when the context is
		// not an Activity.
		Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
		storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(storeIntent);
	}

	/**
	 * @return true if the service is installed.
	 */
	public static boolean isInstalled(Context activity, String pkg) {
		// A disabled package still counts as installed here.
		return getPackageInfo(activity, pkg) != null;
	}
}
