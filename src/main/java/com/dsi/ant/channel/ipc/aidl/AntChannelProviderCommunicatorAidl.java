/*
 * Forwards every provider call to the implementation found on the same binder in this process, and
 * wraps each channel that comes back around that channel's own binder. local() asks the binder for
 * its local interface under DESCRIPTOR on every call. If there is none, or the binder is null,
 * each method except asBinder throws RemoteException before anything reaches the provider. The
 * channel-count and legacy-interface queries pass their results through unwrapped.
 */
package com.dsi.ant.channel.ipc.aidl;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.dsi.ant.channel.AdapterInfo;
import com.dsi.ant.channel.Capabilities;
import com.dsi.ant.channel.NetworkKey;
import com.dsi.ant.channel.ipc.IAntChannelCommunicator;
import com.dsi.ant.channel.ipc.IAntChannelProviderCommunicator;

/**
 * The channel provider of the ANT radio service reached through its binder. Channels it hands
 * out are wrapped so they can be parcelled. Like AntChannelCommunicatorAidl, it needs the
 * provider to be served in this process.
 */
public final class AntChannelProviderCommunicatorAidl implements IAntChannelProviderCommunicator {
    /**
     * May be null. In that case each call through local() fails with RemoteException rather than a
     * NullPointerException.
     */
    private final IBinder mBinder;

    public AntChannelProviderCommunicatorAidl(IBinder binder) {
        mBinder = binder;
    }

    /**
     * Looks the implementation up again on each call instead of caching it. An interface object of
     * any other type is treated the same as none.
     */
    private IAntChannelProviderCommunicator local() throws RemoteException {
        IInterface local = mBinder == null ? null : mBinder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IAntChannelProviderCommunicator) {
            return (IAntChannelProviderCommunicator) local;
        }
        throw new RemoteException("ANT channel provider binder is not served in this process");
    }

    /**
     * A null channel stays null rather than being wrapped, so callers still see a failed
     * acquisition as null.
     */
    private static IAntChannelCommunicator wrap(IAntChannelCommunicator channel) {
        return channel == null ? null : new AntChannelCommunicatorAidl(channel.asBinder());
    }

    /**
     * Builds a new array of the same length and wraps each entry. Null entries stay null, an empty
     * array gives an empty array, and a null array gives null.
     */
    private static IAntChannelCommunicator[] wrap(IAntChannelCommunicator[] channels) {
        if (channels == null) {
            return null;
        }
        IAntChannelCommunicator[] wrapped = new IAntChannelCommunicator[channels.length];
        for (int i = 0; i < channels.length; i++) {
            wrapped[i] = wrap(channels[i]);
        }
        return wrapped;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder exactly as it was given, not the local implementation, so the result
        // can be null.
        return mBinder;
    }

    @Override
    public IAntChannelCommunicator acquireChannel(Context context, int predefinedNetwork, Capabilities requiredCapabilities,
            Capabilities excludedCapabilities, Bundle error) throws RemoteException {
        return wrap(local().acquireChannel(context, predefinedNetwork, requiredCapabilities, excludedCapabilities, error));
    }

    @Override
    public IAntChannelCommunicator acquireChannelFromAdapter(Context context, AdapterInfo adapterInfo, int predefinedNetwork,
            Bundle error) throws RemoteException {
        return wrap(local().acquireChannelFromAdapter(context, adapterInfo, predefinedNetwork, error));
    }

    @Override
    public IAntChannelCommunicator acquireChannelOnPrivateNetwork(Context context, NetworkKey networkKey,
            Capabilities requiredCapabilities, Capabilities excludedCapabilities, Bundle error) throws RemoteException {
        return wrap(local().acquireChannelOnPrivateNetwork(context, networkKey, requiredCapabilities, excludedCapabilities, error));
    }

    @Override
    public IAntChannelCommunicator acquireChannelOnPrivateNetworkFromAdapter(Context context, AdapterInfo adapterInfo,
            NetworkKey networkKey, Bundle error) throws RemoteException {
        return wrap(local().acquireChannelOnPrivateNetworkFromAdapter(context, adapterInfo, networkKey, error));
    }

    @Override
    public IAntChannelCommunicator[] acquireAllChannelsForContinuousScan(Context context, AdapterInfo adapterInfo,
            int predefinedNetwork, Bundle error) throws RemoteException {
        // Each entry of the result goes through the array form of wrap, so the caller gets a fresh
        // array and never the provider's own.
        return wrap(local().acquireAllChannelsForContinuousScan(context, adapterInfo, predefinedNetwork, error));
    }

    @Override
    public IAntChannelCommunicator[] acquireAllChannelsForContinuousScan(Context context, AdapterInfo adapterInfo,
            NetworkKey networkKey, Bundle error) throws RemoteException {
        // Differs from the overload above only in taking a private network key instead of a
        // predefined network number.
        return wrap(local().acquireAllChannelsForContinuousScan(context, adapterInfo, networkKey, error));
    }

    @Override
    public int getNumChannelsAvailable(Capabilities requiredCapabilities) throws RemoteException {
        return local().getNumChannelsAvailable(requiredCapabilities);
    }

    @Override
    public boolean isLegacyInterfaceInUse() throws RemoteException {
        return local().isLegacyInterfaceInUse();
    }
}
