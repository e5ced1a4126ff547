package com.dsi.ant;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.dsi.ant.channel.AntAdapterProvider;
import com.dsi.ant.channel.AntChannelProvider;
import com.dsi.ant.channel.UnsupportedFeatureException;

/**
 * The app's link to the ANT radio service: binding to it and the channel provider behind the
 * binder it returns.
 */
public final class AntService {
    /**
     * The ANT radio service's package and service class; a setting, so a stand-in can be bound.
     */
    public static String servicePackageName = System.getProperty("com.dsi.ant.service.package", "com.dsi.ant.service.socket");
    public static String serviceClassName = System.getProperty("com.dsi.ant.service.class", "com.dsi.ant.service.AntRadioService");

    /** Service version code from which fast channel initiation is offered. */
    private static final int FAST_CHANNEL_INITIATION_VERSION_CODE = 40500;
    /** Service version code from which adapter-wide settings (lib config, event buffer) are offered. */
    private static final int ADAPTER_WIDE_CONFIGURATION_VERSION_CODE = 40000;

    private static int sVersionCode = -1;

    private final IBinder mBinder;

    public AntService(IBinder binder) {
        mBinder = binder;
    }

    public AntChannelProvider getChannelProvider() throws RemoteException {
        return new AntChannelProvider(mBinder);
    }

    /**
     * Adapter-wide calls need a service that has them (see hasAdapterWideConfigurationSupport).
     */
    public AntAdapterProvider getAdapterProvider() throws RemoteException, UnsupportedFeatureException {
        if (!hasAdapterWideConfigurationSupport()) {
            throw new UnsupportedFeatureException("The ANT radio service has no adapter-wide configuration");
        }
        return new AntAdapterProvider(mBinder);
    }

    public static boolean bindService(Context context, ServiceConnection connection) {
        // The bound service's version decides which calls it has (see getVersionCode(null)).
        getVersionCode(context);
        Intent intent = new Intent().setComponent(new ComponentName(servicePackageName, serviceClassName));
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The installed ANT radio service's version code, or 0 when it is not installed. With a null
     * context, the version code read last is given.
     */
    public static int getVersionCode(Context context) {
        if (context != null) {
            PackageInfo info = packageInfo(context);
            sVersionCode = info == null ? 0 : info.versionCode;
        }
        return Math.max(sVersionCode, 0);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static boolean hasFastChannelInitiation() {
        return getVersionCode(null) >= FAST_CHANNEL_INITIATION_VERSION_CODE;
    }

    public static boolean hasAdapterWideConfigurationSupport() {
        return getVersionCode(null) >= ADAPTER_WIDE_CONFIGURATION_VERSION_CODE;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(servicePackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
