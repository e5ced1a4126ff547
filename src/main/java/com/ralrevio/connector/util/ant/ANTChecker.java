package com.ralrevio.connector.util.ant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dsi.ant.AntService;
import com.dsi.ant.AntSupportChecker;
import com.dsi.ant.StoreDownloader;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * Static checks for ANT radio support and for the ANT service apps, each looked up by its package
 * name.
 */
public class ANTChecker {

	private static final Logger L = new Logger("ANTChecker");

	/**
	 * The name of the ANT radio service app.
	 */
	private static final String NAME_ANT_SERVICE = "ANT Service";

	/**
	 * The store id of the ANT radio service app.
	 */
	public static final String PKG_ANT_SERVICE = "com.dsi.ant.service.socket";

	/**
	 * The name of the ANT+ plugin service app.
	 */
	private static final String NAME_ANTPLUS_SERVICE = "ANT+ Service";

	/**
	 * The store id of the ANT+ plugin service app.
	 */
	public static final String PKG_ANTPLUS_SERVICE = "com.dsi.ant.plugins.antplus";



	/**
	 * The name of the ANT usb service app.
	 */
	private static final String NAME_ANT_USB_SERVICE = "ANT USB Service";

	/**
	 * The store id of the ANT usb service app.
	 */
	public static final String PKG_ANT_USB_SERVICE = "com.dsi.ant.usbservice";

	/**
	 * The android system feature name of the usb host support.
	 */
	private static final String SYSTEM_FEATURE_USB_HOST = "android.hardware.usb.host";



	public enum ANTStatus {
		SUPPORTED, MISSING_SERVICES, NOT_SUPPORTED;

		public boolean isSupported() {
			return (this == SUPPORTED);
		}
	}

	/**
	 * Needs a built-in ANT radio or an ANT add-on, and both the ANT radio service and the ANT+
	 * plugin service installed and enabled. Any exception during the checks gives NOT_SUPPORTED,
	 * so this never throws for those checks.
	 */
	public static ANTStatus checkStatus(Context ctx) {
		long t0 = TimePeriod.upTimeMs();
		ANTStatus antStatus = ANTStatus.SUPPORTED;

		try {
			// The following code determines if the current device has ANT support & which services, if any, are
			// missing.
			boolean hasBuiltInAnt = hasAntBuiltin(ctx);
			boolean hasAntAddOn = hasAntAddOnService(ctx);

			// Services are only checked when there is a radio. Without one the result is
			// NOT_SUPPORTED even if both services are installed.
			if (hasBuiltInAnt || hasAntAddOn) {
				boolean hasAntSvc = isAntServiceInstalled(ctx);
				boolean hasAntPlusSvc = isAntPlusServiceInstalled(ctx);

				// A service that is installed but disabled counts as missing here, which gives
				// MISSING_SERVICES.
				if (hasAntSvc && hasAntPlusSvc) {
					antStatus = ANTStatus.SUPPORTED;
				} else {
					antStatus = ANTStatus.MISSING_SERVICES;
				}
			} else {
				antStatus = ANTStatus.NOT_SUPPORTED;
			}
		} catch (Exception e) {
			L.e("checkStatus Exception", e);
			e.printStackTrace();
			antStatus = ANTStatus.NOT_SUPPORTED;
		}

		L.v("checkStatus", antStatus, "took", TimePeriod.upTimeElapsedMs(t0), "ms");

		return antStatus;
	}

	/**
	 * @return Set<AppInstallStatus> all the add-on ANT radio services
	 * 
	 */
	public static Set<AppInstallStatus> getAddOnServicesStatus(Context activity) {
		// The set is empty when the system has no USB host support. Otherwise it holds only the
		// USB service entry.
		Set<AppInstallStatus> rval = new HashSet<>();

		if (hasUsbStickSupport(activity)) {
			// Add the ANT USB service because the OS supports USB hosts.
			// This does not indicate that an ANT USB device is attached.
			rval.add(new AppInstallStatus(NAME_ANT_USB_SERVICE, PKG_ANT_USB_SERVICE));
		}

		return rval;
	}



	/**
	 * @return A string representation of the ANT+ Plugins service version or "Not Installed" if the service is not
	 *         installed.
	 * 
	 */
	public static String getAntPlusServiceVersion(Context activity) {
		// Reported only for an enabled package, so a disabled service also gives the not-installed
		// string.
		if (isAntPlusServiceInstalled(activity)) {
			return AntPluginPcc.getInstalledPluginsVersionString(activity);
		} else {
			return AppInstallChecker.SERVICE_NOT_INSTALLED_VERSION;
		}
	}

