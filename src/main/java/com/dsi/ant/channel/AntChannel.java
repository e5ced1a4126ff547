package com.dsi.ant.channel;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.dsi.ant.AntService;
import com.dsi.ant.channel.ipc.IAntChannelCommunicator;
import com.dsi.ant.channel.ipc.ServiceResult;
import com.dsi.ant.channel.ipc.aidl.AntChannelCommunicatorAidl;
import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelType;
import com.dsi.ant.message.ExtendedAssignment;
import com.dsi.ant.message.HighPrioritySearchTimeout;
import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.LowPrioritySearchTimeout;
import com.dsi.ant.message.fromant.AntMessageFromAnt;
import com.dsi.ant.message.fromant.AntVersionMessage;
import com.dsi.ant.message.fromant.CapabilitiesMessage;
import com.dsi.ant.message.fromant.ChannelIdMessage;
import com.dsi.ant.message.fromant.ChannelStatusMessage;
import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.fromhost.MessageFromHostType;
import com.dsi.ant.message.ipc.AntMessageParcel;

import android.util.Log;

/**
 * Parcelable handle to one ANT channel held by the ANT Radio Service. Each synchronous command
 * gives the communicator a fresh Bundle. The communicator writes a ServiceResult into it, and
 * checkResult turns that result into an exception. A Bundle is never reused, so one command's
 * result cannot be read for another.
 */
public final class AntChannel implements Parcelable {
    /**
     * Lowest ANT Radio Service version code that accepts setSearchPriority. Older services are
     * rejected locally before any IPC is made.
     */
    private static final int SEARCH_PRIORITY_SERVICE_VERSION_CODE = 40703;
    private static final String TAG = "AntChannel";
    /**
     * createFromParcel reads the layout that AntChannelCommunicatorAidl.writeToParcel produces, so
     * the two sides must stay in step. An unparcelled channel is always backed by an
     * AntChannelCommunicatorAidl.
     */
    public static final Parcelable.Creator<AntChannel> CREATOR = new Parcelable.Creator<AntChannel>() {
        @Override
        public AntChannel createFromParcel(Parcel in) {
            return new AntChannel(AntChannelCommunicatorAidl.CREATOR.createFromParcel(in));
        }

        @Override
        public AntChannel[] newArray(int size) {
            return new AntChannel[size];
        }
    };

    /** Wraps the app's event handler and only forwards events while channel events are allowed */
    private final ChannelEventDispatcher mChannelEventDispatcher = new ChannelEventDispatcher();

    /**
     * Written by the constructor, setChannelEventHandler and release, and read by the dispatcher
     * on whatever thread delivers events. Volatile makes a change visible to the next event
     * without locking.
     */
    private volatile boolean mAllowChannelEvents = false;

    /**
     * This single object is what the communicator holds as its channel event handler. The app's
     * handler sits behind it, so clearing mAllowChannelEvents stops delivery at once, even while
     * the remote side still has the dispatcher registered.
     */
    private final class ChannelEventDispatcher implements IAntChannelEventHandler {
        private IAntChannelEventHandler mReceivedChannelEventHandler;

        @Override
        public void onChannelDeath() {
            // Events that arrive after release or after a null setChannelEventHandler are dropped
            // here. The app handler is stored before the dispatcher is registered, so it is
            // non-null whenever an event can reach this point.
            if (isChannelEventsAllowed(AntChannel.this)) {
                mReceivedChannelEventHandler.onChannelDeath();
            }
        }

        @Override
        public void onReceiveMessage(final MessageFromAntType messageType, final AntMessageParcel antMessageParcel) {
            if (isChannelEventsAllowed(AntChannel.this)) {
                mReceivedChannelEventHandler.onReceiveMessage(messageType, antMessageParcel);
            }
        }

        public void setReceivedChannelEventHandler(IAntChannelEventHandler r) {
            mReceivedChannelEventHandler = r;
        }
    }

    public static boolean isChannelEventsAllowed(final AntChannel c) {
        return c.mAllowChannelEvents;
    }

