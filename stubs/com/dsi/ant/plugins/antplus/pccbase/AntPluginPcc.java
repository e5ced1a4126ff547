// Stand-in for com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc of the ANT+ plugin library, which
// is not on Maven Central: the base of every plugin connection (pcc) to an ANT+ sensor. The ANT+
// plugin service it reaches is a separate app that can't be had here, so access requests made
// through it are answered as the library answers when that app is missing: with
// DEPENDENCY_NOT_INSTALLED and no pcc, and the missing dependency named is that service. Connections built on raw ANT channels (subclasses that
// override the access and state calls) reach the ANT radio stand-in instead. A pcc that reads its
// sensor's broadcasts itself (requestAccessOverRadio: so far the heart-rate pcc) does, where the
// plugin service package is installed, what that service does: it binds the ANT radio service
// (AntService: the radio stand-in here), searches for the sensor on an ANT+ channel and grants
// access once the sensor's first broadcast arrives.
package com.dsi.ant.plugins.antplus.pccbase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.dsi.ant.AntService;
import com.dsi.ant.channel.AntChannel;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.dsi.ant.channel.PredefinedNetwork;
import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelType;
import com.dsi.ant.message.EventCode;
import com.dsi.ant.message.fromant.AntMessageFromAnt;
import com.dsi.ant.message.fromant.ChannelEventMessage;
import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.ipc.AntMessageParcel;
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

    /** The ANT+ network's radio frequency, 2457 MHz (offset 57 from 2400 MHz). */
    private static final int ANT_PLUS_RF_FREQUENCY = 57;

    protected volatile DeviceState mDeviceState = DeviceState.CLOSED;

    private Context mBoundContext;
    private ServiceConnection mServiceConnection;
    private AntChannel mChannel;
    private boolean mAccessGranted;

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

    /**
     * Serves an access request over the ANT radio service, as the plugin service does: a receive-only
     * ANT+ channel searching for the channel id (0 fields are wildcards) at the profile's period.
     * The sensor's first broadcast grants access (SUCCESS, TRACKING); each broadcast goes to
     * onBroadcast; a search that finds nothing answers SEARCH_TIMEOUT (after access was granted, the
     * pcc turns DEAD); results, states and data come on the main thread. Without the plugin
     * service package, DEPENDENCY_NOT_INSTALLED.
     */
    protected static <T extends AntPluginPcc> PccReleaseHandle<T> requestAccessOverRadio(final Context context, final T pcc,
            final ChannelId channelId, final int period, final IPluginAccessResultReceiver<T> resultReceiver,
            final IDeviceStateChangeReceiver stateReceiver) {
        try {
            context.getPackageManager().getPackageInfo(PLUGIN_SERVICE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return requestAccessFromPluginService(resultReceiver);
        }
        final PccReleaseHandle<T> handle = new PccReleaseHandle<T>();
        handle.pcc = pcc;
        final AntPluginPcc base = pcc;
        final Handler main = new Handler(Looper.getMainLooper());
        base.mBoundContext = context;
        base.mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (handle.closed) {
                    return;
                }
                if (binder == null) {
                    base.fail(RequestAccessResult.ADAPTER_NOT_DETECTED, resultReceiver);
                    return;
                }
                try {
                    AntChannel channel = new AntService(binder).getChannelProvider().acquireChannel(context, PredefinedNetwork.ANT_PLUS);
                    synchronized (base) {
                        base.mChannel = channel;
                    }
                    channel.setChannelEventHandler(new IAntChannelEventHandler() {
                        @Override
                        public void onChannelDeath() {
                            main.post(() -> base.lost(resultReceiver, stateReceiver));
                        }

                        @Override
                        public void onReceiveMessage(MessageFromAntType type, AntMessageParcel parcel) {
                            AntMessageFromAnt message = AntMessageFromAnt.createAntMessage(parcel);
                            if (message instanceof DataMessage) {
                                final byte[] payload = ((DataMessage) message).getPayload();
                                main.post(() -> base.received(payload, resultReceiver, stateReceiver));
                            } else if (message instanceof ChannelEventMessage
                                    && ((ChannelEventMessage) message).getEventCode() == EventCode.RX_SEARCH_TIMEOUT) {
                                main.post(() -> base.lost(resultReceiver, stateReceiver));
                            }
                        }
                    });
                    channel.assign(ChannelType.SLAVE_RECEIVE_ONLY);
                    channel.setChannelId(channelId);
                    channel.setPeriod(period);
                    channel.setRfFrequency(ANT_PLUS_RF_FREQUENCY);
                    base.mDeviceState = DeviceState.SEARCHING;
                    channel.open();
                } catch (com.dsi.ant.channel.ChannelNotAvailableException e) {
                    base.fail(RequestAccessResult.CHANNEL_NOT_AVAILABLE, resultReceiver);
                } catch (Exception e) {
                    base.fail(RequestAccessResult.OTHER_FAILURE, resultReceiver);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                base.lost(resultReceiver, stateReceiver);
            }
        };
        if (!AntService.bindService(context, base.mServiceConnection)) {
            base.mServiceConnection = null;
            main.post(() -> base.fail(RequestAccessResult.ADAPTER_NOT_DETECTED, resultReceiver));
        }
        return handle;
    }

    /** A broadcast of the sensor this pcc reads (8 bytes of payload); the pccs that read over the radio override it. */
    protected void onBroadcast(byte[] payload) {
    }

    private <T extends AntPluginPcc> void received(byte[] payload, IPluginAccessResultReceiver<T> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver) {
        if (mDeviceState == DeviceState.DEAD) {
            return;
        }
        if (mDeviceState != DeviceState.TRACKING) {
            mDeviceState = DeviceState.TRACKING;
            if (!mAccessGranted) {
                mAccessGranted = true;
                @SuppressWarnings("unchecked") T self = (T) this;
                resultReceiver.onResultReceived(self, RequestAccessResult.SUCCESS, DeviceState.TRACKING);
            } else if (stateReceiver != null) {
                stateReceiver.onDeviceStateChange(DeviceState.TRACKING);
            }
        }
        onBroadcast(payload);
    }

    private <T extends AntPluginPcc> void lost(IPluginAccessResultReceiver<T> resultReceiver, IDeviceStateChangeReceiver stateReceiver) {
        if (mDeviceState == DeviceState.DEAD) {
            return;
        }
        if (!mAccessGranted) {
            fail(RequestAccessResult.SEARCH_TIMEOUT, resultReceiver);
            return;
        }
        releaseAccess();
        if (stateReceiver != null) {
            stateReceiver.onDeviceStateChange(DeviceState.DEAD);
        }
    }

    private <T extends AntPluginPcc> void fail(RequestAccessResult result, IPluginAccessResultReceiver<T> resultReceiver) {
        releaseAccess();
        resultReceiver.onResultReceived(null, result, DeviceState.DEAD);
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

    /** Gives up the sensor: a channel of the radio is closed and released, and the radio service unbound. */
    public void releaseAccess() {
        mDeviceState = DeviceState.DEAD;
        AntChannel channel;
        ServiceConnection connection;
        synchronized (this) {
            channel = mChannel;
            connection = mServiceConnection;
            mChannel = null;
            mServiceConnection = null;
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (Exception e) {
                // a channel that is not open, or a radio that is gone: nothing to close
            }
            channel.release();
        }
        if (connection != null) {
            mBoundContext.unbindService(connection);
        }
    }

    public abstract String getPluginPrintableName();

    protected abstract void handlePluginEvent(Message msg);

    protected abstract Intent getServiceBindIntent();

    protected abstract int getRequiredServiceVersionForBind();
}