	/**
	 * @return A string representation of the ANT radio service version or "Not Installed" if the service is not
	 *         installed.
	 * 
	 */
	public static String getAntServiceVersion(Context activity) {
		if (isAntServiceInstalled(activity)) {
			return AntService.getVersionName(activity);
		} else {
			return AppInstallChecker.SERVICE_NOT_INSTALLED_VERSION;
		}
	}



	/**
	 * @return A string representation of the ANT radio usb service version or "Not Installed" if the service is not
	 *         installed.
	 * 
	 */
	public static String getAntUsbServiceVersion(Context activity) {
		if (isAntUsbServiceInstalled(activity)) {
			return AppInstallChecker.getVersion(activity, PKG_ANT_USB_SERVICE);
		} else {
			return AppInstallChecker.SERVICE_NOT_INSTALLED_VERSION;
		}
	}

	/**
	 * Returns null when there is no PackageManager or when the package is not found. Callers treat
	 * both cases as not installed.
	 */
	private static PackageInfo getPackageInfo(Context activity, String pkg) {
		PackageManager pm = activity.getPackageManager();
		if (pm == null)
			return null;
		try {
			return pm.getPackageInfo(pkg, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * @return Set<AppInstallStatus> the required ANT radio services. (for enabling ANT)
	 * 
	 */
	public static Set<AppInstallStatus> getRequiredServicesStatus(Context activity) {
		// Always returns the same two entries, whatever is installed. Callers check each entry's
		// install state themselves.
		Set<AppInstallStatus> rval = new HashSet<>();
		rval.add(new AppInstallStatus(NAME_ANT_SERVICE, PKG_ANT_SERVICE));
		rval.add(new AppInstallStatus(NAME_ANTPLUS_SERVICE, PKG_ANTPLUS_SERVICE));
		return rval;
	}

	/**
	 * Brings up the Google Play Store listing for the ANT+ service.
	 */
	public static void goToAntPlusServiceStore(Context activity) {
		AppInstallChecker.goToStore(activity, PKG_ANTPLUS_SERVICE);
	}

	/**
	 * Brings up the store listing for the ANT radio service.
	 */
	public static void goToAntServiceStore(Context activity) {
		StoreDownloader.getAntRadioService(activity);
	}

	/**
	 * Brings up the store listing for the ANT USB service.
	 */
	public static void goToAntUsbServiceStore(Context activity) {
		StoreDownloader.getAntUsbService(activity);
	}

	/**
	 * @return true if the system has a ANT add-on service installed.
	 * 
	 */
	public static boolean hasAntAddOnService(Context activity) {
		return AntSupportChecker.hasAntAddOn(activity);
	}



	/**
	 * @return true if this device has a built-in ANT radio
	 */
	public static boolean hasAntBuiltin(Context activity) {
		return AntSupportChecker.hasAntFeature(activity);
	}

	/**
	 * @return true if the system supports USB host mode.
	 */
	public static boolean hasUsbStickSupport(Context activity) {
		PackageManager manager = activity.getPackageManager();
		return manager.hasSystemFeature(SYSTEM_FEATURE_USB_HOST);
	}

	/**
	 * @return true if the ANT+ service is installed.
	 * 
	 */
	public static boolean isAntPlusServiceInstalled(Context activity) {
		return isPackageEnabled(activity, PKG_ANTPLUS_SERVICE);
	}

	/**
	 * @return true if the ANT radio service is installed.
	 * 
	 */
	public static boolean isAntServiceInstalled(Context activity) {
		return isPackageEnabled(activity, PKG_ANT_SERVICE);
	}



	/**
	 * @return true if the ANT USB service is installed.
	 * 
	 */
	public static boolean isAntUsbServiceInstalled(Context activity) {
		return isPackageEnabled(activity, PKG_ANT_USB_SERVICE);
	}

	/**
	 * Unlike AppInstallChecker.isInstalled, a package that is present but disabled returns false
	 * here.
	 */
	private static boolean isPackageEnabled(Context activity, String pkg) {
		PackageInfo pInfo = getPackageInfo(activity, pkg);
		if (pInfo != null) {
			ApplicationInfo appInfo = pInfo.applicationInfo;
			if (appInfo != null) {
				return appInfo.enabled;
			}
		}
		return false;
	}
}