    /**
     * Must run after the communicator call has filled the bundle. A success returns quietly. A
     * failure on a channel that no longer exists becomes DeadObjectException, which is a
     * RemoteException, so callers handle it like a lost connection. Any other failure becomes
     * AntCommandFailedException tagged with msgId, so the caller can tell which command failed.
     */
    private static void checkResult(final MessageFromHostType msgId, final Bundle bundle) throws RemoteException,
            AntCommandFailedException {
        final ServiceResult result = ServiceResult.readFrom(bundle);
        if (!result.isSuccess()) {
            if (!result.channelExists()) {
                throw new DeadObjectException();
            }
            throw new AntCommandFailedException(msgId, result);
        }
    }

    private final IAntChannelCommunicator mAntChannelCommunicator;

    /**
     * A null communicator is logged and rejected at once rather than failing on the first command.
     * Events are allowed from construction onward.
     */
    public AntChannel(final IAntChannelCommunicator ipcInterface) {
        if (null == ipcInterface) {
            Log.e(TAG, "Channel communicator provided  was null");
            throw new NullPointerException();
        }
        mAntChannelCommunicator = ipcInterface;
        mAllowChannelEvents = true;
    }

    /**
     * Requests an ANT Message from the ANT chip. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @param antMsgType the MessageFromAntType of the message that should be returned
     * @return A AntMessageFromAnt object containing the response. Must be type-casted to the appropriate sub-class as below:
     *
     * <table>
     * <tr><th>Message Type</th><th>Class</th></tr>
     * <tr><td>ANT_VERSION</td><td>{@link AntVersionMessage}</td></tr>
     * <tr><td>CAPABILITIES</td><td>{@link CapabilitiesMessage}</td></tr>
     * <tr><td>CHANNEL_ID</td><td>{@link ChannelIdMessage}</td></tr>
     * <tr><td>CHANNEL_STATUS</td><td>{@link ChannelStatusMessage}</td></tr>
     * </table>
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    private AntMessageFromAnt requestMessage(final MessageFromAntType antMsgType) throws RemoteException,
            AntCommandFailedException {
        // The returned parcel is only decoded after checkResult passes, so a failed request never
        // yields a message object. The concrete subclass follows antMsgType, and the public
        // request methods cast to match the table above.
        final Bundle b = new Bundle();
        final AntMessageParcel amp = mAntChannelCommunicator.requestMessage(antMsgType, b);
        checkResult(MessageFromHostType.REQUEST_MESSAGE, b);
        return AntMessageFromAnt.createAntMessage(amp);
    }

    /**
     * Writes the given {@link AntMessageParcel} to the stack.
     *
     * @param antMessageParcel the message parcel
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    private void writeMessage(final AntMessageParcel antMessageParcel) throws RemoteException, AntCommandFailedException {
        // Same checks as checkResult, but failures are reported as MessageFromHostType.OTHER
        // rather than a specific command type.
        final Bundle b = new Bundle();
        mAntChannelCommunicator.writeMessage(antMessageParcel, b);
        final ServiceResult result = ServiceResult.readFrom(b);
        antMessageParcel.getMessageId();
        if (!result.isSuccess()) {
            if (!result.channelExists()) {
                throw new DeadObjectException();
            }
            throw new AntCommandFailedException(MessageFromHostType.OTHER, result);
        }
    }

    /**
     * Adds a specific channel ID to the inclusion/exclusion list. This command is synchronous, waiting on the response from the
     * ANT chip.
     *
     * @param id the channel ID to add
     * @param listType to inclusion, or exclusion list
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void addIdToInclusionExclusionList(ChannelId id, final int listType) throws RemoteException,
            AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.addChannelId(id, listType, b);
        checkResult(MessageFromHostType.ADD_CHANNEL_ID_TO_LIST, b);
    }

    /**
     * Sets the channel type and network values. This command is synchronous, waiting on the response from the ANT chip.
     * <p>
     * Assigning a channel must be done before other channel configuration commands are sent.
     *
     * @param type the channel type
     * @param extendedAssignment the extended assignment options
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     * @throws UnsupportedFeatureException if fast channel initiation is requested but not supported by the installed ANT Radio
     *             Service
     */
    public void assign(final ChannelType type, ExtendedAssignment extendedAssignment) throws RemoteException, AntCommandFailedException, UnsupportedFeatureException {
        // Checked before any IPC, so a fast-initiation request never reaches a service that cannot
        // handle it.
        if (extendedAssignment.getEnableFastChannelInitiation() && !AntService.hasFastChannelInitiation())
            throw new UnsupportedFeatureException("Configuring fast channel initiation is not supported on installed version of ANT Radio Service");
        final Bundle b = new Bundle();
        mAntChannelCommunicator.assign(type, extendedAssignment, b);
        checkResult(MessageFromHostType.ASSIGN_CHANNEL, b);
    }

