/*
 * Drives a Bluetooth LE display device over two control-point characteristics. Settings, page
 * switching and sound requests go to the display control point; configuration loads and element
 * updates go to the data-transfer control point. A load runs through a state machine in
 * handleEvent, which is fed by loadConfig, by processPacket when transfer responses arrive, and by
 * a one-second poller that enforces per-state timeouts. Element values and page visibility changes
 * are queued per page and sent in small packets by a 200 ms poller, which serves the page on
 * screen first. All mutable state lives in one MustLock object that is also the monitor for the
 * synchronized blocks, and listener callbacks are posted to a handler rather than run under that
 * lock.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.display.DisplayButtonPosition;
import com.ralrevio.common.display.DisplayConfiguration;
import com.ralrevio.common.display.DisplayElement;
import com.ralrevio.common.display.DisplayElementString;
import com.ralrevio.common.display.DisplayObject;
import com.ralrevio.common.display.DisplayPage;
import com.ralrevio.common.display.DisplayUpdateType;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Rflkt;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;
import com.ralrevio.connector.data.BTLEDataStream;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_DisplayStatePacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_AutoPageScrollPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_BacklightPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_ColorInvertedPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_ConfigVersionsPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayDateFormat;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayDayOfWeek;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayTimeFormat;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayWatchFaceStyle;
import com.ralrevio.connector.packets.dcp.response.DCPR_DatePacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_NotificationDisplayPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_PageIndexPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_PlaySoundPacket;
import com.ralrevio.connector.packets.dcp.response.DCPR_SleepOnDisconnectPacket;
import com.ralrevio.connector.packets.dtcp.response.DTCPR_ConfigHashPacket;
import com.ralrevio.connector.packets.dtcp.response.DTCPR_EndTransferPacket;
import com.ralrevio.connector.packets.dtcp.response.DTCPR_InitDataTransferPacket;
import com.ralrevio.connector.packets.general.DeviceNamePacket;
import com.ralrevio.connector.util.log.GoogleAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.UnexpectedCaseHandler;
import unnamed.ErrorReporter;
import unnamed.EnumChecks;

public class RFLKT_Helper extends ControlPointHelper implements Rflkt {

    private static final Logger LOG = new Logger("RFLKT_Helper");

    /**
     * Token passed to both requestExclusiveMode and releaseExclusiveMode. The two must match so
     * that the release in goto_READY ends the claim made when a load starts.
     */
    private static final String EXCLUSIVE_MODE_ID = "RFLKT_Helper";

    /**
     * Payload bytes per transfer packet. Element-update and page-hidden packets pack their items
     * into this minus one (17 bytes), so an element packet with its three-byte header reaches
     * exactly 20 bytes.
     */
    private static final int WF_DT_MAX_PACKET_PAYLOAD = 18;

    /**
     * Adds the two header bytes of a data packet (identifier and sequence number) to the 18-byte
     * payload, giving 20-byte packets.
     */
    private static final int WF_DT_MAX_PACKET_SIZE = WF_DT_MAX_PACKET_PAYLOAD + 2;

    /**
     * Each timeout is compared with the state machine poller's elapsed count, which setState
     * restarts on every state change. Only SENDING_DATA also restarts it for each acknowledged
     * packet, so the hash timeout covers all hash chunks together.
     */
    private static final long HASH_PACKET_TIMOUT_MS = 10000L;

    private static final long INIT_TRANSFER_TIMOUT_MS = 10000L;

    private static final long DATA_PACKET_TIMOUT_MS = 10000L;

    private static final long END_TRANSFER_TIMOUT_MS = 10000L;

    /**
     * Inputs to the load state machine. The two user events come from loadConfig, the four
     * response events from processPacket, and timer_tick from mStateMachinePoller.
     */
    public enum Event {
        user_load_config, user_delete_config, config_hash_rsp_rcvd, init_transfer_rsp_rcvd, data_packet_rsp_rcvd, end_transfer_rsp_rcvd, timer_tick
    }

    /**
     * READY is the only state that acts on user_load_config and user_delete_config; the others
     * answer LOAD_ALREADY_IN_PROGRESS. A fully accepted hash goes from SENDING_HASH straight back
     * to READY; otherwise the load runs through WAIT_INIT_TRANSFER_RSP, SENDING_DATA and
     * WAIT_END_TRANSFER_RSP.
     */
    public enum State {
        READY, SENDING_HASH, WAIT_INIT_TRANSFER_RSP, SENDING_DATA, WAIT_END_TRANSFER_RSP
    }

    private static Logger getLogger() {
        return LOG;
    }

    /**
     * Fixed at construction to the display and data-transfer control points; every write in this
     * class targets one of these two.
     */
    private final BTLECharacteristic.Type dcpCh;
    private final BTLECharacteristic.Type dtcpCh;
    
    private final Context mContext;

    /**
     * Copy-on-write set, so posted callbacks can iterate while listeners are added or removed on
     * other threads. Adding the same listener twice has no effect.
     */
    private final CopyOnWriteArraySet<Rflkt.Listener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Holds the mutable shared state and serves as the monitor for the synchronized blocks. Java
     * monitors are reentrant, so handlers that already hold it can call getState, encodeDataPacket
     * or goto_READY without deadlock.
     */
    private final MustLock lock = new MustLock();

    /**
     * Ticks once per second while a load is in progress. setState stops it on entering READY and
     * restarts it on entering any other state, so the elapsed count each handler reads measures
     * time spent in the current state.
     */
    private final RunPoller mStateMachinePoller = RunPoller.main(1000, "RFLKT_Helper.SM",
            new Runnable() {
                @Override
                public void run() {
                    handleEvent(Event.timer_tick);
                }
            });

    /**
     * Each 200 ms tick sends at most one element-update packet. Only if no page has queued element
     * items does it send at most one page-hidden packet, so element updates take priority. The
     * poller stops itself once both are empty, and setProperty or setPageHiddenProperty start it
     * again.
     */
    private final RunPoller mUpdateElementPoller = RunPoller.main(200, "RFLKT_Helper.UpdateElement",
            new Runnable() {
                public void run() {
                    if (!sendNextPacketForPageQueue()) {
                        if (!checkSendPageUpdates()) { 
                            getLogger().v("onPoll no more element updates. Stop polling");
                            mUpdateElementPoller.stop();
                        }
                    }
                }
            });

    /**
     * Used only for products without device-side auto scroll. sendSetAutoPageScrollDelay sets its
     * period to the requested delay, and each tick advances to the next visible page.
     */
    private final RunPoller mAutoScrollPoller = RunPoller.main(1000, "RFLKT_Helper.AutoScroll",
            new Runnable() {
                @Override
                public void run() {
                    sendShowNextPage();
                }
            });

    /**
     * Both characteristics must be the display and data-transfer control points. If
     * EnumChecks.unexpectedConstant returns, throw null raises a NullPointerException, so
     * construction still aborts.
     */
    public RFLKT_Helper(ControlPointHelper.Observer observer, BTLECharacteristic.Type dcpCharacteristic, BTLECharacteristic.Type dtcpCharacteristic, Context context) {
        // The parent constructor receives only the display control point; the data-transfer
        // characteristic is kept in dtcpCh alone.
        super(observer, dcpCharacteristic);

        if (!dcpCharacteristic.equals(BTLECharacteristic.Type.DISPLAY_CONTROL_POINT)) {
            EnumChecks.unexpectedConstant(dcpCharacteristic, "Unexpected characteristic ");
            throw null;
        } else {
            this.dcpCh = dcpCharacteristic;
        }

        if (!dtcpCharacteristic.equals(BTLECharacteristic.Type.DATA_TRANSFER_CONTROL_POINT)) {
            EnumChecks.unexpectedConstant(dtcpCharacteristic, "Unexpected characteristic ");
            throw null;
        } else {
            this.dtcpCh = dtcpCharacteristic;
        }

        this.mContext = context;
        
        // Buttons are set up from the product type known at this point. processPacket calls
        // initButtons again when a device name arrives, but that call only has an effect if this
        // one left the map empty.
        initButtons(observer.getProductType());

        // lock.state already starts as READY, so this call changes nothing and does not touch the
        // state machine poller.
        setState(State.READY);
    }

    /**
     * Builds the next transfer packet into output and advances the LoadHelper offsets. Example
     * with a 16-byte hash and 40 data bytes: packet one carries the 16 hash bytes and 2 data
     * bytes, packets two and three carry 18 data bytes each, packet four carries 2, and the fifth
     * call yields the end-transfer packet carrying the data CRC.
     */
    private Packet.Type encodeDataPacket(ByteBuffer output) {
        synchronized (lock) {
            byte[] data = lock.loadHelper.data;
            byte[] hash = lock.loadHelper.hash;

            final ByteBuffer packetBuffer = ByteBuffer.allocate(WF_DT_MAX_PACKET_SIZE);

            final Packet.Type packetType;

            // bytesLeft counts only data bytes, and the hash rides in front of the data. An empty
            // data array therefore goes straight to the end-transfer packet without resending the
            // hash.
            int bytesLeft = data.length - lock.loadHelper.dataOffset;

            if (bytesLeft > 0) {
                getLogger().d("encodeDataPacket. bytesLeft=" + bytesLeft);
                packetType = Packet.Type.DTCPR_DataPacket;
                // Both offsets are zero only for the first packet after the hash-mismatch reset,
                // so every transfer numbers its packets from 0.
                if (lock.loadHelper.dataOffset == 0 && lock.loadHelper.hashOffset == 0) {
                    lock.loadHelper.packetSequence = 0; // start of transfer
                }
                // Data Packet
                packetBuffer.put((byte) 0x05); // pktID
                // The sequence is cast to a byte, so it wraps after 255: the 257th packet carries
                // 0 again.
                packetBuffer.put((byte) lock.loadHelper.packetSequence++); // pktSeq

                if (lock.loadHelper.hashOffset < hash.length) {
                    getLogger().d("encode hash packet");
                    int bytesHashLeft = hash.length - lock.loadHelper.hashOffset;
                    int bytesHashToWrite = Math.min(WF_DT_MAX_PACKET_PAYLOAD, bytesHashLeft);
                    for (int i = 0; i < bytesHashToWrite; i++) {
                        packetBuffer.put(hash[lock.loadHelper.hashOffset + i]);
                    }
                    lock.loadHelper.hashOffset += bytesHashToWrite;
                }

                // Whatever space the hash left is filled with data. If an 18-byte hash chunk
                // filled the payload, this packet carries no data.
                int bytesSpaceAvailable = packetBuffer.remaining();
                if (bytesSpaceAvailable > 0) {
                    int bytesToWrite = Math.min(bytesSpaceAvailable, bytesLeft);
                    for (int i = 0; i < bytesToWrite; i++) {
                        packetBuffer.put(data[lock.loadHelper.dataOffset + i]);
                    }
                    lock.loadHelper.dataOffset += bytesToWrite;
                }
            } else {
                getLogger().d("encodeDataPacket no bytes left");
                // End of Transfer Packet
                packetType = Packet.Type.DTCPR_EndTransferPacket;
                // The end request is written straight into output. The local packetBuffer stays at
                // position 0, so the copy loop below adds nothing in this case.
                byte[] endOfTransferPacket = DTCPR_EndTransferPacket.encodeRequest(lock.loadHelper.dataCrc);
                for (byte b : endOfTransferPacket) {
                    output.put(b);
                }
            }

            // Copies only the bytes written so far (index 0 up to position), not the whole backing
            // array.
            if (packetBuffer.hasArray()) {
                for (int i = 0, len = packetBuffer.position(); i < len; i++) {
                    output.put(packetBuffer.get(i));
                }
            }

            return packetType;
        }
    }

    private State getState() {
        synchronized (lock) {
            return lock.state;
        }
    }

    /**
     * Ends a load from any non-READY state. It drops the LoadHelper, so isLoading turns false and
     * progress reads -1; records and reports the result; stops the state machine poller through
     * setState; and releases the exclusive claim. Callers hold the lock; listener callbacks are
     * only posted, so no listener code runs inside this call.
     */
    private void goto_READY(LoadConfigResult result, String reason) {
        getLogger().de(result.success(), "goto_READY", result, reason);
        synchronized (lock) {
            lock.loadHelper = null;
        }
        notifyLoadComplete(result);
        setState(State.READY);
        getLogger().i("releaseExclusiveMode");
        releaseExclusiveMode(EXCLUSIVE_MODE_ID);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // Event Handlers
    // //////////////////////////////////////////////////////////////////////////////////////////////

    private LoadConfigResult handleEvent_READY(Event event,
            Object[] data) {
        // Handles events while no load is running. user_delete_config clears the local
        // configuration, writes a single 0x0C byte to the data-transfer point and returns the
        // write outcome. user_load_config starts a load and returns SUCCESS once the first hash
        // chunk is queued; the final outcome reaches listeners later through notifyLoadComplete.
        // Ticks and transfer responses are stray here and return null.
        synchronized (lock) {
            switch (event) {
                case timer_tick:
                    getLogger().e("Unexpected event", event, "in state", getState());
                    return null;

                case user_delete_config:
                    // Local state is cleared before the write, so even a CONNECTION_ERROR result
                    // leaves no configuration on this side.
                    lock.displayConfiguration = null;
                    lock.pageQueues.clear();
                    lock.loadHelper = null;

                    BTLEQueueResult result = executeWriteCommand(dtcpCh,
                            (byte) 0x0C, Packet.Type.DTCP_DeleteConfigPacket);
                    return result.success() ? Rflkt.LoadConfigResult.SUCCESS
                            : Rflkt.LoadConfigResult.CONNECTION_ERROR;

                case init_transfer_rsp_rcvd:
                case data_packet_rsp_rcvd:
                case end_transfer_rsp_rcvd:
                case config_hash_rsp_rcvd:
                    getLogger().e("Unexpected event", event, "in state", getState());
                    return null;

                case user_load_config:
                    // The configuration and its page queues are installed before version lookup,
                    // encoding and the exclusive request, so they stay in place even when this
                    // event returns BUSY or CONFIG_ERROR. loadConfig sends null to
                    // user_delete_config, so a null here can only come from a direct handleEvent
                    // call.
                    DisplayConfiguration displayCfg = (DisplayConfiguration) data[0];
                    lock.displayConfiguration = displayCfg;
                    if (displayCfg == null) {
                        throw new AssertionError();
                    }
                    lock.pageQueues.clear();
                    // Each new PageQueue starts with its non-constant string items queued. Loading
                    // does not start the update poller, so these are sent when the poller next
                    // runs or when sendSetPageIndex flushes that page.
                    for (DisplayPage page : lock.displayConfiguration.getPages()) {
                        lock.pageQueues.add(new PageQueue(page));
                    }
                    // Uses the versions the device reported after sendGetConfigVersions in
                    // onDeviceConnected. If none have arrived, configVersions is null and
                    // preferredVersion falls back to the product type.
                    int version = preferredVersion(lock.configVersions, getObserver().getProductType());
                    final byte[] displayCfgData;
                    try {
                        displayCfgData = lock.displayConfiguration.binaryRepresentationForVersion(version);
                        // The hash is sent first, chunk by chunk. The data itself is transferred
                        // only if the device answers a hash chunk unsuccessfully.
                        final byte[] displayCfgHash = BTLEDataStream.computeHash(displayCfgData);
                        lock.loadHelper = new LoadHelper(displayCfgData, displayCfgHash);

                        final boolean exclusiveModeRequestOK;
                        if (getObserver().getProductType() == ProductType.TIMEX_M054) {
                            // The connection control point is also taken exclusively for this product
                            exclusiveModeRequestOK = requestExclusiveMode(EXCLUSIVE_MODE_ID,
                                    BTLECharacteristic.Type.DATA_TRANSFER_CONTROL_POINT,
                                    BTLECharacteristic.Type.DISPLAY_CONTROL_POINT,
                                    BTLECharacteristic.Type.WAHOO_CONNECTION_CONTROL_POINT);
                        } else {
                            exclusiveModeRequestOK = requestExclusiveMode(EXCLUSIVE_MODE_ID,
                                    BTLECharacteristic.Type.DATA_TRANSFER_CONTROL_POINT,
                                    BTLECharacteristic.Type.DISPLAY_CONTROL_POINT);
                        }
                        // On refusal the LoadHelper is dropped, so isLoading stays false and the
                        // state remains READY.
                        if (!exclusiveModeRequestOK) {
                            getLogger().e("requestExclusiveMode FAILED");
                            lock.loadHelper = null;
                            return Rflkt.LoadConfigResult.BUSY;
                        } else {
                            getLogger().i("requestExclusiveMode OK");
                        }

                        // The lock is held through the write and setState, so a response handled
                        // on another thread blocks in getState and then sees SENDING_HASH rather
                        // than READY. The write result is not checked; a lost chunk ends in the 10
                        // s hash timeout.
                        sendNextHashPacket();
                        setState(State.SENDING_HASH);

                        return Rflkt.LoadConfigResult.SUCCESS;
                    } catch (Exception ex) {
                        getLogger().e(ex.getMessage());
                        ex.printStackTrace();
                        return Rflkt.LoadConfigResult.CONFIG_ERROR;
                    }
            }
            // Every current Event constant returns inside the switch. This throw satisfies the
            // compiler and catches constants added later.
            throw new AssertionError("Unexpected enum constant " + event);
        }
    }

    /**
     * Waits for the device to accept the full transfer announced after a hash mismatch. A
     * successful response triggers the first data packet. Since encodeDataPacket produces the end
     * packet only when no data remains, a false result here would mean the configuration encoded
     * to zero bytes, and that is treated as an assertion failure.
     */
    private LoadConfigResult handleEvent_WAIT_INIT_TRANSFER_RSP(Event event,
            Object[] data) {
        synchronized (lock) {
            switch (event) {
                case config_hash_rsp_rcvd:
                case data_packet_rsp_rcvd:
                case end_transfer_rsp_rcvd:
                    getLogger().e("Unexpected event", event, "in state", getState());
                    return null;

                case timer_tick:
                    // The count runs from the restart setState made on entering this state. The
                    // Still line is logged when the count is an exact multiple of 5000, and the
                    // load times out once it reaches 10000.
                    long pollTime = mStateMachinePoller.getPollCountMs();
                    if (pollTime % 5000 == 0) {
                        getLogger().i("Still ", getState());
                    }
                    if (pollTime >= INIT_TRANSFER_TIMOUT_MS) {
                        goto_READY(Rflkt.LoadConfigResult.TIMEOUT, "init transfer response timout");
                    }
                    return null;

                case user_delete_config:
                case user_load_config:
                    return Rflkt.LoadConfigResult.LOAD_ALREADY_IN_PROGRESS;

                case init_transfer_rsp_rcvd:
                    DTCPR_InitDataTransferPacket rsp = (DTCPR_InitDataTransferPacket) data[0];
                    if (rsp.successful()) {
                        // Three-valued result: true when a data packet was sent, false when the
                        // end packet was sent, null when the write failed.
                        Boolean okIfDataPacket = sendNextDataPacket();
                        if (okIfDataPacket == null) {
                            goto_READY(Rflkt.LoadConfigResult.CONNECTION_ERROR,
                                    "sendNextDataPacket FAILED");
                        } else if (okIfDataPacket) {
                            setState(State.SENDING_DATA);
                        } else {
                            throw new AssertionError("Only data packet should have been sent");
                        }
                        return null;
                    } else {
                        goto_READY(Rflkt.LoadConfigResult.DEVICE_ERROR,
                                "DTCPR_InitDataTransferPacket FAILED");
                        return null;
                    }
            }
            throw new AssertionError("Unexpected enum constant " + event);
        }
    }

    /**
     * Sends one packet per acknowledgement. While data packets keep going out, the poller is
     * restarted by hand, because setState does nothing when the state stays SENDING_DATA; this
     * makes the 10 s timeout apply to each packet rather than to the whole transfer. Once
     * sendNextDataPacket reports the end packet, the machine waits for its response.
     */
    private LoadConfigResult handleEvent_SENDING_DATA(Event event) {
        synchronized (lock) {
            switch (event) {
                case config_hash_rsp_rcvd:
                case init_transfer_rsp_rcvd:
                case end_transfer_rsp_rcvd:
                    getLogger().e("Unexpected event", event, "in state", getState());
                    return null;

                case timer_tick:
                    long pollTime = mStateMachinePoller.getPollCountMs();
                    if (pollTime % 5000 == 0) {
                        getLogger().i("Still ", getState());
                    }
                    if (pollTime >= DATA_PACKET_TIMOUT_MS) {
                        goto_READY(Rflkt.LoadConfigResult.TIMEOUT, "data packet response timout");
                    }
                    return null;

                case user_delete_config:
                case user_load_config:
                    return LoadConfigResult.LOAD_ALREADY_IN_PROGRESS;

                case data_packet_rsp_rcvd:
                    Boolean okIfDataPacket = sendNextDataPacket();
                    if (okIfDataPacket == null) {
                        goto_READY(Rflkt.LoadConfigResult.CONNECTION_ERROR,
                                "sendNextDataPacket FAILED");
                    } else if (okIfDataPacket) {
                        mStateMachinePoller.restart();
                    } else {
                        setState(State.WAIT_END_TRANSFER_RSP);
                    }
                    return null;
            }

            throw new AssertionError("Unexpected enum constant " + event);
        }
    }

    /**
     * Sends the hash in 16-byte chunks, one per successful response. When every chunk has been
     * answered successfully, the load finishes as SUCCESS ("Hash check match") without any data
     * transfer. Any unsuccessful answer abandons the hash and announces a full transfer. No
     * restart happens between chunks, so one 10 s timeout covers the whole hash phase.
     */
    private LoadConfigResult handleEvent_SENDING_HASH(Event event,
            Object[] data) {
        synchronized (lock) {
            switch (event) {
                case init_transfer_rsp_rcvd:
                case data_packet_rsp_rcvd:
                case end_transfer_rsp_rcvd:
                    getLogger().e("Unexpected event", event, "in state", getState());
                    return null;

                case timer_tick:
                    long pollTime = mStateMachinePoller.getPollCountMs();
                    if (pollTime % 5000 == 0) {
                        getLogger().i("Still ", getState());
                    }
                    if (pollTime >= HASH_PACKET_TIMOUT_MS) {
                        goto_READY(Rflkt.LoadConfigResult.TIMEOUT, "hash packet response timout");
                    }
                    return null;

                case user_delete_config:
                case user_load_config:
                    return LoadConfigResult.LOAD_ALREADY_IN_PROGRESS;

                case config_hash_rsp_rcvd:
                    DTCPR_ConfigHashPacket rspPacket = (DTCPR_ConfigHashPacket) data[0];

                    if (rspPacket.successful()) {
                        getLogger().d("DTCPR_ConfigHashPacket OK");
                        // hashOffset equals hash.length only after the last chunk was sent, so
                        // this response answers the final chunk.
                        if (lock.loadHelper.hashOffset == lock.loadHelper.hash.length) {
                            goto_READY(LoadConfigResult.SUCCESS, "Hash check match");
                            // These two display-point writes are issued after goto_READY, that is,
                            // after exclusive mode has been released.
                            sendGetPageIndex();
                            sendSetSleepOnDisconnect(false);
                            return null;
                        } else {
                            sendNextHashPacket();
                            return null;
                        }
                    } else {
                        getLogger().d("DTCPR_ConfigHashPacket NOK");
                        // The offsets are reset so that encodeDataPacket resends the whole hash in
                        // front of the data and numbers packets from 0.
                        lock.loadHelper.dataOffset = 0;
                        lock.loadHelper.hashOffset = 0;
                        byte[] packet = DTCPR_InitDataTransferPacket
                                .encodeRequest(lock.loadHelper.data);
                        // The init request is built from the encoded data. Its write result is not
                        // checked, so a failed write shows up only as the init-transfer timeout.
                        executeWriteCommand(dtcpCh, packet, Packet.Type.DTCPR_InitDataTransferPacket);
                        setState(State.WAIT_INIT_TRANSFER_RSP);
                        return null;
                    }
            }
            throw new AssertionError("Unexpected enum constant " + event);
        }
    }

    /**
     * Final step of a transfer. The end-transfer response is not inspected: any response of that
     * type completes the load as SUCCESS. As after a hash match, the page index is requested again
     * and sleep-on-disconnect is turned off.
     */
    private LoadConfigResult handleEvent_WAIT_END_TRANSFER_RSP(Event event) {
        synchronized (lock) {
            switch (event) {
                case config_hash_rsp_rcvd:
                case init_transfer_rsp_rcvd:
                case data_packet_rsp_rcvd:
                    getLogger().e("Unexpected event", event, "in state", getState());
                    return null;

                case timer_tick:
                    long pollTime = mStateMachinePoller.getPollCountMs();
                    if (pollTime % 5000 == 0) {
                        getLogger().i("Still ", getState());
                    }
                    if (pollTime >= END_TRANSFER_TIMOUT_MS) {
                        goto_READY(Rflkt.LoadConfigResult.TIMEOUT, "end transfer response timout");
                    }
                    return null;

                case user_delete_config:
                case user_load_config:
                    return LoadConfigResult.LOAD_ALREADY_IN_PROGRESS;

                case end_transfer_rsp_rcvd:
                    goto_READY(LoadConfigResult.SUCCESS, "Transfer complete");
                    sendGetPageIndex();
                    sendSetSleepOnDisconnect(false);
                    return null;
            }
            throw new AssertionError("Unexpected enum constant " + event);
        }
    }

    /**
     * Fills the button map once per instance, keyed by single-bit positions (1, 2, 4, 8, and 16
     * for one product group) that are later passed to getButtonState. The Button flag says whether
     * a set bit means pressed; two product groups report the inverse. An unknown product leaves
     * the map empty and sounds unsupported, so a later device-name packet can still fill it.
     */
    private void initButtons(ProductType productType) {
    	synchronized (lock) {
            if (lock.buttons.size() == 0) {
                if (productType == ProductType.WAHOO_RFLKT || productType == ProductType.WAHOO_RFLKT_PLUS) {
                    LOG.i("initButtons", productType);
                    lock.buttons.put(1, new Button(1, false));
                    lock.buttons.put(2, new Button(2, false));
                    lock.buttons.put(4, new Button(4, false));
                    lock.buttons.put(8, new Button(8, false));
                    lock.supportsSounds = false;
                } else if (productType == ProductType.MAGELLAN_ECHO || productType == ProductType.MAGELLAN_BOISE) {
                    LOG.i("initButtons", productType);
                    lock.buttons.put(1, new Button(1, false));
                    lock.buttons.put(2, new Button(2, false));
                    lock.buttons.put(4, new Button(4, false));
                    lock.buttons.put(8, new Button(8, false));
                    lock.buttons.put(16, new Button(16, false));
                    lock.supportsSounds = true;
                } else if (productType == ProductType.TIMEX_M054) {
                    LOG.i("initButtons", productType);
                    lock.buttons.put(1, new Button(1, true));
                    lock.buttons.put(2, new Button(2, true));
                    lock.buttons.put(4, new Button(4, true));
                    lock.buttons.put(8, new Button(8, true));
                    lock.supportsSounds = true;
                } else {
                    LOG.e("initButtons unexpected display device", productType);
                }
            }        		

    	}
    }

    /**
     * All notify methods follow this pattern. They skip the work when there are no listeners, and
     * otherwise post a runnable to mCallbackHandler, so listener code runs on that handler's
     * thread and never inside the caller's synchronized block. The values passed are final
     * captures taken at call time.
     */
    private void notifyAutoPageScrollRecieved() {
        LOG.v("notifyAutoPageScrollRecieved");
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onAutoPageScrollRecieved();
                }
            }
        });
    }

    private void notifyBacklightPercentReceived(final int backlightPercent) {
        LOG.v("notifyBacklightPercentReceived", backlightPercent);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onBacklightPercentReceived(backlightPercent);
                }
            }
        });
    }

    /**
     * Called by Button with the position and the press type it derived from its own timing.
     */
    public void notifyButtonPressed(final int buttonIndex, final ButtonPressType eventType) {
        LOG.v("notifyButtonPressed", buttonIndex, eventType);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onButtonPressed(buttonIndex, eventType);
                }
            }
        });
    }
    
    private void notifyColorInvertedReceived(final boolean colorInverted) {
        LOG.v("notifyColorInvertedReceived", colorInverted);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onColorInvertedReceived(colorInverted);
                }
            }
        });
    }

    /**
     * Each listener gets its own copy, so one listener changing the array cannot affect the others
     * or lock.configVersions.
     */
    private void notifyConfigVersionsReceived(final int[] configVersions) {
        LOG.v("notifyConfigVersionsReceived", Arrays.toString(configVersions));
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onConfigVersionsReceived(Arrays.copyOf(configVersions, configVersions.length));
                }
            }
        });
    }

    private void notifyDisplayOptionsReceived(
            final DisplayDateFormat dateFormat,
            final DisplayTimeFormat timeFormat, 
            final DisplayDayOfWeek startDayOfWeek, 
            final DisplayWatchFaceStyle watchfaceStyle) {
        LOG.v("notifyDisplayOptionsReceived", dateFormat, timeFormat, startDayOfWeek, watchfaceStyle);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onDisplayOptionsReceived(dateFormat, timeFormat, startDayOfWeek, watchfaceStyle);
                }
            }
        });
    }
    
    /**
     * The result is stored before the listener check, so getLastLoadConfigResult works even with
     * no listeners. The analytics call comes after that check and is skipped when nobody listens.
     */
    private void notifyLoadComplete(final Rflkt.LoadConfigResult result) {
        LOG.i("notifyLoadComplete", result);

        synchronized (lock) {
            lock.lastLoadConfigResult = result;
        }

        if (mListeners.isEmpty()) return;

        GoogleAnalytics.rflktLoadResult(mContext, getObserver().getProductType(), result);

        mCallbackHandler.post(new Runnable() {
            public void run() {
                // Failures go to onLoadFailed together with the result; successes go to
                // onLoadComplete, which takes no arguments.
                if (result.success()) {
                    for (Rflkt.Listener listener : mListeners) {
                        listener.onLoadComplete();
                    }
                } else {
                    for (Rflkt.Listener listener : mListeners) {
                        listener.onLoadFailed(result);
                    }
                }
            }
        });
    }

    private void notifyLoadProgressChanged(final int progressPercent) {
        LOG.i("notifyLoadProgressChanged", progressPercent);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onLoadProgressChanged(progressPercent);
                }
            }
        });
    }

    private void notifyNotificationDisplayReceived(final boolean enabled) {
        LOG.v("notifyNotificationDisplayReceived", enabled);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onNotificationDisplayReceived(enabled);
                }
            }
        });
    }

    private void notifyPageIndexReceived(final int pageIndex) {
        LOG.v("notifyPageIndexReceived", pageIndex);
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (Rflkt.Listener listener : mListeners) {
                    listener.onPageIndexReceived(pageIndex);
                }
            }
        });
    }
    
    /**
     * Determines the preferred configuration version supported by both the SDK and the RFLKT.
     * 
     * @param supportedVersions    The versions supported by the RFLKT.
     * @param productType           The RFLKT product.
     * @return The preferred configuration version supported by both the SDK and the RFLKT.
     */
    private static int preferredVersion(int[] supportedVersions, ProductType productType) {
        // Takes the highest reported version and falls back to a product default if that maximum
        // lies outside 1 to 3. A null array gives -1 and an empty one gives Integer.MIN_VALUE, and
        // both trigger the fallback. Example: {1, 2, 3} gives 3, but {1, 2, 5} gives 5, which is
        // out of range, so the product default is used instead of 2.
        int preferredVersion = -1;

        if (supportedVersions != null) {
            preferredVersion = Integer.MIN_VALUE;
            for (int supportedVersion : supportedVersions) {
                if (supportedVersion > preferredVersion) {
                    preferredVersion = supportedVersion;
                }
            }
        }

        if (preferredVersion < 1 || preferredVersion > 3) {
            LOG.i("preferredVersion supported config versions unknown or invalid. " +
                    "Using device name to determine version", preferredVersion);

            if (productType == ProductType.WAHOO_RFLKT || productType == ProductType.WAHOO_RFLKT_PLUS || productType == ProductType.TIMEX_M054) {
                preferredVersion = 1;
            } else if (productType == ProductType.MAGELLAN_ECHO || productType == ProductType.MAGELLAN_BOISE) {
                preferredVersion = 3;
            } else {
                // Any other product defaults to V1
                preferredVersion = 1;
            }
        }

        return preferredVersion;
    }

    /**
     * Sends every queued element update for one page in back-to-back packets. sendSetPageIndex
     * uses it so the target page carries current values when it appears. An out-of-range index,
     * including -1, is only logged.
     */
    private void sendAllPacketsForPageQueue(int pageIndex) {
        synchronized (lock) {
            PageQueue pageQueue = pageIndex >= 0 && pageIndex < lock.pageQueues.size()
                    ? lock.pageQueues.get(pageIndex) : null;
            if (pageQueue != null) {
                while (sendNextPacketForPageQueue(pageQueue)) {
                    getLogger().i("sendAllPacketsForPageQueue sendNextPacketForPageQueue OK");
                }
            } else {
                getLogger().e("sendAllPacketsForPageQueue no page queue found", pageIndex);
            }
        }
    }

    /**
     * Encodes and writes the next transfer packet. The whole 20-byte backing array is written, so
     * a shorter final data packet or the end packet goes out zero-padded to 20 bytes. Returns true
     * for a data packet, false for the end packet, and null when the write fails.
     */
    private Boolean sendNextDataPacket() {
        getLogger().d("sendNextDataPacket");

        final ByteBuffer packetBuffer = ByteBuffer.allocate(WF_DT_MAX_PACKET_SIZE);
        final Packet.Type packetType = encodeDataPacket(packetBuffer); // also updates offsets

        getLogger().d("sendNextDataPacket sending", packetType);
        switch (packetType) {
            case DTCPR_DataPacket:
                BTLEQueueResult result = executeWriteCommand(dtcpCh, packetBuffer.array(),
                        packetType);
                if (!result.success()) {
                    getLogger().e("sendNextDataPacket failed to send DTCPR_DataPacket");
                    return null;
                }
                int percent;
                synchronized (lock) {
                    // position() includes the two header bytes, so the running total can exceed
                    // data plus hash length. Example: a 16-byte hash with 40 data bytes counts
                    // 20+20+20+4 = 64 of 56, which is 114 percent before the limit of 100.
                    lock.loadHelper.totalBytesSent += packetBuffer.position();
                    percent = lock.loadHelper.getLoadProgressPercent();
                }
                if (percent > 100) {
                    percent = 100;
                }
                notifyLoadProgressChanged(percent);
                return true;

            case DTCPR_EndTransferPacket:
                result = executeWriteCommand(dtcpCh, packetBuffer.array(), packetType);
                if (!result.success()) {
                    getLogger().e("sendNextDataPacket failed to send DTCPR_EndTransferPacket");
                    return null;
                }
                return false;

            default:
                // Only reached if encodeDataPacket returned another type, which neither of its
                // branches does.
                UnexpectedCaseHandler.fail();
                return null;
        }
    }

    /**
     * Writes one hash chunk as an 18-byte packet: leading byte 0x0A, a flag of 0 for the first
     * chunk and 1 for later ones, then 16 hash bytes. Each call consumes exactly 16 bytes, so the
     * hash length must be a multiple of 16 for hashOffset to land on hash.length. Both callers
     * already hold the lock.
     */
    @SuppressWarnings("null")
    private boolean sendNextHashPacket() {
        getLogger().d("sendNextHashPacket");

        synchronized (lock) {
            if (lock.displayConfiguration == null) {
                throw new AssertionError("sendNextHashPacket displayConfiguration null");
            }

            if (lock.loadHelper.hashOffset == lock.loadHelper.hash.length) {
                throw new AssertionError("sendNextHashPacket hash finished");
            }

            ByteBuffer bufferHash = ByteBuffer.allocate(WF_DT_MAX_PACKET_PAYLOAD);
            bufferHash.put((byte) 0x0A);
            bufferHash.put((byte) (lock.loadHelper.hashOffset == 0 ? 0x00 : 0x01));
            for (int i = 0; i < 16; i++) {
                bufferHash.put(lock.loadHelper.hash[lock.loadHelper.hashOffset + i]);
            }
            lock.loadHelper.hashOffset += 16;
            BTLEQueueResult result = executeWriteCommand(dtcpCh,
                    bufferHash.array(), Packet.Type.DTCPR_ConfigHashPacket);
            return result.success();
        }
    }

    /**
     * Packs as many whole updates from this queue as fit into 17 bytes, in queue order, behind a
     * three-byte header, for at most 20 bytes. Example: three 6-byte updates send the first two
     * (12 bytes) and leave the third queued, because only 5 bytes remain. An item over 17 bytes
     * could never be sent and would stay at the head, so it raises an AssertionError.
     */
    private boolean sendNextPacketForPageQueue(PageQueue pageQueue) {
        if (pageQueue == null) return false;

        ArrayList<ByteArrayOutputStream> updateList = new ArrayList<>();
        int bytesLeft = WF_DT_MAX_PACKET_PAYLOAD - 1; 
        synchronized (lock) {
            while (pageQueue.hasQueuedItems()) {
                PageQueueItem next = pageQueue.peek();
                // Update bytes are built from the element's value at send time, so several
                // setValue calls before a send go out as the latest value only.
                ByteArrayOutputStream data = next.getUpdateData();
                if (bytesLeft >= data.size()) {
                    pageQueue.pop();
                    updateList.add(data);
                    bytesLeft -= data.size();
                } else {
                    if (bytesLeft == WF_DT_MAX_PACKET_PAYLOAD-1) {
                        throw new AssertionError("PageQueueItem too big " + next + " " + Arrays.toString(data.toByteArray()));
                    }
                    break;
                }
            }
        }

        if (updateList.isEmpty()) {
            getLogger().v("sendNextPacketForPageQueue nothing to send");
            return false;
        } else {
            int pageIndex = pageQueue.getPageIndex();
            getLogger().v("sendNextPacketForPageQueue sending", updateList.size(), "items for page", pageIndex);

            Encoder encoder = new Encoder();
            encoder.uint8(0x0B);             // Packet ID
            encoder.uint8(pageIndex);        // Page
            encoder.uint8(updateList.size());   // Number of elements
            for (ByteArrayOutputStream elementData : updateList) {
                encoder.bytes(elementData.toByteArray());
            }

            BTLEQueueResult result = executeWriteCommand(dtcpCh, encoder.toByteArray(),
                    Packet.Type.DTCP_ElementUpdatePacket);

            // The items were already popped and are not requeued after a failed write. True is
            // still returned, so the poller moves on to the next packet.
            if (!result.success()) {
                getLogger().e("sendNextPacketForPageQueue executeWriteCommand FAILED", result);
            }

            return true;
        }
    }

    /**
     * Chooses the page to serve next, starting at the page on screen and spreading outward, then
     * sends one packet for it. An unknown index (-1) starts at page 0, and an index past the end
     * starts at the last page. Returns false when no page has queued items or when there are no
     * pages.
     */
    public boolean sendNextPacketForPageQueue() {
        PageQueue nextQueue = null;

        synchronized (lock) {
            final int currentPageIndex = lock.pageIndex;
            final int pageCount = lock.pageQueues.size();
            int pageIndex = currentPageIndex;
            if (pageIndex < 0) {
                getLogger().i("pageIndex unknown using index 0");
                pageIndex = 0;
            } else if (pageIndex >= pageCount) {
                getLogger().e("sendNextPacketForPageQueue IndexOutOfBounds pageIndex=", pageIndex, "pageCount=", pageCount);
                pageIndex = pageCount - 1;
            } else {
                pageIndex = currentPageIndex;
            }

            int index = pageIndex;
            int delta = 0;
            // Example with 5 pages and page 1 shown: delta 0 checks 1; delta 1 checks 2 and 0;
            // delta 2 checks 3 and 4 (1-2 wraps to 4); delta 3 checks 4 and 3; delta 4 checks 0
            // (1+4 wraps to 0) and 2. Every page is visited. index never moves, so the starting
            // page is checked again in each round.
            while (delta < pageCount) {

                // Search current page then one fwd, then one back, repeat till nothing found
                PageQueue candidate;

                candidate = lock.pageQueues.get(index);
                if (candidate.hasQueuedItems()) {
                    nextQueue = candidate;
                    break;
                }

                int nextIndex = pageIndex + delta;
                if (nextIndex >= pageCount) {
                    nextIndex -= pageCount;
                }
                candidate = lock.pageQueues.get(nextIndex);
                if (candidate.hasQueuedItems()) {
                    nextQueue = candidate;
                    break;
                }

                int prevIndex = pageIndex - delta;
                if (prevIndex < 0) {
                    prevIndex += pageCount;
                }
                candidate = lock.pageQueues.get(prevIndex);
                if (candidate.hasQueuedItems()) {
                    nextQueue = candidate;
                    break;
                }

                delta += 1;
            }
        }

        return sendNextPacketForPageQueue(nextQueue);
    }
    
    /**
     * Builds one packet: leading byte 0x0D, an item count, then each change's two-byte record
     * (page index, hidden flag). ByteArrayOutputStream.write(byte[]) is inherited from
     * OutputStream and declares IOException, which is why the catch is needed.
     */
    private boolean sendPageUpdates(List<ByteArrayOutputStream> pageUpdateList) {
        getLogger().v("sendPageUpdates ", pageUpdateList.size());

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // write(int) keeps only the low 8 bits, so the count occupies a single byte.
        output.write(0x0D);
        output.write((byte) (pageUpdateList.size()));
        for (ByteArrayOutputStream pageUpdate : pageUpdateList) {
            try {
                output.write(pageUpdate.toByteArray());
            } catch (IOException e) {
                LOG.e("sendPageUpdates", e.getMessage());
                return false;
            }
        }

        byte[] data = output.toByteArray();
        BTLEQueueResult result = executeWriteCommand(dtcpCh, data, Packet.Type.DTCP_PacketResponsePacket);
        return result.success();
    }
    
    private boolean sendSetSleepOnDisconnect(boolean sleepOnDisconnect) {
        LOG.es("sendSetSleepOnDisconnect", sleepOnDisconnect);
        final byte[] packet = DCPR_SleepOnDisconnectPacket.encodeRequest(sleepOnDisconnect);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet, Packet.Type.DCPR_SleepOnDisconnectPacket);
        return result.success();
    }

    /**
     * Logs bytes as hex, eight per line. Example: 10 bytes give one line of 8 and one of 2; when
     * the length is a multiple of 8, the last call logs an empty line.
     */
    private static void sendToLogCat(String tag, byte[] bytes) {
        long count = 0;
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(Convert.byteToHexString(b)).append(" ");
            count += 1;
            if (count == 8) {
                LOG.i(tag, sb.toString().trim());
                sb = new StringBuilder();
                count = 0;
            }
        }
        LOG.i(tag, sb.toString().trim());
    }

    /**
     * Applies a value or visibility change to every page item that matches the key, since the same
     * key can appear on several pages. Returns true if any item matched, even if none changed;
     * only a real change queues items and starts the update poller. Throws IllegalStateException
     * if no configuration has been loaded.
     */
    private boolean setProperty(String key, int updateType, Object value) {
        LOG.v("setProperty", updateType, key, value);
        boolean updateFound = false;
        boolean valueChanged = false;

        synchronized (lock) {
            if (lock.displayConfiguration == null) {
                throw new IllegalStateException("Must call loadConfig() before setProperty()");
            }

            for (PageQueue pageQueue : lock.pageQueues) {
                Boolean changed = pageQueue.setProperty(key, updateType, value);
                if (changed != null) {
                    updateFound = true;
                    if (changed) {
                        valueChanged = true;
                    }
                }
            }

            if (valueChanged) {
                if (!mUpdateElementPoller.isPolling()) {
                    mUpdateElementPoller.start(true);
                }
            } else {
                if (!updateFound) {
                    getLogger().e("setProperty element not found", key);
                }
            }

            return updateFound;
        }
    }
    
    /**
     * Only an actual change has effects: the log line, the logger prefix and the poller. Entering
     * READY stops the state machine poller; entering any other state restarts it, which resets the
     * elapsed count each handler compares against its timeout. Setting the same state again does
     * not reset the timeout.
     */
    private void setState(State state) {
        final State oldState;
        boolean stateSet;
        synchronized (lock) {
            oldState = lock.state;

            if (oldState != state) {
                stateSet = true;
                lock.state = state;
            } else {
                stateSet = false;
            }
        }

        if (stateSet) {
            getLogger().i("setState", oldState, ">>", state);
            getLogger().setPrefix(state.toString());

            if (state == State.READY) {
                mStateMachinePoller.stop();
            } else {
                mStateMachinePoller.restart();
            }
        }
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // Rflkt API
    // //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void addListener(Rflkt.Listener listener) {
        mListeners.add(listener);
    }

    /**
     * Sends page-hidden changes under the same 17-byte budget as element updates. Each change
     * takes two bytes, so one packet carries at most 8 (16 bytes). Returns true whenever a packet
     * was attempted, whatever the write result, which keeps the update poller running.
     */
    public boolean checkSendPageUpdates() {
        ArrayList<ByteArrayOutputStream> updateList = new ArrayList<>();
        synchronized (lock) {
            int bytesLeft = WF_DT_MAX_PACKET_PAYLOAD - 1; 
            while (!lock.pageChangedQueue.isEmpty()) {
                PageChangedQueueItem pageChangedItem = lock.pageChangedQueue.peek();
                ByteArrayOutputStream data = pageChangedItem.getData();
                if (bytesLeft >= data.size()) {
                    lock.pageChangedQueue.remove();
                    updateList.add(data);
                    bytesLeft -= data.size();
                } else {
                    if (bytesLeft == WF_DT_MAX_PACKET_PAYLOAD-1) {
                        throw new AssertionError("PageQueueItem too big " + Arrays.toString(data.toByteArray()));
                    }
                    break;
                }
            }
        }
        
        if (updateList.size() > 0) {
            getLogger().v("SendPageUpdates sending", updateList.size());
            sendPageUpdates(updateList);
            return true;
        } else {
            getLogger().w("SendPageUpdates nothing to send");
            return false;
        }
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    /**
     * Only the element queues are emptied. Pending page-hidden changes in pageChangedQueue remain
     * and go out when the poller next runs.
     */
    public void clearUpdateQueue() {
        getLogger().i("clearUpdateQueue");
        mUpdateElementPoller.stop();
        synchronized (lock) {
            for (PageQueue pageQueue: lock.pageQueues) {
                pageQueue.clearUpdateQueue();
            }
        }
    }
    
    @Override
    public int getAutoPageScrollDelay() {
        synchronized (lock) {
            return lock.autoPageScrollDelayMs;
        }
    }

    @Override
    public int getBacklightPercent() {
        synchronized (lock) {
            return lock.backlightPercent;
        }
    }
    
    /**
     * Returns a copy, so callers cannot alter the stored versions that preferredVersion reads.
     */
    @Override
    public int[] getConfigVersions() {
        synchronized (lock) {
            if (lock.configVersions == null) return null;
            return Arrays.copyOf(lock.configVersions, lock.configVersions.length);
        }
    }

    @Override @Deprecated
    public Calendar getDate() {
        return null;
    }

    @Override
    public DisplayDateFormat getDateFormat() {
        synchronized (lock) {
            return lock.dateFormat;
        }
    }

    @Override
    public DisplayConfiguration getDisplayConfiguration() {
        synchronized (lock) {
            return lock.displayConfiguration;
        }
    }

    @Override
    public Rflkt.LoadConfigResult getLastLoadConfigResult() {
        synchronized (lock) {
            return lock.lastLoadConfigResult;
        }
    }

    /**
     * -1 means no load is running; otherwise the LoadHelper percentage, limited to 100.
     */
    @Override
    public int getLoadProgressPercent() {
        synchronized (lock) {
            LoadHelper h = lock.loadHelper;

            if (h == null) {
                return -1;
            } else {
                return h.getLoadProgressPercent();
            }
        }

    }

    /**
     * Returns null until a configuration exists and the device has reported a page index;
     * pageIndex starts at -1.
     */
    @Override
    public DisplayPage getPage() {
        synchronized (lock) {
            if ((lock.displayConfiguration != null) && (lock.pageIndex >= 0)) {
                return lock.displayConfiguration.getPage(lock.pageIndex);
            } else {
                return null;
            }
        }
    }

    @Override
    public int getPageIndex() {
        synchronized (lock) {
            return lock.pageIndex;
        }
    }

    @Override
    public DisplayDayOfWeek getStartDayOfWeek() {
        synchronized (lock) {
            return lock.startDayOfWeek;
        }
    }

    @Override
    public DisplayTimeFormat getTimeFormat() {
        synchronized (lock) {
            return lock.timeFormat;
        }
    }

    @Override
    public DisplayWatchFaceStyle getWatchfaceStyle() {
        synchronized (lock) {
            return lock.watchfaceStyle;
        }
    }
    
    /**
     * Single entry point to the load state machine. It reads the state under the lock and
     * dispatches to that state's handler, which takes the lock again. For user events it returns
     * the immediate answer (for a load, whether it started); for responses and ticks it returns
     * null, and outcomes arrive through notifyLoadComplete. data carries the configuration for
     * user_load_config and the response packet for hash and init responses.
     */
    public LoadConfigResult handleEvent(Event event, Object... data) {
        LoadConfigResult result;
        State state = getState();

        // Ticks are not logged because they arrive every second during a load.
        if (event != Event.timer_tick) {
            LOG.v("handleEvent", event, "in", state);
        }

        switch (state) {
            case READY:
                result = handleEvent_READY(event, data);
                break;

            case SENDING_HASH:
                result = handleEvent_SENDING_HASH(event, data);
                break;

            case WAIT_INIT_TRANSFER_RSP:
                result = handleEvent_WAIT_INIT_TRANSFER_RSP(event, data);
                break;

            case SENDING_DATA:
                result = handleEvent_SENDING_DATA(event);
                break;

            case WAIT_END_TRANSFER_RSP:
                result = handleEvent_WAIT_END_TRANSFER_RSP(event);
                break;

            default:
                EnumChecks.unexpectedConstant(state, "Unexpected enum constant ");
                result = null;
                break;
        }

        return result;
    }
    
    /**
     * Buttons are keyed by position. A position the product has no button for reads as not
     * pressed.
     */
    @Override
    public boolean isButtonPressed(@DisplayButtonPosition int displayButtonPosition) {
        synchronized (lock) {
            Button button = lock.buttons.get(displayButtonPosition);
            if (button == null) return false;
            return button.isPressed();
        }
    }

    @Override
    public boolean isColorInverted() {
        synchronized (lock) {
            return lock.colorInverted;
        }
    }

    @Override
    public boolean isLoading() {
        synchronized (lock) {
            return lock.loadHelper != null;
        }
    }

    /**
     * A null configuration means delete. For a load, SUCCESS only means the transfer started;
     * completion comes through the listener callbacks. For a delete, the result reflects the
     * write.
     */
    @Override
    public LoadConfigResult loadConfig(final DisplayConfiguration displayConfiguration) {
        LOG.d("loadConfig", (displayConfiguration != null) ? "load" : "delete");
        return displayConfiguration != null ? 
                handleEvent(Event.user_load_config, displayConfiguration) :
                    handleEvent(Event.user_delete_config);
    }

    /**
     * On each connection: announce the capability, request the config versions a later load uses
     * to choose an encoding, set the device clock to now, ask which page is shown, and resend the
     * stored auto-scroll delay, which restores either the device setting or the local scroll
     * poller.
     */
    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.Rflkt);
        sendGetConfigVersions();
        sendSetDate(Calendar.getInstance());
        sendGetPageIndex();
        sendSetAutoPageScrollDelay(getAutoPageScrollDelay());
    }

    /**
     * Local auto-scrolling stops here. A reconnect restarts it through the delay that
     * onDeviceConnected resends.
     */
    @Override
    public void onDeviceNotConnected() {
        super.onDeviceNotConnected();
        LOG.i("onDeviceNotConnected stopping autoscroll");
        mAutoScrollPoller.stop();
    }

    /**
     * Works in two steps. Under the lock it caches display-point responses and posts
     * notifications. Then, outside that block, transfer responses become state machine events,
     * whose handlers take the lock themselves. Unsuccessful display responses are only logged and
     * leave the cached values unchanged.
     */
    @Override
    public void processPacket(final Packet packet) {
        synchronized (lock) {
            final Packet.Type type = packet.getType();
            switch (type) {
                case DCPR_BacklightPacket:
                    DCPR_BacklightPacket backlightPacket = (DCPR_BacklightPacket) packet;
                    if (backlightPacket.successfull()) {
                        int backlightPercent = backlightPacket.getBacklightPercent();
                        lock.backlightPercent = backlightPercent;
                        notifyBacklightPercentReceived(backlightPercent);
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;

                case DCPR_ColorInvertedPacket:
                    DCPR_ColorInvertedPacket colorInvertedPacket = (DCPR_ColorInvertedPacket) packet;
                    if (colorInvertedPacket.successfull()) {
                        boolean colorInverted = colorInvertedPacket.isInverted();
                        lock.colorInverted = colorInverted;
                        notifyColorInvertedReceived(colorInverted);
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;

                case DCPR_PageIndexPacket:
                    DCPR_PageIndexPacket pageIndexPacket = (DCPR_PageIndexPacket)packet;
                    if (pageIndexPacket.successfull()) {
                        int pageIndex = pageIndexPacket.getPageIndex();
                        lock.pageIndex = pageIndex;
                        notifyPageIndexReceived(pageIndex);
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }

                    break;
                
                case DCPR_DateDisplayOptionsPacket:
                    DCPR_DateDisplayOptionsPacket dateOptionsPacket = (DCPR_DateDisplayOptionsPacket)packet;
                    if (dateOptionsPacket.successfull()) {
                        final DisplayDateFormat dateFormat = dateOptionsPacket.getDateFormat();
                        lock.dateFormat = dateFormat;
                        final DisplayTimeFormat timeFormat = dateOptionsPacket.getTimeFormat();
                        lock.timeFormat = timeFormat;
                        final DisplayDayOfWeek startDayOfWeek = dateOptionsPacket.getStartDayOfWeek();
                        lock.startDayOfWeek = startDayOfWeek;
                        final DisplayWatchFaceStyle watchfaceStyle = dateOptionsPacket.getWatchfaceStyle();
                        lock.watchfaceStyle = watchfaceStyle;
                        notifyDisplayOptionsReceived(dateFormat, timeFormat, startDayOfWeek, watchfaceStyle);
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;

                case DCPR_ConfigVersionsPacket:
                    DCPR_ConfigVersionsPacket configVersionsPacket = (DCPR_ConfigVersionsPacket) packet;
                    if (configVersionsPacket.successfull()) {
                        int[] configVersions = configVersionsPacket.getVersions();
                        lock.configVersions = configVersions;
                        notifyConfigVersionsReceived(configVersions);
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;
                    
                case DCPR_AutoPageScrollPacket:
                    DCPR_AutoPageScrollPacket autoPageScrollPacket = (DCPR_AutoPageScrollPacket) packet;
                    if (autoPageScrollPacket.successfull()) {
                        notifyAutoPageScrollRecieved();
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;
                    
                case DCPR_SleepOnDisconnectPacket:
                    DCPR_SleepOnDisconnectPacket sleepDisconnectPacket = (DCPR_SleepOnDisconnectPacket) packet;
                    if (sleepDisconnectPacket.successfull()) {
                        getLogger().i("processPacket OK", packet);
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;

                case DCPR_PlaySoundPacket:
                    DCPR_PlaySoundPacket playSoundPacket = (DCPR_PlaySoundPacket) packet;
                    getLogger().ie(playSoundPacket.successfull(), packet);
                    break;
                    
                case DCPR_NotificationDisplayPacket:
                    DCPR_NotificationDisplayPacket notificationDisplayPacket = (DCPR_NotificationDisplayPacket) packet;
                    if (notificationDisplayPacket.successfull()) {
                        boolean enabled = notificationDisplayPacket.isEnabled();
                        notifyNotificationDisplayReceived(enabled);          
                    } else {
                        getLogger().e("processPacket invalid packet", packet);
                    }
                    break;

                case DeviceNamePacket:
                    DeviceNamePacket deviceNamePacket = (DeviceNamePacket) packet;
                    ProductType productType = ProductType.fromName(deviceNamePacket.getDeviceName());
                    initButtons(productType);
                    break;

                // Unsolicited display state. A changed page index is cached and reported, and each
                // known button passes its bit to its own press state machine.
                case DCP_DisplayStatePacket: {
                    DCP_DisplayStatePacket dcp = (DCP_DisplayStatePacket) packet;
                    int pageIndex = dcp.getPageIndex();
                    if (lock.pageIndex != pageIndex) {
                        lock.pageIndex = pageIndex;
                        notifyPageIndexReceived(pageIndex);
                    }
                    for (Button button : lock.buttons.values()) {
                        button.update(dcp.getButtonState(button.getPosition()));
                    }
                    break;
                }

                default:
                    break;
            }
        }

        final Event event;
        switch (packet.getType()) {
            case DTCPR_ConfigHashPacket:
                event = Event.config_hash_rsp_rcvd;
                DTCPR_ConfigHashPacket hashRsp = (DTCPR_ConfigHashPacket) packet;
                handleEvent(event, hashRsp);
                break;

            case DTCPR_InitDataTransferPacket:
                event = Event.init_transfer_rsp_rcvd;
                DTCPR_InitDataTransferPacket initRsp = (DTCPR_InitDataTransferPacket) packet;
                handleEvent(event, initRsp);
                break;

            // This packet acknowledges a data packet; none of its content is passed on.
            case DTCP_PacketResponsePacket:
                event = Event.data_packet_rsp_rcvd;
                handleEvent(event);
                break;

            case DTCPR_EndTransferPacket:
                event = Event.end_transfer_rsp_rcvd;
                DTCPR_EndTransferPacket endRsp = (DTCPR_EndTransferPacket) packet;
                handleEvent(event, endRsp);
                break;

            default:
                break;
        }
    }

    @Override
    public void removeListener(Rflkt.Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean sendGetBacklightPercent() {
        LOG.d("sendGetBacklightPercent");
        final byte[] packet = DCPR_BacklightPacket.encodeGetRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_BacklightPacket);
        return result.success();
    }
    
    @Override
    public boolean sendGetColorInverted() {
        LOG.d("sendGetColorInverted");
        final byte[] packet = DCPR_ColorInvertedPacket.encodeGetRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_ColorInvertedPacket);
        return result.success();
    }

    public boolean sendGetConfigVersions() {
        LOG.d("sendGetConfigVersions");
        final byte[] packet = DCPR_ConfigVersionsPacket.encodeRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_ConfigVersionsPacket);
        return result.success();
    }

    @Override
    public boolean sendGetDate() {
        LOG.d("sendGetDate");
        final byte[] packet = DCPR_DatePacket.encodeGetRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet, Packet.Type.DCPR_DatePacket);
        return result.success();
    }    

    @Override
    public boolean sendGetDisplayOptions() {
        LOG.d("sendGetDisplayOptions");
        final byte[] packet = DCPR_DateDisplayOptionsPacket.encodeGetRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_DateDisplayOptionsPacket);
        return result.success();
    }
    
    @Override
    public boolean sendGetNotificationDisplay() {
        LOG.d("sendGetNotificationDisplay");
        final byte[] packet = DCPR_NotificationDisplayPacket.encodeGetRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_NotificationDisplayPacket);
        return result.success();
    }    

    @Override
    public boolean sendGetPageIndex() {
        LOG.d("sendGetPageIndex");
        final byte[] packet = DCPR_PageIndexPacket.encodeGetRequest();
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_PageIndexPacket);
        return result.success();
    }

    /**
     * Returns false without writing when the product has no sound support, no configuration is
     * loaded, or the configuration has no sound with that name.
     */
    @Override
    public boolean sendPlaySound(String name) {
        synchronized (lock) {
            if (lock.supportsSounds) {
                LOG.d("sendPlaySound", name);
                DisplayConfiguration displayConfiguration = getDisplayConfiguration();
                if (displayConfiguration != null) {
                    DisplayObject displaySound = displayConfiguration.getDisplaySound(name);
                    if (displaySound != null) {
                        byte[] packet = DCPR_PlaySoundPacket.encodeRequest(
                                displaySound.getBinaryKey(), displaySound.getSource(), 0);
                        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                                Packet.Type.DCPR_PlaySoundPacket);
                        return result.success();
                    } else {
                        LOG.e("sendPlaySound DisplaySound not found", name);
                    }
                } else {
                    LOG.e("sendPlaySound DisplayConfiguration null");
                }
            }
        }

        return false;
    }

    /**
     * The delay must fit in 16 bits (0 to 65535). It is stored before anything else so
     * onDeviceConnected can resend it. Three product types scroll on the device and get a write.
     * For every other product the helper scrolls itself with mAutoScrollPoller: 0 stops scrolling,
     * any other value becomes the poll period, and true is returned without a write.
     */
    @Override
    public boolean sendSetAutoPageScrollDelay(int delayMs) {
        if (delayMs < 0 || delayMs > 0xffff) {
            ErrorReporter.report("delayMs must be between 0 and 0xFFFF");
            return false;
        } else {
            final boolean autoScrollSupported;
            switch(getObserver().getProductType()) {
            case MAGELLAN_BOISE:
            case MAGELLAN_ECHO:            
            case TIMEX_M054: 
                autoScrollSupported = true;
                break;
            default:
                autoScrollSupported = false;
                break;
            }

            synchronized (lock) {
                lock.autoPageScrollDelayMs = delayMs;
            }

            LOG.i("sendSetAutoPageScrollDelay autoScrollSupported", autoScrollSupported, delayMs);

            if (autoScrollSupported) {
                final byte[] packet = DCPR_AutoPageScrollPacket.encodeRequest(delayMs);
                final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                        Packet.Type.DCPR_AutoPageScrollPacket);
                return result.success();
            } else {
                if (delayMs == 0) {
                    mAutoScrollPoller.stop();
                } else {
                    mAutoScrollPoller.setPollTimeMs(delayMs);
                    mAutoScrollPoller.restart(false);
                }
                return true;
            }
        }
    }

    @Override
    public boolean sendSetBacklightPercent(int backlightPercent) {
        LOG.d("sendSetBacklightPercent", backlightPercent);
        final byte[] packet = DCPR_BacklightPacket.encodeSetRequest(backlightPercent);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_BacklightPacket);
        return result.success();
    }
    
    @Override
    public boolean sendSetColorInverted(boolean colorInverted) {
        LOG.d("sendSetColorInverted", colorInverted);
        final byte[] packet = DCPR_ColorInvertedPacket.encodeSetRequest(colorInverted);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_ColorInvertedPacket);
        return result.success();
    }

    @Override
    public boolean sendSetDate(Calendar date) {
        LOG.d("sendSetDate", date);
        final byte[] packet = DCPR_DatePacket.encodeSetRequest(date);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet, Packet.Type.DCPR_DatePacket);
        return result.success();
    }

    @Override
    public boolean sendSetDisplayOptions(
            DisplayDateFormat dateFormat, 
            DisplayTimeFormat timeFormat, 
            DisplayDayOfWeek startDayOfWeek, 
            DisplayWatchFaceStyle watchfaceStyle) {
        LOG.d("sendSetDisplayOptions", dateFormat, timeFormat, startDayOfWeek, watchfaceStyle);
        final byte[] packet = DCPR_DateDisplayOptionsPacket.encodeSetRequest(dateFormat, timeFormat, startDayOfWeek, watchfaceStyle);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_DateDisplayOptionsPacket);
        return result.success();
    }
    
    @Override
    public boolean sendSetNotificationDisplay(boolean enabled) {
        LOG.d("sendSetNotificationDisplay", enabled);
        byte[] packet;
        synchronized (lock) {
            // The set request is built from the current configuration. A null result from
            // encodeSetRequest returns false without any write.
            packet = DCPR_NotificationDisplayPacket.encodeSetRequest(enabled, lock.displayConfiguration);
        }
        if (packet != null) {
            final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                    Packet.Type.DCPR_NotificationDisplayPacket);
            return result.success();
        } else {
            return false;
        }
    }    

    /**
     * Queued element updates for the target page are sent first, so its values are current when
     * the device switches to it.
     */
    @Override
    public boolean sendSetPageIndex(int pageIndex, int animationSpeed) {
        LOG.d("sendSetPageIndex", pageIndex, animationSpeed);
        sendAllPacketsForPageQueue(pageIndex);
        final byte[] packet = DCPR_PageIndexPacket.encodeSetRequest(pageIndex, animationSpeed);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_PageIndexPacket);
        return result.success();
    }

    /**
     * Steps forward through the visible pages and wraps to the first. Example: with visible page
     * indices [0, 2, 5], showing page 5 selects 0 and showing page 2 selects 5. If the shown page
     * is hidden, indexOf gives -1 and nothing is sent; with fewer than two visible pages nothing
     * is sent either.
     */
    @Override
    public boolean sendShowNextPage() {
        final DisplayPage page = getPage();
        if (page == null) {
            LOG.e("sendShowNextPage getPage() returned null");
            return false;
        } else {
            final List<DisplayPage> visiblePages = getDisplayConfiguration().getVisiblePages();
            if (visiblePages.size() > 1) {
                int index = visiblePages.indexOf(page);
                if (index >= 0 && index < visiblePages.size() - 1) {
                    return sendSetPageIndex(visiblePages.get(index + 1).getPageIndex());
                } else if (index == visiblePages.size() - 1) {
                    return sendSetPageIndex(visiblePages.get(0).getPageIndex());
                } else {
                    LOG.e("sendShowNextPage invalid visible page index", index);
                    return false;
                }
            } else {
                LOG.i("sendShowNextPage not enough visible pages");
                return false;
            }
        }
    }

    /**
     * Mirror of sendShowNextPage: moves back one visible page and wraps from the first to the
     * last. Example: [0, 2, 5] with page 0 shown selects 5.
     */
    @Override
    public boolean sendShowPreviousPage() {
        final DisplayPage page = getPage();
        if (page == null) {
            LOG.e("sendShowPreviousPage getPage() returned null");
            return false;
        } else {
            final List<DisplayPage> visiblePages = getDisplayConfiguration().getVisiblePages();
            if (visiblePages.size() > 1) {
                int index = visiblePages.indexOf(page);
                if (index > 0) {
                    return sendSetPageIndex(visiblePages.get(index - 1).getPageIndex());
                } else if (index == 0) {
                    return sendSetPageIndex(visiblePages.get(visiblePages.size() - 1).getPageIndex());
                } else {
                    LOG.e("sendShowPreviousPage invalid visible page index", index);
                    return false;
                }
            } else {
                LOG.i("sendShowPreviousPage not enough visible pages");
                return false;
            }
        }
    }

    /**
     * The change is applied to the configuration at once and sent later by the update poller as a
     * two-byte record. When setPageHidden returns false, whether because the page already had that
     * state or does not exist, the result is the not-found log and a false return.
     */
    @Override
    public boolean setPageHiddenProperty(int pageIndex, boolean property) {
        LOG.v("setPageHiddenProperty", pageIndex, property);
        boolean valueChanged = false;

        synchronized (lock) {
            if (lock.displayConfiguration == null) {
                throw new IllegalStateException("Must call loadConfig() before setProperty()");
            }

            valueChanged = lock.displayConfiguration.setPageHidden(pageIndex, property);
            
            if (valueChanged) {
                lock.pageChangedQueue.add(new PageChangedQueueItem(pageIndex, property));
            }

            if (valueChanged) {
                if (!mUpdateElementPoller.isPolling()) {
                    mUpdateElementPoller.start(true);
                }
            } else {
                getLogger().e("setPageHiddenProperty page not found", pageIndex);
            }

            return valueChanged;
        }
    }

    /**
     * Rejects a null or empty key, a null value, more than 14 characters, or non-ASCII text. The
     * Unicode minus sign U+2212 becomes an ASCII hyphen before the ASCII check, one character for
     * one, so "−12" passes as "-12" and the earlier length check still holds. Update type 0 is the
     * string-value item.
     */
    @Override
    public boolean setValue(String elementKey, String value) {
        if (elementKey == null || elementKey.isEmpty()) {
            ErrorReporter.report("setProperty updateKey cannot be null nor empty");
            return false;
        } else if (value == null) {
            ErrorReporter.report("setProperty value cannot be null " + elementKey);
            return false;
        } else if (value.length() > 14) {
            ErrorReporter.report("setProperty value can't be more than 14 chars " + elementKey + " " + value);
            return false;
        } else {
            value = value.replace((char) 0x2212, (char) 0x2D); // Replace minus
            if (!value.matches("\\A\\p{ASCII}*\\z")) {
                ErrorReporter.report("setProperty value can only include ASCII chars " + elementKey + " " + value);
                return false;
            }

            return setProperty(elementKey, 0, value);
        }
    }

    /**
     * Update type 9 is the visibility item that PageQueue creates for every keyed element, so this
     * also works for non-string elements.
     */
    @Override
    public boolean setVisisble(String elementKey, boolean visisble) {
        if (elementKey == null || elementKey.isEmpty()) {
            ErrorReporter.report("setProperty updateKey cannot be null nor empty");
            return false;
        } else {
            return setProperty(elementKey, 9, visisble);
        }
    }

    /**
     * Same flush-then-switch order as the overload with animation speed.
     */
    @Override
    public boolean sendSetPageIndex(int pageIndex) {
        LOG.d("sendSetPageIndex", pageIndex);
        sendAllPacketsForPageQueue(pageIndex);
        final byte[] packet = DCPR_PageIndexPacket.encodeSetRequest(pageIndex);
        final BTLEQueueResult result = executeWriteCommand(dcpCh, packet,
                Packet.Type.DCPR_PageIndexPacket);
        return result.success();
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // MustLock
    // //////////////////////////////////////////////////////////////////////////////////////////////

    public static class MustLock {
        /**
         * Fields of the shared state object, read and written inside synchronized (lock). An
         * autoPageScrollDelayMs of 0 means auto scroll is off.
         */
        int autoPageScrollDelayMs = 0;
        int backlightPercent;
        boolean colorInverted;
        int[] configVersions;
        DisplayDateFormat dateFormat;
        DisplayConfiguration displayConfiguration;
        LoadHelper loadHelper;
        DisplayTimeFormat timeFormat;
        DisplayWatchFaceStyle watchfaceStyle;
        DisplayDayOfWeek startDayOfWeek;
        /**
         * Set by initButtons; it stays false until a product that supports sounds is recognized.
         */
        boolean supportsSounds;
        final Map<Integer, Button> buttons = new HashMap<>();
        Rflkt.LoadConfigResult lastLoadConfigResult = null;
        /**
         * -1 until the device reports its page through a page-index response or a display state
         * packet.
         */
        int pageIndex = -1;
        /**
         * One PageQueue per configured page, in getPages() order. The code indexes this list by
         * page index, so that order must match the pages' indices.
         */
        List<PageQueue> pageQueues = new ArrayList<>(); 
        /**
         * Pending page-hidden changes, with no merging of duplicates: toggling a page twice queues
         * two records.
         */
        Queue<PageChangedQueueItem> pageChangedQueue = new LinkedList<>();  
        State state = State.READY;
    }

    /**
     * Tracks one configuration load: the encoded data and its hash, the data CRC-16 carried by the
     * end packet, the hash and data offsets advanced by the encoders, and a running byte count for
     * progress.
     */
    public static class LoadHelper {
        final int totalBytesToLoad;
        final byte[] hash;
        final byte[] data;
        final int dataCrc;
        int packetSequence = 0;
        int hashOffset = 0;
        int dataOffset = 0;
        int totalBytesSent = 0;

        public LoadHelper(byte[] data, byte[] hash) {
            this.data = data;
            this.dataCrc = BTLEDataStream.computeCRC16(data);
            this.hash = hash;
            this.totalBytesToLoad = data.length + hash.length;
        }

        /**
         * Integer percentage of totalBytesSent over data plus hash length, capped at 100. Example:
         * 998 bytes to load with 200 counted gives 20000 / 998 = 20.
         */
        public int getLoadProgressPercent() {
            int pctComplete = totalBytesSent * 100 / totalBytesToLoad;
            return Math.min(100, pctComplete);
        }
    }

    /**
     * Update bookkeeping for one page. allItems lists every updatable item and queue holds the
     * ones waiting to be sent. Only elements with a non-empty update key take part: each gets a
     * visibility item (type 9) and, if it is a non-constant string, a value item (type 0). Only
     * value items start out queued.
     */
    public static class PageQueue {

        private final String logTag;
        private final int pageIndex;
        private final List<PageQueueItem> allItems = new ArrayList<>();
        private final Queue<PageQueueItem> queue = new LinkedList<>();

        public PageQueue(DisplayPage page) {
            this.pageIndex = page.getPageIndex(); 
            logTag = "PageQueue-" + page.getPageIndex();

            for (DisplayElement element : page.getAllElements()) {
                String updateKey = element.getUpdateKey();
                
                if (updateKey != null && !updateKey.isEmpty()) {

                    if (element instanceof DisplayElementString) {
                        DisplayElementString dis = (DisplayElementString) element;
                        if (!dis.isConstant()) {
                            // Non-constant string value
                            PageQueueItem pageQueueItem = new PageQueueItem(element, 0);
                            allItems.add(pageQueueItem);
                            queue.add(pageQueueItem);
                        }
                    }
                    // Visibility
                    allItems.add(new PageQueueItem(element, 9));
                }
            }
        }          
        
        /**
         * Drops only the waiting items. allItems and the elements' current values are untouched,
         * so later changes queue again.
         */
        public void clearUpdateQueue() {
            queue.clear();
        }       

        public int getPageIndex() {
            return pageIndex;
        }

        public boolean hasQueuedItems() {
            return queue.size() > 0;
        }

        public PageQueueItem peek() {
            return queue.peek();
        }

        public PageQueueItem pop() {
            PageQueueItem pageQueueItem = queue.remove();
            LOG.v(logTag, "pop", pageQueueItem);
            return pageQueueItem;
        }

        /**
         * Queues each item whose value actually changed, unless an equal item is already waiting.
         * Equality is element index plus update type, so repeated changes before a send produce a
         * single queued update.
         */
        public Boolean setProperty(String key, int updateType, Object value) {
            boolean found = false; // null is returned only when no item matches the key
            boolean changed = false;
            
            for (PageQueueItem item : allItems) {
                if (item.matches(key, updateType)) {
                    found = true;
                    if (item.setProperty(updateType, value)) {
                        changed = true;
                        LOG.v(logTag, "setProperty", updateType, key, value);
                        if (!queue.contains(item)) {
                            queue.add(item);
                        }
                    }
                }
            }

            if (found) {
                return changed;
            } else {
                return null;
            }
        }

        @Override
        public String toString() {
            return logTag;
        }
    }

    /**
     * One updatable property of one element, identified by the element's configuration index and
     * its update type (0 for value, 9 for visibility).
     */
    public static class PageQueueItem {
        final int elementCfgIndex;
        final int updateType;
        final DisplayElement element;

        public PageQueueItem(DisplayElement element, int updateType) {
            this.updateType = updateType;
            this.element = element;
            this.elementCfgIndex = element.getCfgIndex();
        }

        @Override
        public final boolean equals(Object obj) {
          if (this == obj) return true;
          if (obj == null || getClass() != obj.getClass()) return false;

          PageQueueItem other = (PageQueueItem) obj;
          return elementCfgIndex == other.elementCfgIndex &&
          updateType == other.updateType;
        }

        /**
         * Any exception while encoding is logged and gives null.
         */
        public ByteArrayOutputStream getUpdateData() {
            try {
                return element.updateDataForProperty(updateType);
            } catch (Exception e) {
                LOG.e("getUpdateData", e.getMessage());
                return null;
            }
        }

        public String getUpdateKey() {
            return element.getUpdateKey();
        }

        /**
         * Uses only elementCfgIndex, which keeps it consistent with equals because equal items
         * share that index. The value and visibility items of one element share a hash, which is
         * allowed. Example: index 2 gives 31 * 33 = 1023.
         */
        @Override
        public final int hashCode() {
            int result = 31 + elementCfgIndex;
            result = 31 * result;
            return result;
        }
        
        /**
         * Requires a non-null update key, which PageQueue ensures by creating items only for keyed
         * elements.
         */
        public boolean matches(String key, int updateType) {
            return element.getUpdateKey().equals(key) && this.updateType ==
                            updateType;
        }

        /**
         * Returns true only if the stored value differed, and only then writes it. Type 0 needs a
         * String and a string element; other elements log an error and report no change. Type 9
         * unboxes a Boolean, so a null value throws.
         */
        public boolean setProperty(int updateType, Object value) {
            boolean valueChanged = false;
            switch (updateType) {
                case 0:
                    if (element instanceof DisplayElementString) {
                        DisplayElementString displayElementString = (DisplayElementString) element;
                        String newValue = (String) value;
                        valueChanged = !(displayElementString.getValue().equals(newValue));
                        if (valueChanged) {
                            displayElementString.setValue(newValue);
                        }
                    } else {
                        LOG.e("setProperty trying to set string value for a non string element");
                    }
                    break;
                case 9:
                    Boolean newIsVisible = (Boolean) value;
                    valueChanged = element.isVisible() != newIsVisible;
                    if (valueChanged) {
                        element.setVisible(newIsVisible);
                    }
                    break;
                default:
                    ErrorReporter.fail(DisplayUpdateType.toString(updateType));
            	}

            return valueChanged;
        }

        @Override
        public String toString() {
            return "PageQueueItem [updateType=" + updateType + ", getUpdateKey()=" + getUpdateKey()
                    + "]";
        }
    }

    /**
     * A two-byte record: the page index (low 8 bits, as write(int) keeps) and 1 for hidden or 0
     * for shown.
     */
    public static class PageChangedQueueItem {
        private final int pageIndex;
        private final boolean hidden;

        public PageChangedQueueItem(int pageIndex, boolean hidden) {
            this.pageIndex = pageIndex;
            this.hidden = hidden;
        }

        public ByteArrayOutputStream getData() {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            output.write(pageIndex);
            output.write(hidden ? 0x01 : 0x00);
            return output;
        }
    }  
    
    /**
     * PRESSED and PRESSED_COMPLETE count as held. The two released states distinguish idle from
     * waiting for a possible second press.
     */
    public enum ButtonState {
        PRESSED, PRESSED_COMPLETE, RELEASED_READY, RELEASED_WAITING_FOR_DOUBLE
    }

    /**
     * Turns raw pressed bits into single, double and long presses. A press from idle starts a 100
     * ms poller; holding for 2000 ms reports LONG, and the later release only returns to idle. An
     * earlier release opens a 500 ms window: a second press inside it reports DOUBLE at once,
     * otherwise SINGLE is reported when the window expires.
     */
    public class Button {
        final int position;
        final String logTag;
        final boolean setMeansPressed;
        final RunPoller poller;
		ButtonState state = ButtonState.RELEASED_READY;

		public Button(int position, boolean setMeansPressed) {
			this.poller = RunPoller.main(100, "RFLKT_Helper.Button", new Runnable() {					
				public void run() {
					switch (Button.this.state) {						
						case PRESSED: 
							// Time since poller.start() in handlePress, so LONG fires on the first
							// tick at or after 2 s of holding.
							long pollTimeMs = Button.this.poller.getPollCountMs();
							if (pollTimeMs >= 2000) {
				                getLogger().i(Button.this.logTag, "timeout in", Button.this.state);
								Button.this.state = ButtonState.PRESSED_COMPLETE;
					            notifyButtonPressed(Button.this.position, ButtonPressType.LONG);
					            Button.this.poller.stop();
							}
							break;
							
						case RELEASED_WAITING_FOR_DOUBLE:
							// Counted from the release, because handleRelease restarts the poller.
							pollTimeMs = Button.this.poller.getPollCountMs();
							if (pollTimeMs >= 500) {
				                getLogger().i(Button.this.logTag, "timeout in", Button.this.state);
								Button.this.state = ButtonState.RELEASED_READY;
					            notifyButtonPressed(Button.this.position, ButtonPressType.SINGLE);
					            Button.this.poller.stop();
							}
							break;

						// Nothing is timed while idle, so a stray tick only stops the poller.
						case RELEASED_READY:
							Button.this.poller.stop();
							break;

						default:
							break;
					}
				}
			});
			this.position = position;
			this.logTag = "Button-" + position;
			this.setMeansPressed = setMeansPressed;
		}

		public int getPosition()  {
			return position; 
		}
		
		public void handlePress() {
            getLogger().i(logTag, "handlePress in", state);

			switch (state) {
				case RELEASED_READY:
					this.state = ButtonState.PRESSED;
					poller.start();
					break;

				case RELEASED_WAITING_FOR_DOUBLE:
					this.state = ButtonState.RELEASED_READY;
		            notifyButtonPressed(position, ButtonPressType.DOUBLE);
		            poller.stop();
					break;
					
				default:
					break;
			}
		}

		public void handleRelease() {
            getLogger().i(logTag, "handleRelease in", state);

			switch (state) {
				case PRESSED:				
					this.state = ButtonState.RELEASED_WAITING_FOR_DOUBLE;
					// A restart rather than a start, so the double-press window is measured from
					// this release and not from the press.
					poller.restart();
					break;

				case PRESSED_COMPLETE:
					this.state = ButtonState.RELEASED_READY;
					break;
					
				default:
					break;
			}
		}

		public boolean isPressed() {
			return state == ButtonState.PRESSED || state == ButtonState.PRESSED_COMPLETE;
		}

		/**
		 * Takes one raw bit. For buttons built with setMeansPressed false, the bit is inverted
		 * first, so a clear bit means pressed. Returns true when the logical state flipped and a
		 * press or release was handled. Example: with setMeansPressed false, a bit of 0 while idle
		 * counts as a press and starts the press timer.
		 */
		public boolean update(boolean isPressed) {
			boolean buttonPressed = isPressed();
			
			if (setMeansPressed == false) {
				isPressed = !isPressed;
			}
			
			if (isPressed != buttonPressed) {
				if (isPressed) {
					handlePress();
				} else {
					handleRelease();
				}				
				return true;
			}			
			
			return false;
		}
	}
}
