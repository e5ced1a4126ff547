package com.dsi.ant.channel;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dsi.ant.channel.ipc.IAntChannelCommunicator;
import com.dsi.ant.channel.ipc.IAntChannelProviderCommunicator;
import com.dsi.ant.channel.ipc.aidl.AntChannelProviderCommunicatorAidl;

import android.util.Log;

/**
 * Entry point for acquiring channels through a binder to the ANT Radio Service. Whenever the
 * service returns no communicator, it leaves a ChannelNotAvailableException in the bundle under
 * "error", and that exception is rethrown here.
 */
public final class AntChannelProvider {
    private static final String TAG = "AntChannelProvider";

    /**
     * Intent Action to indicate that the ANT hardware status or available channels may have changed.
     *
     * An app may get the number of channels available from the ACTION_CHANNEL_PROVIDER_STATE_CHANGED Intent,
     * this stores the number of channels in an Extra {@link AntChannelProvider#NUM_CHANNELS_AVAILABLE}
     *
     */
    public static final String ACTION_CHANNEL_PROVIDER_STATE_CHANGED = "com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED";

    /**
     * For use with ACTION_CHANNEL_PROVIDER_STATE_CHANGED Intents, gets the number of channels available with the stack.
     */
    public static final String NUM_CHANNELS_AVAILABLE = "com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NUM_CHANNELS_AVAILABLE";

    /**
     * For use with ACTION_CHANNEL_PROVIDER_STATE_CHANGED Intents, states whether additional channels have become available since the last
     * ACTION_CHANNEL_PROVIDER_STATE_CHANGED Intent was sent.
     */
    public static final String NEW_CHANNELS_AVAILABLE = "com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NEW_CHANNELS_AVAILABLE";

    /**
     * For use with ACTION_CHANNEL_PROVIDER_STATE_CHANGED Intents, states whether the legacy ANT Interface of the ANT Radio Service is in use.
     */
    public static final String LEGACY_INTERFACE_IN_USE = "com.dsi.ant.intent.extra.CHANNEL_PROVIDER_LEGACY_INTERFACE_IN_USE";

    private final IAntChannelProviderCommunicator mAntChannelProvider;

    public AntChannelProvider(final IBinder binder) {
        mAntChannelProvider = new AntChannelProviderCommunicatorAidl(binder);
    }

    /**
     * Runs only when the adapter reports event buffering. AntCommandFailedException is swallowed,
     * so a channel is still returned when the vote fails. A RemoteException from either call
     * propagates to the acquiring caller.
     */
    private static void voteEventBufferToDefault(AntChannel c) throws RemoteException {
        if (c.getCapabilities().hasEventBuffering()) {
            try {
                c.setEventBufferToDefault();
            } catch (AntCommandFailedException e) {
                // Ignored
            }
        }
    }

    /**
     * Acquires a new channel.
     *
     * @param context the context of the acquiring application
     * @param predefinedNetwork specifies the network to use for this channel, or sets channel configuration mode
     * @param requiredCapabilities specifies a requested subset of available Capabilities
     * @param excludedCapabilities specifies an optional subset of unavailable Capabilities
     * @return the acquired AntChannel
     *
     * @throws ChannelNotAvailableException if a channel is not available to open
     * @throws RemoteException if there is a communications failure
     *
     */
    public AntChannel acquireChannel(final Context context, final PredefinedNetwork predefinedNetwork, final Capabilities requiredCapabilities,
            final Capabilities excludedCapabilities) throws ChannelNotAvailableException, RemoteException {
        // PredefinedNetwork.INVALID is never sent to the service. It is logged and null is
        // returned instead of throwing, so callers must check for null.
        if (PredefinedNetwork.INVALID != predefinedNetwork) {
            final Bundle b = new Bundle();
            final IAntChannelCommunicator ipcInterface = mAntChannelProvider.acquireChannel(context, predefinedNetwork
                    .getRawValue(), requiredCapabilities, excludedCapabilities, b);
            if (null == ipcInterface) {
                // The class loader must be set before getParcelable so the bundle can unmarshal
                // the exception class the service wrote.
                b.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
                throw (ChannelNotAvailableException) b.getParcelable("error");
            }
            final AntChannel antChannel = new AntChannel(ipcInterface);
            // The vote runs after the channel is constructed, so a failed vote does not undo the
            // acquisition.
            voteEventBufferToDefault(antChannel);
            return antChannel;
        } else {
            Log.e(TAG, "Invalid predefined network requested");
            return null;
        }
    }