    /**
     * Sets the channel type with default extended assignment options. An {@link UnsupportedFeatureException} is ignored.
     *
     * @param type the channel type
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void assign(final ChannelType type) throws RemoteException, AntCommandFailedException {
        // The only UnsupportedFeatureException source is the fast channel initiation check.
        // Swallowing it lets this overload keep the narrower throws clause.
        try {
            assign(type, new ExtendedAssignment());
        } catch (UnsupportedFeatureException e) {
            // Ignored
        }
    }

    /**
     * Sends a burst on this channel.
     *
     * @param burstData the data to send; must be at least 8 bytes long
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void burstTransfer(final byte[] burstData) throws RemoteException, AntCommandFailedException {
        // Length is checked before any IPC. For example, 8 or 16 bytes go through, while 7 bytes
        // goes to Errors.throwIllegal. A null array throws NullPointerException on the length
        // read.
        if (burstData.length >= 8) {
            final Bundle b = new Bundle();
            mAntChannelCommunicator.burstTransfer(burstData, b);
            checkResult(MessageFromHostType.BURST_TRANSFER_DATA, b);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Clears the current {@link IAntAdapterEventHandler}.
     *
     * @throws RemoteException if there is a communications failure
     */
    public void clearAdapterEventHandler() throws RemoteException {
        mAntChannelCommunicator.clearAdapterEventHandler();
    }

    /**
     * Clears the current {@link IAntChannelEventHandler}.
     *
     * @throws RemoteException if there is a communications failure
     */
    public void clearChannelEventHandler() throws RemoteException {
        mAntChannelCommunicator.clearChannelEventHandler();
    }

