/*
 * Calls onPackageAdded with the name of each package the system reports as added while the
 * listener is started.
 */
package com.ralrevio.common.intents;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/**
 * Reports packages installed while it runs.
 */
public abstract class PackageInstallIntentListener extends GlobalIntentListener {

	/**
	 * @param packageName the name of the installed package.
	 */
	public abstract void onPackageAdded(String packageName);

	@Override
	public final void onReceive(String action, Intent intent) {
		if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
			Uri data = intent.getData();
			// The intent's data is a package: URI, and its scheme-specific part is the package
			// name; without data nothing is reported.
			String packageName = data != null ? data.getSchemeSpecificPart() : null;
			if (packageName != null) onPackageAdded(packageName);
		}
	}

	@Override
	public final void populateFilter(IntentFilter intentFilter) {
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		// The broadcast carries a package: URI, which a filter without this scheme would not
		// match.
		intentFilter.addDataScheme("package");
	}
}
