// Stand-in for com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc of the ANT+ plugin library, which
// is not on Maven Central: the base of every plugin connection (pcc) to an ANT+ sensor. The ANT+
// plugin service it reaches is a separate app that can't be had here, so access requests made
// through it are answered as the library answers when that app is missing: with
// DEPENDENCY_NOT_INSTALLED and no pcc, and the missing dependency named is that service. Connections built on raw ANT channels (subclasses that
// override the access and state calls) reach the ANT radio stand-in instead.
package com.dsi.ant.plugins.antplus.pccbase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

public abstract class AntPluginPcc {

    /** Package of the ANT+ plugin service app. */
    public static final String PLUGIN_SERVICE_PACKAGE = "com.dsi.ant.plugins.antplus";

    /** Name of the ANT+ plugin service app, the dependency an access request finds missing. */
    public static final String PLUGIN_SERVICE_NAME = "ANT+ Plugins Service";

    public interface IPluginAccessResultReceiver<T extends AntPluginPcc> {
        void onResultReceived(T result, RequestAccessResult resultCode, DeviceState initialDeviceState);
    }

    public interface IDeviceStateChangeReceiver {
        void onDeviceStateChange(DeviceState newDeviceState);
    }

    protected volatile DeviceState mDeviceState = DeviceState.CLOSED;

    protected AntPluginPcc() {
    }

    /**
     * The version name of the installed plugin service app, or null when it is not installed.
     */
    public static String getInstalledPluginsVersionString(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PLUGIN_SERVICE_PACKAGE, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Answers an access request the plugin service would serve: without that service the result
     * is DEPENDENCY_NOT_INSTALLED, delivered on the main thread as the library delivers it, unless
     * the returned handle was closed first.
     */
    protected static <T extends AntPluginPcc> PccReleaseHandle<T> requestAccessFromPluginService(
            final IPluginAccessResultReceiver<T> resultReceiver) {
        final PccReleaseHandle<T> handle = new PccReleaseHandle<T>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!handle.closed) {
                    resultReceiver.onResultReceived(null, RequestAccessResult.DEPENDENCY_NOT_INSTALLED, DeviceState.DEAD);
                }
            }
        });
        return handle;
    }

    /** The name of the dependency the last access request found missing: the plugin service. */
    public static String getMissingDependencyName() {
        return PLUGIN_SERVICE_NAME;
    }

    /** The package of the dependency the last access request found missing. */
    public static String getMissingDependencyPackageName() {
        return PLUGIN_SERVICE_PACKAGE;
    }

    public DeviceState getCurrentDeviceState() {
        return mDeviceState;
    }

    public void releaseAccess() {
        mDeviceState = DeviceState.DEAD;
    }

    public abstract String getPluginPrintableName();

    protected abstract void handlePluginEvent(Message msg);

    protected abstract Intent getServiceBindIntent();

    protected abstract int getRequiredServiceVersionForBind();
}
