/*
 * Declares the service calls that hand out channel communicators. The calls come in variants that
 * differ in the network, either a predefined one passed as an int or a private NetworkKey, and in
 * whether a specific adapter is named. Single-channel calls return one communicator, and the
 * continuous-scan calls return an array of them.
 */
package com.dsi.ant.channel.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.dsi.ant.channel.AdapterInfo;
import com.dsi.ant.channel.Capabilities;
import com.dsi.ant.channel.NetworkKey;

/**
 * Hands out channels of the ANT radio service. When no channel can be given, the methods return
 * null and put a ChannelNotAvailableException under "error" in the Bundle.
 */
public interface IAntChannelProviderCommunicator extends IInterface {
    String DESCRIPTOR = "com.dsi.ant.channel.ipc.IAntChannelProviderCommunicator";

    /**
     * predefinedNetwork is a raw int, not the enum, so a PredefinedNetwork crosses this interface
     * as its getRawValue().
     */
    IAntChannelCommunicator acquireChannel(Context context, int predefinedNetwork, Capabilities requiredCapabilities,
            Capabilities excludedCapabilities, Bundle error) throws RemoteException;

    IAntChannelCommunicator acquireChannelFromAdapter(Context context, AdapterInfo adapterInfo, int predefinedNetwork,
            Bundle error) throws RemoteException;

    IAntChannelCommunicator acquireChannelOnPrivateNetwork(Context context, NetworkKey networkKey,
            Capabilities requiredCapabilities, Capabilities excludedCapabilities, Bundle error) throws RemoteException;

    IAntChannelCommunicator acquireChannelOnPrivateNetworkFromAdapter(Context context, AdapterInfo adapterInfo,
            NetworkKey networkKey, Bundle error) throws RemoteException;

    /**
     * The returned array is the form AntContinuousScanController takes, with one AntChannel built
     * for each element.
     */
    IAntChannelCommunicator[] acquireAllChannelsForContinuousScan(Context context, AdapterInfo adapterInfo,
            int predefinedNetwork, Bundle error) throws RemoteException;

    IAntChannelCommunicator[] acquireAllChannelsForContinuousScan(Context context, AdapterInfo adapterInfo,
            NetworkKey networkKey, Bundle error) throws RemoteException;

    /**
     * Returns a plain count with no error Bundle; a failure here shows only as RemoteException.
     */
    int getNumChannelsAvailable(Capabilities requiredCapabilities) throws RemoteException;

    boolean isLegacyInterfaceInUse() throws RemoteException;
}
