/*
 * Stand-in for the ANT Radio Service (the Android service that owns the ANT radio) and for the
 * ANT sensors in range of it. Neither can be had here. It is a local binder that serves the
 * channel provider and its channels in this process, the way AntChannelProviderCommunicatorAidl
 * and AntChannelCommunicatorAidl reach them. Each channel keeps the configuration it is sent and
 * refuses commands in the wrong state with a channel response, as the radio does. Sensors are
 * added with addSensor; tick() plays one channel period: an open channel whose channel id matches
 * a sensor (0 fields are wildcards) receives that sensor's broadcast, a searching channel that
 * matches none times out and closes, and acknowledged data sent to a sensor is kept by it.
 */
package com.dsi.ant;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.dsi.ant.channel.AdapterInfo;
import com.dsi.ant.channel.AntCommandFailureReason;
import com.dsi.ant.channel.BackgroundScanState;
import com.dsi.ant.channel.BurstState;
import com.dsi.ant.channel.Capabilities;
import com.dsi.ant.channel.ChannelNotAvailableException;
import com.dsi.ant.channel.EventBufferSettings;
import com.dsi.ant.channel.IAntAdapterEventHandler;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.dsi.ant.channel.NetworkKey;
import com.dsi.ant.channel.ipc.IAntChannelCommunicator;
import com.dsi.ant.channel.ipc.IAntChannelProviderCommunicator;
import com.dsi.ant.channel.ipc.ServiceResult;
import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelType;
import com.dsi.ant.message.ExtendedAssignment;
import com.dsi.ant.message.HighPrioritySearchTimeout;
import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.LowPrioritySearchTimeout;
import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.ipc.AntMessageParcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves channel requests in this process: acquire hands out a new Channel under the service lock
 * until channelCount channels are held, and releaseChannel marks a channel released and removes
 * it, freeing its slot. Each Channel moves through UNASSIGNED, ASSIGNED, SEARCHING and TRACKING by
 * assign, open, tick and close, and check writes the ServiceResult for every command. The service
 * tick copies the channel list under the service lock, then runs each channel's tick under that
 * channel's own lock, so sensors and channels may be added from other threads while broadcasts are
 * delivered.
 */
public class AntRadioServiceStandIn extends Binder implements IAntChannelProviderCommunicator {
    // ANT channel response and event codes
    private static final int CHANNEL_IN_WRONG_STATE = 0x15;
    private static final int CHANNEL_NOT_OPENED = 0x16;
    private static final int EVENT_RX_SEARCH_TIMEOUT = 0x01;
    private static final int EVENT_TRANSFER_TX_COMPLETED = 0x05;
    private static final int EVENT_CHANNEL_CLOSED = 0x07;

    private static final int UNASSIGNED = 0;
    private static final int ASSIGNED = 1;
    private static final int SEARCHING = 2;
    private static final int TRACKING = 3;

    /**
     * An ANT sensor in range: its channel id, the page it broadcasts, the data it was sent.
     */
    public static final class Sensor {
        public final ChannelId channelId;
        public volatile byte[] page;
        /** The strength its broadcasts arrive with, in dBm. */
        public volatile int rssiDbm;
        public final List<byte[]> received = new CopyOnWriteArrayList<>();

        Sensor(ChannelId channelId, byte[] page, int rssiDbm) {
            this.channelId = channelId;
            this.page = page;
            this.rssiDbm = rssiDbm;
        }
    }

    private final List<Sensor> sensors = new CopyOnWriteArrayList<>();
    private final List<Channel> channels = new ArrayList<>();
    private final int channelCount;

    public AntRadioServiceStandIn(int channelCount) {
        this.channelCount = channelCount;
        attachInterface(this, IAntChannelProviderCommunicator.DESCRIPTOR);
    }

    public Sensor addSensor(ChannelId channelId, byte[] page, int rssiDbm) {
        Sensor sensor = new Sensor(channelId, page, rssiDbm);
        sensors.add(sensor);
        return sensor;
    }

