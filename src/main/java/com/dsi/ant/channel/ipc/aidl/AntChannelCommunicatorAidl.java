/*
 * Wraps a binder as an IAntChannelCommunicator and passes each call, with its arguments and Bundle
 * unchanged, to the communicator that the binder yields through queryLocalInterface. The lookup
 * runs again on every call rather than being cached, so each call uses whatever interface the
 * binder holds at that moment. The class is also Parcelable: only the binder is written, and
 * CREATOR wraps whatever binder it reads, so the wrapper can travel inside a Bundle or Parcel.
 */
package com.dsi.ant.channel.ipc.aidl;

import android.os.Bundle;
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
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.dsi.ant.channel.ipc.IAntChannelCommunicator;

/**
 * A channel of the ANT radio service reached through its binder. The binder must carry an
 * IAntChannelCommunicator in this process (queryLocalInterface); the wire format of the installed
 * radio service is not part of this code, so a binder from another process is refused with a
 * RemoteException.
 */
public final class AntChannelCommunicatorAidl implements IAntChannelCommunicator, Parcelable {
    /**
     * May be null; the constructor accepts any binder without checks, and local() turns a null
     * binder into the same RemoteException as a foreign one.
     */
    private final IBinder mBinder;

    public AntChannelCommunicatorAidl(IBinder binder) {
        mBinder = binder;
    }