    /**
     * Acquires a new channel from the specified {@link AdapterInfo}.
     *
     * @param context the context of the acquiring application
     * @param adapterInfo the AdapterInfo specifying the adapter to acquire for
     * @param predefinedNetwork specifies the network to use for this channel, or sets channel configuration mode
     * @return the acquired AntChannel
     *
     * @throws ChannelNotAvailableException if a channel is not available to open
     * @throws UnsupportedFeatureException if the feature is not supported on the installed version of the ANT Radio Service.
     * @throws RemoteException if there is a communications failure
     *
     */
    public AntChannel acquireChannelFromAdapter(final Context context, final AdapterInfo adapterInfo, final PredefinedNetwork predefinedNetwork) throws ChannelNotAvailableException, RemoteException,
            UnsupportedFeatureException {
        // Same INVALID handling as acquireChannel: logged, and null is returned.
        if (PredefinedNetwork.INVALID != predefinedNetwork) {
            final Bundle b = new Bundle();
            final IAntChannelCommunicator ipcInterface = mAntChannelProvider.acquireChannelFromAdapter(context, adapterInfo,
                    predefinedNetwork.getRawValue(), b);
            if (null == ipcInterface) {
                b.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
                throw (ChannelNotAvailableException) b.getParcelable("error");
            }
            final AntChannel antChannel = new AntChannel(ipcInterface);
            voteEventBufferToDefault(antChannel);
            return antChannel;
        } else {
            Log.e(TAG, "Invalid predefined network requested");
            return null;
        }
    }

    /**
     * Acquires a new channel on the given network key.
     *
     * @param context the context of the acquiring application
     * @param networkKey the network key to use for this channel
     * @param requiredCapabilities specifies a requested subset of available Capabilities
     * @param excludedCapabilities specifies an optional subset of unavailable Capabilities
     * @return the acquired AntChannel
     *
     * @throws ChannelNotAvailableException if a channel is not available to open
     * @throws UnsupportedFeatureException if the requested {@link NetworkKey} is not supported on the installed version of the ANT Radio Service
     * @throws RemoteException if there is a communications failure
     *
     */
    public AntChannel acquireChannelOnPrivateNetwork(final Context context, final NetworkKey networkKey, final Capabilities requiredCapabilities,
            final Capabilities excludedCapabilities) throws RemoteException, ChannelNotAvailableException, UnsupportedFeatureException {
        // No network validity check happens here. The key goes to the service as given, and any
        // refusal comes back through the "error" entry.
        final Bundle b = new Bundle();
        final IAntChannelCommunicator ipcInterface = mAntChannelProvider.acquireChannelOnPrivateNetwork(context, networkKey, requiredCapabilities,
                excludedCapabilities, b);
        if (null == ipcInterface) {
            b.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
            throw (ChannelNotAvailableException) b.getParcelable("error");
        }
        final AntChannel antChannel = new AntChannel(ipcInterface);
        voteEventBufferToDefault(antChannel);
        return antChannel;
    }

    /**
     * Acquires a new channel on the given network key from the given AdapterInfo.
     *
     * @param context the context of the acquiring application
     * @param adapterInfo the AdapterInfo specifying the adapter to acquire for
     * @param networkKey the network key to use for this channel
     * @return the acquired AntChannel
     *
     * @throws ChannelNotAvailableException if a channel is not available to open
     * @throws UnsupportedFeatureException if the feature is not supported on the installed version of the ANT Radio Service.
     * @throws RemoteException if there is a communications failure
     *
     */
    public AntChannel acquireChannelOnPrivateNetworkFromAdapter(final Context context, final AdapterInfo adapterInfo, final NetworkKey networkKey) throws ChannelNotAvailableException, RemoteException,
            UnsupportedFeatureException {
        final Bundle b = new Bundle();
        final IAntChannelCommunicator ipcInterface = mAntChannelProvider.acquireChannelOnPrivateNetworkFromAdapter(context, adapterInfo, networkKey, b);
        if (null == ipcInterface) {
            b.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
            throw (ChannelNotAvailableException) b.getParcelable("error");
        }
        final AntChannel antChannel = new AntChannel(ipcInterface);
        voteEventBufferToDefault(antChannel);
        return antChannel;
    }