    /**
     * Plays one channel period on every channel.
     */
    public void tick() {
        List<Channel> current;
        synchronized (this) {
            current = new ArrayList<>(channels);
        }
        for (Channel channel : current) {
            channel.tick();
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private synchronized IAntChannelCommunicator acquire(Bundle error) {
        if (channels.size() >= channelCount) {
            error.putParcelable("error", new ChannelNotAvailableException("All channels in use"));
            return null;
        }
        Channel channel = new Channel(channels.size());
        channels.add(channel);
        return channel;
    }

    private synchronized void release(Channel channel) {
        channels.remove(channel);
    }

    /**
     * Every acquire variant ignores the network, network key, adapter and both capability filters
     * and only counts channels, whereas the real service also matches channels against the
     * required and excluded capabilities.
     */
    @Override
    public IAntChannelCommunicator acquireChannel(Context context, int predefinedNetwork, Capabilities requiredCapabilities,
            Capabilities excludedCapabilities, Bundle error) {
        return acquire(error);
    }

    @Override
    public IAntChannelCommunicator acquireChannelFromAdapter(Context context, AdapterInfo adapterInfo, int predefinedNetwork, Bundle error) {
        return acquire(error);
    }

    @Override
    public IAntChannelCommunicator acquireChannelOnPrivateNetwork(Context context, NetworkKey networkKey,
            Capabilities requiredCapabilities, Capabilities excludedCapabilities, Bundle error) {
        return acquire(error);
    }

    @Override
    public IAntChannelCommunicator acquireChannelOnPrivateNetworkFromAdapter(Context context, AdapterInfo adapterInfo,
            NetworkKey networkKey, Bundle error) {
        return acquire(error);
    }

    /**
     * Continuous scan is refused whatever the adapter in this stub, whereas the real service can
     * hand out all channels of an adapter that supports continuous scan.
     */
    @Override
    public IAntChannelCommunicator[] acquireAllChannelsForContinuousScan(Context context, AdapterInfo adapterInfo,
            int predefinedNetwork, Bundle error) {
        error.putParcelable("error", new ChannelNotAvailableException("Continuous scan is not offered"));
        return null;
    }

    @Override
    public IAntChannelCommunicator[] acquireAllChannelsForContinuousScan(Context context, AdapterInfo adapterInfo,
            NetworkKey networkKey, Bundle error) {
        error.putParcelable("error", new ChannelNotAvailableException("Continuous scan is not offered"));
        return null;
    }

    @Override
    public synchronized int getNumChannelsAvailable(Capabilities requiredCapabilities) {
        return channelCount - channels.size();
    }

    @Override
    public boolean isLegacyInterfaceInUse() {
        return false;
    }

    private final class Channel extends Binder implements IAntChannelCommunicator {
        private final int number;
        private volatile IAntChannelEventHandler handler;
        private int state = UNASSIGNED;
        private ChannelType type;
        private ChannelId searchId = new ChannelId(0, 0, 0);
        private Sensor tracked;
        private LibConfig libConfig = new LibConfig();
        private EventBufferSettings eventBuffer = EventBufferSettings.DISABLE_EVENT_BUFFER_SETTINGS;
        private boolean released;

        Channel(int number) {
            this.number = number;
            attachInterface(this, IAntChannelCommunicator.DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private boolean check(boolean allowed, int responseCode, Bundle result) {
            if (released) {
                ServiceResult.NO_CHANNEL_RESULT.writeTo(result);
                return false;
            }
            if (!allowed) {
                ServiceResult.channelResponse(responseCode).writeTo(result);
                return false;
            }
            ServiceResult.SUCCESS_RESULT.writeTo(result);
            return true;
        }

        private void event(int eventCode) {
            IAntChannelEventHandler h = handler;
            if (h != null) {
                h.onReceiveMessage(MessageFromAntType.CHANNEL_EVENT,
                        new AntMessageParcel(MessageFromAntType.CHANNEL_EVENT.getMessageId(), new byte[]{(byte) number, 0x01, (byte) eventCode}));
            }
        }

        private boolean matches(Sensor sensor) {
            ChannelId id = sensor.channelId;
            return (searchId.getDeviceNumber() == 0 || searchId.getDeviceNumber() == id.getDeviceNumber())
                    && (searchId.getDeviceType() == 0 || searchId.getDeviceType() == id.getDeviceType())
                    && (searchId.getTransmissionType() == 0 || searchId.getTransmissionType() == id.getTransmissionType());
        }

        synchronized void tick() {
            if (state == SEARCHING) {
                for (Sensor sensor : sensors) {
                    if (matches(sensor)) {
                        tracked = sensor;
                        state = TRACKING;
                        break;
                    }
                }
                if (state == SEARCHING) {
                    state = ASSIGNED;
                    event(EVENT_RX_SEARCH_TIMEOUT);
                    event(EVENT_CHANNEL_CLOSED);
                    return;
                }
            }
            if (state == TRACKING && handler != null) {
                // With channel id or RSSI output enabled, a flag byte and those fields follow the
                // payload (ANT message protocol extended data: 0x80 channel id, 0x40 RSSI as
                // measurement type 0x20 (dBm), value, threshold).
                boolean channelIdOutput = libConfig.getEnableChannelIdOutput();
                boolean rssiOutput = libConfig.getEnableRssiOutput();
                byte[] content = new byte[9 + (channelIdOutput || rssiOutput ? 1 : 0)
                        + (channelIdOutput ? 4 : 0) + (rssiOutput ? 3 : 0)];
                content[0] = (byte) number;
                System.arraycopy(tracked.page, 0, content, 1, 8);
                int offset = 10;
                if (channelIdOutput) {
                    ChannelId id = tracked.channelId;
                    content[9] |= (byte) 0x80;
                    content[offset++] = (byte) id.getDeviceNumber();
                    content[offset++] = (byte) (id.getDeviceNumber() >> 8);
                    content[offset++] = (byte) id.getDeviceType();
                    content[offset++] = (byte) id.getTransmissionType();
                }
                if (rssiOutput) {
                    content[9] |= (byte) 0x40;
                    content[offset++] = 0x20;
                    content[offset++] = (byte) tracked.rssiDbm;
                    content[offset] = 0;
                }
                handler.onReceiveMessage(MessageFromAntType.BROADCAST_DATA,
                        new AntMessageParcel(MessageFromAntType.BROADCAST_DATA.getMessageId(), content));
            }
        }

        @Override
        public synchronized void assign(ChannelType channelType, ExtendedAssignment extendedAssignment, Bundle result) {
            if (check(state == UNASSIGNED, CHANNEL_IN_WRONG_STATE, result)) {
                type = channelType;
                state = ASSIGNED;
            }
        }

        @Override
        public synchronized void unassign(Bundle result) {
            if (check(state == ASSIGNED, CHANNEL_IN_WRONG_STATE, result)) {
                state = UNASSIGNED;
            }
        }

        @Override
        public synchronized void setId(ChannelId id, Bundle result) {
            if (check(state == ASSIGNED, CHANNEL_IN_WRONG_STATE, result)) {
                searchId = id;
            }
        }

        /**
         * The period and frequency are accepted but not kept, so each tick delivers one broadcast
         * whatever period is set, whereas the real radio paces messages by the channel period.
         */
        @Override
        public synchronized void setPeriod(int period, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void setRfFrequency(int rfFrequency, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void open(Bundle result) {
            if (check(state == ASSIGNED, CHANNEL_IN_WRONG_STATE, result)) {
                state = SEARCHING;
            }
        }

        @Override
        public synchronized void close(Bundle result) {
            if (check(state == SEARCHING || state == TRACKING, CHANNEL_NOT_OPENED, result)) {
                state = ASSIGNED;
                tracked = null;
                event(EVENT_CHANNEL_CLOSED);
            }
        }

        @Override
        public synchronized AntMessageParcel requestMessage(MessageFromAntType requested, Bundle result) {
            if (requested == MessageFromAntType.CHANNEL_STATUS && check(true, 0, result)) {
                int status = state | ((type == null ? 0 : type.getRawValue()) & 0xF0);
                return new AntMessageParcel(requested.getMessageId(), new byte[]{(byte) number, (byte) status});
            }
            if (requested == MessageFromAntType.CHANNEL_ID && check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result)) {
                ChannelId id = tracked != null ? tracked.channelId : searchId;
                byte[] content = new byte[5];
                content[0] = (byte) number;
                System.arraycopy(id.getMessageContent(), 0, content, 1, 4);
                return new AntMessageParcel(requested.getMessageId(), content);
            }
            if (result.isEmpty()) {
                new ServiceResult(AntCommandFailureReason.INVALID_REQUEST).writeTo(result);
            }
            return null;
        }

        @Override
        public synchronized void startAcknowledgedTransfer(byte[] payload, Bundle result) {
            if (check(state == TRACKING, CHANNEL_NOT_OPENED, result)) {
                tracked.received.add(payload.clone());
                event(EVENT_TRANSFER_TX_COMPLETED);
            }
        }

        @Override
        public synchronized void setBroadcastData(byte[] payload, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void burstTransfer(byte[] data, Bundle result) {
            if (check(state == TRACKING, CHANNEL_NOT_OPENED, result)) {
                tracked.received.add(data.clone());
                event(EVENT_TRANSFER_TX_COMPLETED);
            }
        }

        @Override
        public void setChannelEventHandler(IAntChannelEventHandler channelEventHandler) {
            handler = channelEventHandler;
        }

        @Override
        public void clearChannelEventHandler() {
            handler = null;
        }

        /**
         * The adapter handler is dropped, so no adapter events are ever sent, whereas the real
         * service delivers adapter events to it.
         */
        @Override
        public void setAdapterEventHandler(IAntAdapterEventHandler adapterEventHandler) {
        }

        @Override
        public void clearAdapterEventHandler() {
        }

        @Override
        public synchronized void releaseChannel() {
            released = true;
            handler = null;
            release(this);
        }

        /**
         * Capabilities, background scan state and burst state are fixed values with no adapter
         * queried, whereas the real service reports the adapter's own values.
         */
        @Override
        public Capabilities getCapabilities() {
            return new Capabilities();
        }

        @Override
        public BackgroundScanState getBackgroundScanState() {
            return new BackgroundScanState(false, false);
        }

        @Override
        public BurstState getBurstState() {
            return new BurstState(false, 8 * 1024);
        }

        @Override
        public synchronized EventBufferSettings getEventBufferSettings() {
            return eventBuffer;
        }

        @Override
        public synchronized LibConfig getLibConfig() {
            return libConfig;
        }

        @Override
        public synchronized void setEventBuffer(EventBufferSettings settings, Bundle result) {
            if (check(true, 0, result)) {
                eventBuffer = settings;
            }
        }

        @Override
        public synchronized void setLibConfig(LibConfig config, Bundle result) {
            if (check(true, 0, result)) {
                libConfig = config;
            }
        }

        /**
         * Inclusion lists, exclusion lists and frequency agility are only state-checked here and
         * not kept, so they never change which sensor a search matches, unlike on the real radio.
         */
        @Override
        public synchronized void addChannelId(ChannelId id, int listIndex, Bundle result) {
            check(state == ASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void configIdList(int listSize, boolean exclude, Bundle result) {
            check(state == ASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void configureFrequencyAgility(int frequency1, int frequency2, int frequency3, Bundle result) {
            check(state == ASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void setChannelTransmitPower(int transmitPower, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void setHighPrioritySearchTimeout(HighPrioritySearchTimeout timeout, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void setLowPrioritySearchTimeout(LowPrioritySearchTimeout timeout, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void setProximityThreshold(int threshold, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void setSearchPriority(int searchPriority, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }

        @Override
        public synchronized void writeMessage(AntMessageParcel message, Bundle result) {
            check(state != UNASSIGNED, CHANNEL_IN_WRONG_STATE, result);
        }
    }
}