    /**
     * Each forwarding method calls this first. Anything other than an IAntChannelCommunicator,
     * including null from queryLocalInterface, ends in RemoteException before the command is
     * passed on.
     */
    private IAntChannelCommunicator local() throws RemoteException {
        IInterface local = mBinder == null ? null : mBinder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IAntChannelCommunicator) {
            return (IAntChannelCommunicator) local;
        }
        throw new RemoteException("ANT channel binder is not served in this process");
    }

    /**
     * Returns the stored binder even when local() would refuse it, so asBinder never throws and
     * may return null.
     */
    @Override
    public IBinder asBinder() {
        return mBinder;
    }

    /**
     * Pure delegation: the arguments and the result Bundle pass through untouched, so any
     * ServiceResult is written by the local communicator and not by this wrapper.
     */
    @Override
    public void addChannelId(ChannelId id, int listIndex, Bundle result) throws RemoteException {
        local().addChannelId(id, listIndex, result);
    }

    @Override
    public void assign(ChannelType type, ExtendedAssignment extendedAssignment, Bundle result) throws RemoteException {
        local().assign(type, extendedAssignment, result);
    }

    @Override
    public void burstTransfer(byte[] data, Bundle result) throws RemoteException {
        local().burstTransfer(data, result);
    }

    @Override
    public void clearAdapterEventHandler() throws RemoteException {
        local().clearAdapterEventHandler();
    }

    @Override
    public void clearChannelEventHandler() throws RemoteException {
        local().clearChannelEventHandler();
    }

    @Override
    public void close(Bundle result) throws RemoteException {
        local().close(result);
    }

    @Override
    public void configIdList(int listSize, boolean exclude, Bundle result) throws RemoteException {
        local().configIdList(listSize, exclude, result);
    }

    @Override
    public void configureFrequencyAgility(int frequency1, int frequency2, int frequency3, Bundle result) throws RemoteException {
        local().configureFrequencyAgility(frequency1, frequency2, frequency3, result);
    }

    @Override
    public BackgroundScanState getBackgroundScanState() throws RemoteException {
        // State queries return whatever the local communicator returns, with no copy or null check
        // here.
        return local().getBackgroundScanState();
    }

    @Override
    public BurstState getBurstState() throws RemoteException {
        return local().getBurstState();
    }

    @Override
    public Capabilities getCapabilities() throws RemoteException {
        return local().getCapabilities();
    }

    @Override
    public EventBufferSettings getEventBufferSettings() throws RemoteException {
        return local().getEventBufferSettings();
    }

    @Override
    public LibConfig getLibConfig() throws RemoteException {
        return local().getLibConfig();
    }

    @Override
    public void open(Bundle result) throws RemoteException {
        local().open(result);
    }

    /**
     * Release also goes through local(), so a channel whose binder has no local interface cannot
     * be released through this wrapper.
     */
    @Override
    public void releaseChannel() throws RemoteException {
        local().releaseChannel();
    }

    @Override
    public AntMessageParcel requestMessage(MessageFromAntType type, Bundle result) throws RemoteException {
        // The returned parcel and the filled Bundle both come from the local communicator
        // unchanged.
        return local().requestMessage(type, result);
    }

    @Override
    public void setAdapterEventHandler(IAntAdapterEventHandler handler) throws RemoteException {
        // The handler object is passed as a plain Java reference and is never parcelled, which
        // works because the call stays inside this process.
        local().setAdapterEventHandler(handler);
    }

    @Override
    public void setBroadcastData(byte[] payload, Bundle result) throws RemoteException {
        local().setBroadcastData(payload, result);
    }

    @Override
    public void setChannelEventHandler(IAntChannelEventHandler handler) throws RemoteException {
        local().setChannelEventHandler(handler);
    }

    @Override
    public void setChannelTransmitPower(int transmitPower, Bundle result) throws RemoteException {
        local().setChannelTransmitPower(transmitPower, result);
    }

    @Override
    public void setEventBuffer(EventBufferSettings settings, Bundle result) throws RemoteException {
        local().setEventBuffer(settings, result);
    }

    @Override
    public void setHighPrioritySearchTimeout(HighPrioritySearchTimeout timeout, Bundle result) throws RemoteException {
        local().setHighPrioritySearchTimeout(timeout, result);
    }

    @Override
    public void setId(ChannelId id, Bundle result) throws RemoteException {
        local().setId(id, result);
    }

    @Override
    public void setLibConfig(LibConfig libConfig, Bundle result) throws RemoteException {
        local().setLibConfig(libConfig, result);
    }

    @Override
    public void setLowPrioritySearchTimeout(LowPrioritySearchTimeout timeout, Bundle result) throws RemoteException {
        local().setLowPrioritySearchTimeout(timeout, result);
    }

    @Override
    public void setPeriod(int period, Bundle result) throws RemoteException {
        local().setPeriod(period, result);
    }

    @Override
    public void setProximityThreshold(int threshold, Bundle result) throws RemoteException {
        local().setProximityThreshold(threshold, result);
    }

    @Override
    public void setRfFrequency(int rfFrequency, Bundle result) throws RemoteException {
        local().setRfFrequency(rfFrequency, result);
    }

    @Override
    public void setSearchPriority(int searchPriority, Bundle result) throws RemoteException {
        local().setSearchPriority(searchPriority, result);
    }

    @Override
    public void startAcknowledgedTransfer(byte[] payload, Bundle result) throws RemoteException {
        local().startAcknowledgedTransfer(payload, result);
    }

    @Override
    public void unassign(Bundle result) throws RemoteException {
        local().unassign(result);
    }

    @Override
    public void writeMessage(AntMessageParcel message, Bundle result) throws RemoteException {
        local().writeMessage(message, result);
    }

    @Override
    public int describeContents() {
        // The parcel holds only a binder and no file descriptors, so there are no special contents
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the binder and ignores the flags. A null binder is written as null, and
        // CREATOR reads it back as a wrapper whose calls all fail in local().
        dest.writeStrongBinder(mBinder);
    }

    /**
     * Each unparcel makes a new wrapper, and equals is not overridden, so two wrappers of one
     * binder are not equal.
     */
    public static final Parcelable.Creator<AntChannelCommunicatorAidl> CREATOR = new Parcelable.Creator<AntChannelCommunicatorAidl>() {
        @Override
        public AntChannelCommunicatorAidl createFromParcel(Parcel in) {
            return new AntChannelCommunicatorAidl(in.readStrongBinder());
        }

        @Override
        public AntChannelCommunicatorAidl[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator expects.
            return new AntChannelCommunicatorAidl[size];
        }
    };
}
