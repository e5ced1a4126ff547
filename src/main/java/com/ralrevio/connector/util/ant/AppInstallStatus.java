package com.ralrevio.connector.util.ant;

import android.content.Context;

import unnamed.GraphicsUtils;
import unnamed.ErrorReporter;

/**
 * Names one service app and keys it by its store id, which is also its package name.
 */
public class AppInstallStatus {
	private final String mName;
	private final String mStoreId;

	public AppInstallStatus(final String name, final String storeId) {
		// A null store id is logged and then rejected with a NullPointerException, so mStoreId is
		// never null.
		if (storeId == null) {
			ErrorReporter.report("Must provide Store ID");
			throw null;
		}

		this.mName = name;
		this.mStoreId = storeId;
	}

	@Override
	public boolean equals(Object rhs) {
		if (this == rhs)
			return true;
		if (rhs == null || getClass() != rhs.getClass())
			return false;

		return mStoreId.equals(((AppInstallStatus) rhs).mStoreId);
	}

	/**
	 * The context is not used; the name given at construction is returned.
	 */
	public final String getName(Context context) {
		return mName;
	}

	public final String getStoreId() {
		return mStoreId;
	}

	/**
	 * @return A string representation the version for the given service or "Not Installed" if the service is not
	 *         installed.
	 */
	public String getVersion(Context context) {
		return AppInstallChecker.getVersion(context, mStoreId);
	}

	/**
	 * Brings up the Google Play Store listing for the app.
	 */
	public void goToStore(Context context) {
		AppInstallChecker.goToStore(context, mStoreId);
	}

	@Override
	public int hashCode() {
		int hash = 31;
		return hash + (mStoreId == null ? 0 : mStoreId.hashCode());
	}

	/**
	 * @return true if the service is installed.
	 */
	public boolean isInstalled(Context context) {
		return AppInstallChecker.isInstalled(context, mStoreId);
	}

	@Override
	public String toString() {
		// Gives the form "name(storeId)", for example "ANT Service(com.dsi.ant.service.socket)".
		return GraphicsUtils.appendAndReturn(new StringBuilder(mName).append("("), mStoreId, ")");
	}
}