    /**
     * Closes this channel. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    public void close() throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.close(b);
        checkResult(MessageFromHostType.CLOSE_CHANNEL, b);
    }

    /**
     * Configures frequency agility on this channel with the given three RF frequencies.
     *
     * @param frequency1 RF frequency
     * @param frequency2 RF frequency
     * @param frequency3 RF frequency
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void configureFrequencyAgility(int frequency1, int frequency2, int frequency3) throws RemoteException,
            AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.configureFrequencyAgility(frequency1, frequency2, frequency3, b);
        checkResult(MessageFromHostType.FREQUENCY_AGILITY, b);
    }

    /**
     * Configures the inclusion/exclusion list.
     *
     * @param listType can be either Inclusion, or Exclusion
     * @param enabled specifies whether to use the ID list on the channel
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void configureInclusionExclusionList(final int listType, final boolean enabled) throws RemoteException,
            AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.configIdList(listType, enabled, b);
        checkResult(MessageFromHostType.CONFIG_ID_LIST, b);
    }

    /**
     * Disables the event buffer. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void disableEventBuffer() throws RemoteException, AntCommandFailedException {
        // Goes through setEventBuffer, so the adapter-wide support check applies here as well.
        setEventBuffer(EventBufferSettings.DISABLE_EVENT_BUFFER_SETTINGS);
    }

    /**
     * Releases the channel when garbage collected. To release the channel, call {@link #release()}.
     */
    @Override
    public void finalize() throws Throwable {
        // super.finalize runs even if release throws. release swallows RemoteException and
        // IllegalStateException, so collecting a channel whose service has gone does not throw
        // from here.
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Gets all the information required for background scanning on this channel.
     *
     * @return the current BackgroundScanState settings
     * @throws RemoteException if there is a communications failure
     */
    public BackgroundScanState getBackgroundScanState() throws RemoteException {
        return mAntChannelCommunicator.getBackgroundScanState();
    }

    /**
     * Returns the current burst state and host command queue status of this channel
     *
     * @return BurstState
     * @throws RemoteException if there is a communications failure
     */
    public BurstState getBurstState() throws RemoteException {
        return mAntChannelCommunicator.getBurstState();
    }

    /**
     * Gets the capabilities of the adapter this object is connected to. This command is synchronous, waiting on the response from
     * the library.
     *
     * @return the Capabilities provided by the adapter
     * @throws RemoteException if there is a communications failure
     */
    public Capabilities getCapabilities() throws RemoteException {
        return mAntChannelCommunicator.getCapabilities();
    }

    /**
     * Requests the event buffer settings from the ANT Radio Service.
     *
     * @return EventBufferSettings containing the current event buffer settings
     * @throws RemoteException if there is a communications failure
     */
    public EventBufferSettings getEventBufferSettings() throws RemoteException {
        return mAntChannelCommunicator.getEventBufferSettings();
    }

    /**
     * Requests the LibConfig object currently set for this channel.
     *
     * @return the current LibConfig settings
     * @throws RemoteException if there is a communications failure
     */
    public LibConfig getLibConfig() throws RemoteException {
        return mAntChannelCommunicator.getLibConfig();
    }

    /**
     * Opens this channel. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    public void open() throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.open(b);
        checkResult(MessageFromHostType.OPEN_CHANNEL, b);
    }

    /**
     * Requests information about this ANT chip and the library version.
     *
     * @return the AntVersionMessage object containing the response from the ANT chip
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public AntVersionMessage requestAntVersion() throws RemoteException, AntCommandFailedException {
        return (AntVersionMessage) requestMessage(MessageFromAntType.ANT_VERSION);
    }

    /**
     * Requests the capabilities of the adapter from the ANT stack.
     *
     * @return the CapabilitiesMessage object containing the response from the ANT chip
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public CapabilitiesMessage requestCapabilities() throws RemoteException, AntCommandFailedException {
        return (CapabilitiesMessage) requestMessage(MessageFromAntType.CAPABILITIES);
    }

    /**
     * Requests the channel ID of the channel. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @return the ChannelIdMessage object containing the response from the ANT chip
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public ChannelIdMessage requestChannelId() throws RemoteException, AntCommandFailedException {
        return (ChannelIdMessage) requestMessage(MessageFromAntType.CHANNEL_ID);
    }

    /**
     * Requests the status of a channel. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @return the ChannelStatusMessage object containing the response from the ANT chip
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public ChannelStatusMessage requestChannelStatus() throws RemoteException, AntCommandFailedException {
        return (ChannelStatusMessage) requestMessage(MessageFromAntType.CHANNEL_STATUS);
    }

    /**
     * Sets the {@link IAntAdapterEventHandler} to handle adapter events. A null handler clears the current one.
     *
     * @param handler to handle the provided messages
     * @throws RemoteException if there is a communications failure
     */
    public void setAdapterEventHandler(IAntAdapterEventHandler handler) throws RemoteException {
        // A null handler is routed to the clear call instead of being passed to the communicator.
        if (null == handler){
            clearAdapterEventHandler();
        } else {
            mAntChannelCommunicator.setAdapterEventHandler(handler);
        }
    }

    /**
     * Sets all the adapter-wide settings. This command is synchronous, waiting on the response from the ANT chip.
     * <p>
     * Fails with an invalid request if the installed ANT Radio Service has no adapter-wide configuration support.
     *
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setAdapterWideLibConfig(final LibConfig adapterWideFields) throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        // Without adapter-wide support, a locally built INVALID_REQUEST result is written into the
        // bundle. The failure then goes through checkResult exactly like a reply from the service.
        if (AntService.hasAdapterWideConfigurationSupport()) {
            mAntChannelCommunicator.setLibConfig(adapterWideFields, b);
        } else {
            ServiceResult er = new ServiceResult(AntCommandFailureReason.INVALID_REQUEST);
            er.writeTo(b);
        }
        checkResult(MessageFromHostType.LIB_CONFIG, b);
    }

    /**
     * Sets the broadcast data sent on the channel. The result of the command is not checked.
     *
     * @param channelPayload the data to broadcast; must be exactly 8 bytes long
     * @throws RemoteException if there is a communications failure
     */
    public void setBroadcastData(final byte[] channelPayload) throws RemoteException {
        // Exactly 8 bytes: 7 or 9 are both rejected before any IPC. The bundle is filled by the
        // call but not read afterwards.
        if (channelPayload.length == 8) {
            final Bundle b = new Bundle();
            mAntChannelCommunicator.setBroadcastData(channelPayload, b);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Sets the {@link IAntChannelEventHandler} to handle all ANT messages received on the channel. A null callback clears the
     * current one.
     *
     * @param callback for receiving on-channel messages
     * @throws RemoteException if there is a communications failure
     */
    public void setChannelEventHandler(IAntChannelEventHandler callback) throws RemoteException {
        // The app handler is stored before the dispatcher is registered, so the first event
        // already has a target. When clearing, the flag drops first, so events that arrive during
        // the clear IPC are discarded.
        if (null != callback) {
            mChannelEventDispatcher.setReceivedChannelEventHandler(callback);
            mAntChannelCommunicator.setChannelEventHandler(mChannelEventDispatcher);
            mAllowChannelEvents = true;
        } else {
            mAllowChannelEvents = false;
            clearChannelEventHandler();
        }
    }

    /**
     * Sets the channel ID. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @param mChannelId the channel ID to set
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setChannelId(final ChannelId mChannelId) throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.setId(mChannelId, b);
        checkResult(MessageFromHostType.CHANNEL_ID, b);
    }

    /**
     * Sets the Event Buffering Configuration.
     * <p>
     * Fails with an invalid request if the installed ANT Radio Service has no adapter-wide configuration support.
     *
     * @param eventBuffer is the desired configuration.
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    public void setEventBuffer(EventBufferSettings eventBuffer) throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        if (AntService.hasAdapterWideConfigurationSupport()) {
            mAntChannelCommunicator.setEventBuffer(eventBuffer, b);
        } else {
            ServiceResult er = new ServiceResult(AntCommandFailureReason.INVALID_REQUEST);
            er.writeTo(b);
        }
        checkResult(MessageFromHostType.CONFIGURE_EVENT_BUFFER, b);
    }

    /**
     * Configures the event buffer to the default settings
     */
    public void setEventBufferToDefault() throws RemoteException, AntCommandFailedException {
        setEventBuffer(EventBufferSettings.DEFAULT_EVENT_BUFFER_SETTINGS);
    }

    /**
     * Sets the channel period. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @param channelPeriod the channel period
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setPeriod(final int channelPeriod) throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.setPeriod(channelPeriod, b);
        checkResult(MessageFromHostType.CHANNEL_PERIOD, b);
    }

    /**
     * Sets the channel proximity search (proximity pairing) threshold.
     *
     * @param proximityThreshold the proximity threshold
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setProximityThreshold(final int proximityThreshold) throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.setProximityThreshold(proximityThreshold, b);
        checkResult(MessageFromHostType.PROXIMITY_SEARCH, b);
    }

    /**
     * Sets the channel RF frequency. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @param rfFrequency the RF frequency
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setRfFrequency(final int rfFrequency) throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.setRfFrequency(rfFrequency, b);
        checkResult(MessageFromHostType.CHANNEL_RF_FREQUENCY, b);
    }

    /**
     * Sets the channel search priority. This command is synchronous, waiting on the response from the ANT chip.
     * <p>
     * Requires version {@value #SEARCH_PRIORITY_SERVICE_VERSION_CODE} or greater of the ANT Radio Service to be installed.
     *
     * @param searchPriority the search priority
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     * @throws UnsupportedFeatureException if the installed ANT Radio Service is older than the required version
     */
    public void setSearchPriority(final int searchPriority) throws RemoteException, AntCommandFailedException, UnsupportedFeatureException {
        // Checked before any IPC. For example, an installed version code of 40702 throws, while
        // 40703 or higher proceeds.
        if (AntService.getVersionCode(null) < SEARCH_PRIORITY_SERVICE_VERSION_CODE)
            throw new UnsupportedFeatureException("Configuring search priority is not supported on installed version of ANT Radio Service");
        final Bundle b = new Bundle();
        mAntChannelCommunicator.setSearchPriority(searchPriority, b);
        checkResult(MessageFromHostType.CHANNEL_SEARCH_PRIORITY, b);
    }

    /**
     * Sets the low priority search timeout and disables the high priority search timeout.
     * Use {@link #setSearchTimeout(LowPrioritySearchTimeout, HighPrioritySearchTimeout)} to set both.
     *
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setSearchTimeout(final LowPrioritySearchTimeout lowPriorityTimeout) throws RemoteException, AntCommandFailedException {
        // Sends HighPrioritySearchTimeout.DISABLED, so the channel's existing high-priority
        // timeout is replaced, not kept.
        setSearchTimeout(lowPriorityTimeout, HighPrioritySearchTimeout.DISABLED);
    }

    /**
     * Sets the low and high priority search timeouts.
     *
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void setSearchTimeout(final LowPrioritySearchTimeout lowPriorityTimeout, final HighPrioritySearchTimeout highPriorityTimeout) throws RemoteException, AntCommandFailedException {
        {
            // These are two separate commands, each with its own result. If the low-priority one
            // fails, the exception leaves before the high-priority one is sent. The channel can
            // then hold the new low timeout alongside its old high timeout.
            final Bundle b = new Bundle();
            mAntChannelCommunicator.setLowPrioritySearchTimeout(lowPriorityTimeout, b);
            checkResult(MessageFromHostType.LOW_PRIORITY_SEARCH_TIMEOUT, b);
        }
        {
            final Bundle b = new Bundle();
            mAntChannelCommunicator.setHighPrioritySearchTimeout(highPriorityTimeout, b);
            checkResult(MessageFromHostType.SEARCH_TIMEOUT, b);
        }
    }

    /**
     * Sets the channel transmit power configuration.
     *
     * @param transmitPower transmission power configuration
     * @throws RemoteException if there is a communications failure
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     */
    public void setTransmitPower(int transmitPower) throws RemoteException, AntCommandFailedException{
        final Bundle b = new Bundle();
        mAntChannelCommunicator.setChannelTransmitPower(transmitPower, b);
        checkResult(MessageFromHostType.SET_CHANNEL_TRANSMIT_POWER, b);
    }

    /**
     * Sends an acknowledged data packet on this channel.
     *
     * @param ackData the data to send; must be exactly 8 bytes long
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void startSendAcknowledgedData(final byte[] ackData) throws RemoteException, AntCommandFailedException {
        // Exactly 8 bytes, checked before any IPC; any other length goes to Errors.throwIllegal.
        if (ackData.length == 8) {
            final Bundle b = new Bundle();
            mAntChannelCommunicator.startAcknowledgedTransfer(ackData, b);
            checkResult(MessageFromHostType.ACKNOWLEDGED_DATA, b);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Unassigns this channel. This command is synchronous, waiting on the response from the ANT chip.
     *
     * @throws AntCommandFailedException if the ANT chip responds to the request with an error
     * @throws RemoteException if there is a communications failure
     */
    public void unassign() throws RemoteException, AntCommandFailedException {
        final Bundle b = new Bundle();
        mAntChannelCommunicator.unassign(b);
        checkResult(MessageFromHostType.UNASSIGN_CHANNEL, b);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only an AntChannelCommunicatorAidl knows how to write itself into a parcel, and CREATOR
        // reads back that same form.
        if(mAntChannelCommunicator instanceof AntChannelCommunicatorAidl) {
            ((AntChannelCommunicatorAidl)mAntChannelCommunicator).writeToParcel(dest, flags);
        }
    }

    public void release() {
        try {
            // The flag drops before the release IPC, so the dispatcher stops forwarding even if
            // the IPC throws. Both exceptions are swallowed so this can run from finalize without
            // failing.
            mAllowChannelEvents = false;
            mAntChannelCommunicator.releaseChannel();
        } catch (RemoteException e) {
            // Ignored
        } catch (IllegalStateException e) {
            // Ignored
        }
    }
}