    /**
     * Acquires a new continuous scan controller.
     *
     * @param context the context of the acquiring application
     * @param adapterInfo the AdapterInfo specifying the adapter to acquire for
     * @param predefinedNetwork specifies the network to use for this channel, or sets channel configuration mode
     * @param requireHighDuty specifies if the channel should acquire high duty background scanning channels
     * @return an AntContinuousScanController
     *
     * @throws ChannelNotAvailableException if a channel is not available to open
     * @throws UnsupportedFeatureException if the feature is not supported
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    public AntContinuousScanController acquireContinuousScanController(final Context context, final AdapterInfo adapterInfo, final PredefinedNetwork predefinedNetwork, boolean requireHighDuty) throws RemoteException, UnsupportedFeatureException, ChannelNotAvailableException,
            AntCommandFailedException {
        final Bundle b = new Bundle();
        // The service hands back a communicator for every channel used by the scan, and all of
        // them go to one controller. No event buffer vote is made for these channels.
        final IAntChannelCommunicator[] channels = mAntChannelProvider.acquireAllChannelsForContinuousScan(context, adapterInfo, predefinedNetwork.getRawValue(), b);
        if (null == channels) {
            b.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
            throw (ChannelNotAvailableException) b.getParcelable("error");
        }
        return new AntContinuousScanController(channels, adapterInfo, requireHighDuty);
    }

    /**
     * Acquires a new continuous scan controller.
     *
     * @param context the context of the acquiring application
     * @param adapterInfo the AdapterInfo specifying the adapter to acquire for
     * @param networkKey the network key to use for this channel
     * @param requireHighDuty specifies if the channel should acquire high duty background scanning channels
     * @return an AntContinuousScanController
     *
     * @throws ChannelNotAvailableException if a channel is not available to open
     * @throws UnsupportedFeatureException if the feature is not supported
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    public AntContinuousScanController acquireContinuousScanController(final Context context, final AdapterInfo adapterInfo, final NetworkKey networkKey, boolean requireHighDuty) throws RemoteException,
            UnsupportedFeatureException, ChannelNotAvailableException, AntCommandFailedException {
        final Bundle b = new Bundle();
        final IAntChannelCommunicator[] channels = mAntChannelProvider.acquireAllChannelsForContinuousScan(context, adapterInfo, networkKey, b);
        if (null == channels) {
            b.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
            throw (ChannelNotAvailableException) b.getParcelable("error");
        }
        return new AntContinuousScanController(channels, adapterInfo, requireHighDuty);
    }

    /**
     * Retrieves the number of channels available for use.
     *
     * @param requiredCapabilities specifies a requested subset of available Capabilities
     * 
     * @return The number of channels available for use
     * @throws RemoteException if there is a communications failure
     *
     */
    public int getNumChannelsAvailable(final Capabilities requiredCapabilities) throws RemoteException {
        return mAntChannelProvider.getNumChannelsAvailable(requiredCapabilities);
    }

    /**
     * Retrieves the number of channels available for use.
     *
     * @return The number of channels available for use
     * @throws RemoteException if there is a communications failure
     *
     * @see #getNumChannelsAvailable(Capabilities)
     *
     */
    public int getNumChannelsAvailable() throws RemoteException {
        // Sends null as requiredCapabilities and leaves its meaning to the service.
        return getNumChannelsAvailable(null);
    }

    /**
     * Checks if the legacy interface is in use.
     *
     * @return true if the legacy interface is currently in use, false otherwise.
     * @throws RemoteException if there is a communications failure
     */
    public boolean isLegacyInterfaceInUse() throws RemoteException {
        return mAntChannelProvider.isLegacyInterfaceInUse();
    }

    /**
     * Convenience overloads pass null for any omitted capability set.
     */
    public AntChannel acquireChannelOnPrivateNetwork(final Context context, final NetworkKey networkKey, final Capabilities requiredCapabilities)
            throws RemoteException, ChannelNotAvailableException, UnsupportedFeatureException {
        return acquireChannelOnPrivateNetwork(context, networkKey, requiredCapabilities, null);
    }

    public AntChannel acquireChannelOnPrivateNetwork(final Context context, final NetworkKey networkKey) throws RemoteException,
            ChannelNotAvailableException, UnsupportedFeatureException {
        return acquireChannelOnPrivateNetwork(context, networkKey, null, null);
    }

    /**
     * Convenience overloads pass null for any omitted capability set. An INVALID network still
     * returns null.
     */
    public AntChannel acquireChannel(final Context context, final PredefinedNetwork predefinedNetwork, final Capabilities requiredCapabilities)
            throws ChannelNotAvailableException, RemoteException {
        return acquireChannel(context, predefinedNetwork, requiredCapabilities, null);
    }

    public AntChannel acquireChannel(final Context context, final PredefinedNetwork predefinedNetwork) throws ChannelNotAvailableException,
            RemoteException {
        return acquireChannel(context, predefinedNetwork, null, null);
    }

}
