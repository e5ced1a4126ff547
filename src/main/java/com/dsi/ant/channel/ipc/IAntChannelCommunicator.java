/*
 * Declares the full command set of one service-held channel as a binder interface: configuration,
 * data transfers, state queries and event handler registration. Commands that can fail take a
 * result Bundle, which the caller reads back with ServiceResult.readFrom. A Bundle the
 * implementation leaves empty reads back as an UNKNOWN failure, so a missing result is never taken
 * for success. Any method may throw RemoteException when the binder call itself fails.
 */
package com.dsi.ant.channel.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.dsi.ant.channel.BackgroundScanState;
import com.dsi.ant.channel.BurstState;
import com.dsi.ant.channel.Capabilities;
import com.dsi.ant.channel.EventBufferSettings;
import com.dsi.ant.channel.IAntAdapterEventHandler;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelType;
import com.dsi.ant.message.ExtendedAssignment;
import com.dsi.ant.message.HighPrioritySearchTimeout;
import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.LowPrioritySearchTimeout;
import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * One channel held by the ANT radio service. Each command writes its ServiceResult into the
 * Bundle it is given.
 */
public interface IAntChannelCommunicator extends IInterface {
    /**
     * The key that queryLocalInterface uses to find this interface on a binder;
     * AntChannelCommunicatorAidl looks the channel up by this exact string, so changing it breaks
     * that lookup.
     */
    String DESCRIPTOR = "com.dsi.ant.channel.ipc.IAntChannelCommunicator";

    void addChannelId(ChannelId id, int listIndex, Bundle result) throws RemoteException;

    void assign(ChannelType type, ExtendedAssignment extendedAssignment, Bundle result) throws RemoteException;

    void burstTransfer(byte[] data, Bundle result) throws RemoteException;

    void clearAdapterEventHandler() throws RemoteException;

    void clearChannelEventHandler() throws RemoteException;

    void close(Bundle result) throws RemoteException;

    void configIdList(int listSize, boolean exclude, Bundle result) throws RemoteException;

    void configureFrequencyAgility(int frequency1, int frequency2, int frequency3, Bundle result) throws RemoteException;

    /**
     * The state queries return their objects directly instead of filling a Bundle, so they report
     * no ServiceResult; a failure shows only as RemoteException.
     */
    BackgroundScanState getBackgroundScanState() throws RemoteException;

    BurstState getBurstState() throws RemoteException;

    Capabilities getCapabilities() throws RemoteException;

    EventBufferSettings getEventBufferSettings() throws RemoteException;

    LibConfig getLibConfig() throws RemoteException;

    void open(Bundle result) throws RemoteException;

    /**
     * Like the handler setters and the clear methods, releaseChannel takes no result Bundle; its
     * only failure signal is RemoteException.
     */
    void releaseChannel() throws RemoteException;

    /**
     * The only command that both returns a value and fills a result Bundle.
     */
    AntMessageParcel requestMessage(MessageFromAntType type, Bundle result) throws RemoteException;

    void setAdapterEventHandler(IAntAdapterEventHandler handler) throws RemoteException;

    void setBroadcastData(byte[] payload, Bundle result) throws RemoteException;

    void setChannelEventHandler(IAntChannelEventHandler handler) throws RemoteException;

    void setChannelTransmitPower(int transmitPower, Bundle result) throws RemoteException;

    void setEventBuffer(EventBufferSettings settings, Bundle result) throws RemoteException;

    void setHighPrioritySearchTimeout(HighPrioritySearchTimeout timeout, Bundle result) throws RemoteException;

    void setId(ChannelId id, Bundle result) throws RemoteException;

    void setLibConfig(LibConfig libConfig, Bundle result) throws RemoteException;

    void setLowPrioritySearchTimeout(LowPrioritySearchTimeout timeout, Bundle result) throws RemoteException;

    void setPeriod(int period, Bundle result) throws RemoteException;

    void setProximityThreshold(int threshold, Bundle result) throws RemoteException;

    void setRfFrequency(int rfFrequency, Bundle result) throws RemoteException;

    void setSearchPriority(int searchPriority, Bundle result) throws RemoteException;

    void startAcknowledgedTransfer(byte[] payload, Bundle result) throws RemoteException;

    void unassign(Bundle result) throws RemoteException;

    void writeMessage(AntMessageParcel message, Bundle result) throws RemoteException;
}
