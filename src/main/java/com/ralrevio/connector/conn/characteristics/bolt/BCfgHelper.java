/*
 * Connects the device's BLE config characteristic to the app. The send methods encode requests
 * into byte arrays and pass them to executeWriteCommand. processPacket decodes incoming packets,
 * caches some values and hands events to registered listeners. Cached values, blob reassemblers
 * and map sync state all live in one MustLock object that every reader and writer synchronizes on,
 * while listeners sit in a copy-on-write set. Each notify method posts one Runnable to
 * mCallbackHandler that loops over the listeners, so callbacks run from that handler rather than
 * inside processPacket. Payloads spanning several packets are split into parts on send and rebuilt
 * by blob receivers on receipt, which then report through the same notify methods.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.cfg.BBoltCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BCompCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BDisplayCfgCodec;
import com.ralrevio.connector.packets.bolt.cfg.BDisplayCfgResetPacket;
import com.ralrevio.connector.packets.bolt.cfg.BGetAllBoltOwnedCfgPacketV2;
import com.ralrevio.connector.packets.bolt.cfg.BGetPlanIdReq;
import com.ralrevio.connector.packets.bolt.cfg.BGetRouteInfoReq;
import com.ralrevio.connector.packets.bolt.cfg.BGetSensorCfgPacketV2;
import com.ralrevio.connector.packets.bolt.cfg.BMapActionCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BMapStatusCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BPartitionInfoCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BPlanIdCodec;
import com.ralrevio.connector.packets.bolt.cfg.BRouteInfoCodec;
import com.ralrevio.connector.packets.bolt.cfg.BSensorCfgPacket;
import com.ralrevio.connector.packets.bolt.cfg.BUpgradeActionPacket;
import com.ralrevio.connector.packets.bolt.cfg.CruxBoltPrefsCodec;
import com.ralrevio.connector.util.Features;
import com.ralrevio.crux.codecs.bolt.CruxBoltUpgradeAction;
import com.ralrevio.crux.plan.CruxPlanId;
import com.ralrevio.crux.plan.CruxPlanManager;
import com.ralrevio.crux.product_specific.bolt.CruxBoltPrefs;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements BoltCfg on top of ControlPointHelper, bound to the BOLT_CFG characteristic type.
 * Getters such as getBoltCfg only return values that arrived through processPacket; a successful
 * send does not update any cache.
 */
public class BCfgHelper extends ControlPointHelper implements BoltCfg {

    private static final Logger logger = new Logger("BCfgHelper");

    /**
     * Holds all mutable state shared by the packet path, the send path and the getters. Every
     * access to these fields in this class is wrapped in synchronized (mustLock), and the private
     * constructor keeps creation inside BCfgHelper.
     */
    public static class MustLock {

        /**
         * Last value received for each BBoltCfg type. Entries are only added or replaced, never
         * removed, so a value outlives a disconnect.
         */
        final Map<BBoltCfg, Object> boltValues = new HashMap<>();

        /**
         * Same as boltValues but for BCompCfg values. The update time that comes with each packet
         * goes to listeners and is not stored.
         */
        final Map<BCompCfg, Object> compValues = new HashMap<>();

        /**
         * In-progress display config reassemblers, keyed by blob ID. Each receiver removes its own
         * entry through done() when it finishes or fails.
         */
        final SparseArray<DisplayCfgReceiver> displayReceivers = new SparseArray<>();

        /**
         * In-progress prefs reassemblers, keyed by blob ID. An entry is removed in
         * CruxBoltPrefsReceiver.onComplete.
         */
        final SparseArray<CruxBoltPrefsReceiver> cfgSetReceivers = new SparseArray<>();

        /**
         * Latest status for each tile pack ID. Each status packet replaces the entry for its ID.
         */
        final LongSparseArray<BMapTilePackStatus> tilePackStatuses = new LongSparseArray<>();

        /**
         * Latest partition info packet for each partition. The space getters read free and total
         * bytes from it and return null until one has arrived.
         */
        final Map<BPartitionInfoCfg, BPartitionInfoCfgPacket> partitionInfos = new EnumMap<>(BPartitionInfoCfg.class);

        /**
         * Starts as NOT_SYNCED. Map actions move it to SYNC_IN_PROGRESS and then SYNCED. It
         * returns to NOT_SYNCED on disconnect or when a GET_ALL_STATUSES write fails.
         */
        BMapTilePackSyncState tilePackSyncState = BMapTilePackSyncState.NOT_SYNCED;

        /**
         * Plan ID from the last decoded plan ID blob. It is null both before any blob arrives and
         * after a blob that says no plan is set.
         */
        CruxPlanId planId;

        private MustLock() {}
    }

    private final BCfgHelper.MustLock mustLock = new MustLock();

    /**
     * Copy-on-write, so the notify Runnables can iterate while other threads add or remove
     * listeners. Each loop sees the set as it was when that loop began.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * The observer and the BOLT_CFG type go to the superclass. Listeners are kept separately and
     * are added through addListener.
     */
    public BCfgHelper(@NonNull ControlPointHelper.Observer observer) {
        super(observer, BTLECharacteristic.Type.BOLT_CFG);
    }

    @Override
    public void addListener(@NonNull Listener listener) {
        // With set semantics, adding an equal listener again keeps one entry, so it is called once
        // per event.
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        // Runnables already posted read the set only when they run, so after a clear they find it
        // empty and call no one.
        mListeners.clear();
    }

    @Override
    public @NonNull Set<Long> getActiveMapTilePackIds() {
        // Builds a new set on every call, so callers may change it without touching the cache. An
        // empty result means no stored status is marked active.
        final Set<Long> tilePackIds = new HashSet<>();
        synchronized (mustLock) {
            final int size = mustLock.tilePackStatuses.size();
            for (int i = 0; i < size; ++i) {
                final long tilePackId = mustLock.tilePackStatuses.keyAt(i);
                // Looks the value up by the key just read; the null check skips a missing entry.
                final BMapTilePackStatus tilePackStatus = mustLock.tilePackStatuses.get(tilePackId);
                if ((tilePackStatus != null) && tilePackStatus.isActive()) {
                    tilePackIds.add(tilePackId);
                }
            }
        }
        return tilePackIds;
    }

    @Override
    public Object getBoltCfg(@NonNull BBoltCfg cfgType) {
        synchronized (mustLock) {
            // Returns null when no packet for this type has arrived since this helper was created.
            return mustLock.boltValues.get(cfgType);
        }
    }

    @Override
    public Object getCompCfg(@NonNull BCompCfg cfgType) {
        synchronized (mustLock) {
            return mustLock.compValues.get(cfgType);
        }
    }

    @Override
    public @Nullable Long getFreeSpaceBytes(@NonNull BPartitionInfoCfg partition) {
        synchronized (mustLock) {
            final BPartitionInfoCfgPacket pkt = mustLock.partitionInfos.get(partition);
            // Partition packets are cached whole, so free and total bytes always come from the
            // same packet.
            return pkt != null ? pkt.getFreeSpaceBytes() : null;
        }
    }

    @Override
    public @Nullable BMapTilePackStatus getMapTilePackStatus(final long tilePackId) {
        synchronized (mustLock) {
            // Returns the cached status object itself. The same instance is later passed to
            // listeners as prevStatus when a newer status replaces it.
            return mustLock.tilePackStatuses.get(tilePackId);
        }
    }

    @Override
    public @NonNull BMapTilePackSyncState getMapTilePackSyncState() {
        synchronized (mustLock) {
            return mustLock.tilePackSyncState;
        }
    }

    @Override
    public @Nullable Long getTotalSpaceBytes(@NonNull BPartitionInfoCfg partition) {
        synchronized (mustLock) {
            final BPartitionInfoCfgPacket pkt = mustLock.partitionInfos.get(partition);
            return pkt != null ? pkt.getTotalSpaceBytes() : null;
        }
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // BoltCfg is registered only when feature flag 16 is enabled. Otherwise the superclass
        // still handles the connect, but the capability is not registered and an error is logged.
        if (Features.isEnabled(16)) {
            registerCapability(Capability.CapabilityType.BoltCfg);
        } else {
            logger.e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
        }
    }

    @Override
    public void onDeviceNotConnected() {
        super.onDeviceNotConnected();

        // Only the sync state is reset here. Cached config values, tile pack statuses and
        // partition infos stay and are still served by the getters after the link drops.
        synchronized (mustLock) {
            mustLock.tilePackSyncState = BMapTilePackSyncState.NOT_SYNCED;
            notifyMapSyncStateChanged(mustLock.tilePackSyncState);
        }
    }

    @Override
    public void processPacket(@NonNull Packet packet) {
        // Dispatches on the packet type. Types with no case below fall to the default branch and
        // are ignored.
        final Packet.Type type = packet.getType();

        switch (type) {
            case BSendPlanIdReqPart:
                // A partial PlanId blob has been received from BLE, add it to the reassembler
                mPlanIdReceiver.addPacket((BPlanIdCodec.ReqPart) packet);
                break;

            case BSendPlanIdRsp:
                // Possible reassembled PlanId result.
                BPlanIdCodec.Rsp rsp10 = (BPlanIdCodec.Rsp) packet;
                // Only SUCCESS, DECODING_ERROR and OUT_OF_SEQUENCE produce an onSetPlanIdRsp
                // callback; any other code is dropped without notice.
                switch (rsp10.getStdBlobResultCode()) {
                    default:
                        break;

                    case SUCCESS:
                        final CruxPlanManager.CruxPlanManagerSelectPlanResult result = rsp10.getResult();

                        // A SUCCESS with no decoded result is still reported, as FAILED, so
                        // whoever waits on this request ID gets an answer.
                        if (result != null) {
                            notifySetPlanIdRsp(rsp10.getRequestId(), result);
                        } else {
                            logger.e("processPacket", type, "unexpected missing result");
                            notifySetPlanIdRsp(rsp10.getRequestId(), CruxPlanManager.CruxPlanManagerSelectPlanResult.FAILED);
                        }
                        break;

                    case DECODING_ERROR:
                    case OUT_OF_SEQUENCE:
                        // Reassembly failures are reported as FAILED under the same request ID.
                        notifySetPlanIdRsp(rsp10.getRequestId(), CruxPlanManager.CruxPlanManagerSelectPlanResult.FAILED);
                        break;
                }
                break;

            case BSendRouteInfoReqPart:
                // A partial Route Info blob has been received from BLE, add it to the reassembler
                mRouteInfoReceiver.addPacket((BRouteInfoCodec.ReqPart) packet);
                break;

            case BSendRouteInfoRsp:
                // Possible reassembled Route Info result.
                BRouteInfoCodec.Rsp rsp9 = (BRouteInfoCodec.Rsp) packet;
                // Follows the plan ID response handling but with an int result. Listeners receive
                // 0xFF both for a missing result and for either failure code.
                switch (rsp9.getStdBlobResultCode()) {
                    default:
                        break;

                    case SUCCESS:
                        final int result = rsp9.getBRouteInfoResult();

                        // 0xFF marks a missing result
                        if (result != 0xFF) {
                            notifySetRouteInfoRsp(rsp9.getRequestId(), result);
                        } else {
                            logger.e("processPacket", type, "unexpected missing result");
                            notifySetRouteInfoRsp(rsp9.getRequestId(), 0xFF);
                        }
                        break;

                    case DECODING_ERROR:
                    case OUT_OF_SEQUENCE:
                        notifySetRouteInfoRsp(rsp9.getRequestId(), 0xFF);
                        break;
                }
                break;

            case CruxBoltPrefsPacket:
                // One packet type covers both incoming blob parts and responses to our own prefs
                // upload; the instanceof checks pick the branch.
                if (packet instanceof CruxBoltPrefsCodec.BlobPart) {
                    final CruxBoltPrefsCodec.BlobPart pkt11 = (CruxBoltPrefsCodec.BlobPart) packet;
                    // Lookup and insert happen under one lock, so two parts of the same blob
                    // cannot each create a receiver.
                    synchronized (mustLock) {
                        final Integer blobId = pkt11.getBlobId();
                        if (blobId == null) {
                            logger.e("processPacket", type, "missing blob ID");
                        } else {
                            // An existing receiver takes every later part, whatever its sequence;
                            // sequence checking is left to the receiver.
                            StdBlobReceiver previous = mustLock.cfgSetReceivers.get(blobId);
                            if (previous != null) {
                                previous.addPacket(pkt11);
                            } else {
                                final int seq = pkt11.getSequence();
                                // A new transfer must start at sequence 0. For example, if the
                                // first part seen for blob 4 has seq 2, it is logged and dropped.
                                // Each later part of blob 4 with a non-zero seq is also dropped,
                                // because no receiver exists until a part with seq 0 arrives.
                                if (0 == seq) {
                                    final CruxBoltPrefsReceiver receiver = new CruxBoltPrefsReceiver(blobId);
                                    mustLock.cfgSetReceivers.put(blobId, receiver);
                                    receiver.addPacket(pkt11);
                                } else {
                                    logger.e("processPacket", type, "new blob transfers must start with seq 0", seq);
                                }
                            }
                        }
                    }
                } else if (packet instanceof CruxBoltPrefsCodec.BlobRsp) {
                    final CruxBoltPrefsCodec.BlobRsp pkt13 = (CruxBoltPrefsCodec.BlobRsp) packet;

                    final StdBlobResultCode result = pkt13.getResult();

                    // Only these three codes reach onCruxBoltPrefsRsp_V2; other codes are ignored.
                    switch (result) {
                        case SUCCESS:
                        case DECODING_ERROR:
                        case OUT_OF_SEQUENCE:
                            notifyCruxBoltPrefsRsp(pkt13.getRequestId(), result);
                            break;
                        default:
                            break;
                    }
                }
                break;

            case BDisplayCfgPacket:
                // Uses the same start-at-zero reassembly rule as the prefs blobs, but with a
                // BlobReceiver that removes itself through done().
                if (packet instanceof BDisplayCfgCodec.SendPacketReq) {
                    final BDisplayCfgCodec.SendPacketReq pkt8 = (BDisplayCfgCodec.SendPacketReq) packet;
                    synchronized (mustLock) {
                        final Integer blobId = pkt8.getBlobId();
                        if (blobId == null) {
                            logger.e("processPacket", type, "missing blob ID");
                        } else {
                            BlobReceiver previous = mustLock.displayReceivers.get(blobId);
                            if (previous != null) {
                                previous.addPacket(pkt8);
                            } else {
                                final int seq = pkt8.getSequence();
                                if (0 == seq) {
                                    // The blob ID is passed as the receiver's requestId, so
                                    // listeners get the blob ID as requestId for display config,
                                    // and done() removes the entry by that same key. The second
                                    // argument is the first sequence, which is 0 here.
                                    final DisplayCfgReceiver receiver = new DisplayCfgReceiver(blobId, seq);
                                    mustLock.displayReceivers.put(blobId, receiver);
                                    receiver.addPacket(pkt8);
                                } else {
                                    logger.e("processPacket", type, "new blob transfers must start with seq 0", seq);
                                }
                            }
                        }
                    }
                } else if (packet instanceof BDisplayCfgCodec.SendPacketRsp) {
                    final BDisplayCfgCodec.SendPacketRsp pkt8 = (BDisplayCfgCodec.SendPacketRsp) packet;
                    final StdBlobResultCode result = pkt8.getResult();
                    // Only these three codes are reported to onSetDisplayCfgRsp_V1.
                    switch (result) {
                        case SUCCESS:
                        case DECODING_ERROR:
                        case OUT_OF_SEQUENCE:
                            notifySetDisplayCfgRsp(pkt8.getRequestId(), result);
                            break;
                        default:
                            break;
                    }
                }
                break;

            case BSensorCfgPacket: {
                // Sensor config values are not cached; they go straight to listeners together with
                // their sensor ID.
                final BSensorCfgPacket pkt = (BSensorCfgPacket) packet;
                final BSensorCfg cfgType = pkt.getCfgType();
                final int sensorId = pkt.getSensorId();
                final Object value = pkt.getValue();
                // A packet whose value came back null is logged and not passed on.
                if (value != null) {
                    notifySensorCfg(sensorId, cfgType, value);
                } else {
                    logger.e("processPacket unexpected null value", cfgType);
                }
                break;
            }

            case BBoltCfgPacketV1: {
                final BBoltCfgPacket pkt = (BBoltCfgPacket) packet;
                final BBoltCfg cfgType = pkt.getCfgType();
                final Object value = pkt.getValue();
                if (value != null) {
                    // The cache is written before the notify is posted, so a listener that calls
                    // getBoltCfg sees this value or a newer one.
                    synchronized (mustLock) {
                        mustLock.boltValues.put(cfgType, value);
                    }
                    notifyBoltCfg(cfgType, value);
                } else {
                    logger.e("processPacket unexpected null value", cfgType);
                }
                break;
            }

            case BCompCfgPacketV1: {
                final BCompCfgPacket pkt = (BCompCfgPacket) packet;
                final BCompCfg cfgType = pkt.getCfgType();
                final Object value = pkt.getValue();
                if (value != null) {
                    synchronized (mustLock) {
                        // Same order as the bolt branch: the cache is written first, then
                        // listeners are notified with the packet's update time.
                        mustLock.compValues.put(cfgType, value);
                    }
                    notifyCompCfg(cfgType, value, pkt.getUpdateTime());
                } else {
                    logger.e("processPacket unexpected null value", cfgType);
                }
                break;
            }

            case BMapActionCfgPacket: {
                final BMapActionCfgPacket.Rsp pkt = (BMapActionCfgPacket.Rsp) packet;
                final BMapAction action = pkt.getAction();
                // The sync state becomes SYNC_IN_PROGRESS when a GET_ALL_STATUSES response arrives
                // and SYNCED on FINISHED_GET_ALL_STATUSES. Other actions leave it unchanged.
                switch (action) {
                    case GET_ALL_STATUSES:
                        synchronized (mustLock) {
                            // Let the listeners know that the all map statuses we have are currently out of date
                            mustLock.tilePackSyncState = BMapTilePackSyncState.SYNC_IN_PROGRESS;
                            notifyMapSyncStateChanged(mustLock.tilePackSyncState);
                        }
                        break;
                    case FINISHED_GET_ALL_STATUSES:
                        synchronized (mustLock) {
                            // Let the listeners know that the all map statuses are now up to date
                            mustLock.tilePackSyncState = BMapTilePackSyncState.SYNCED;
                            notifyMapSyncStateChanged(mustLock.tilePackSyncState);
                        }
                        break;
                    default:
                        break;
                }
                // Every action response, including the two above, is also passed on with its tile
                // pack ID and result.
                notifyMapActionRsp(action, pkt.getTilePackId(), pkt.result());
                break;
            }

            case BMapStatusCfgPacket: {
                final BMapTilePackStatus status = ((BMapStatusCfgPacket) packet).getStatus();
                final BMapTilePackStatus prev;
                // The previous status is read and the new one written under one lock, so listeners
                // get exactly the entry this packet replaced, or null for a pack's first status.
                synchronized (mustLock) {
                    final long tilePackId = status.getTilePackId();
                    prev = mustLock.tilePackStatuses.get(tilePackId);
                    mustLock.tilePackStatuses.put(tilePackId, status);
                }
                notifyMapTilePackStatusRsp(prev, status);
                break;
            }

            case BPartitionInfoCfgPacket: {
                final BPartitionInfoCfgPacket pkt = (BPartitionInfoCfgPacket) packet;
                final BPartitionInfoCfg partition = pkt.getPartition();
                synchronized (mustLock) {
                    // The packet replaces any earlier one for this partition before listeners are
                    // told.
                    mustLock.partitionInfos.put(partition, pkt);
                }
                notifyPartitionInfoRsp(partition, pkt.getFreeSpaceBytes(), pkt.getTotalSpaceBytes());
                break;
            }

            case BDisplayCfgResetPacket:
                // The reset result is not cached, only forwarded.
                notifyDisplayCfgReset(((BDisplayCfgResetPacket) packet).getResult());
                break;

            case BUpgradeActionPacket: {
                final BUpgradeActionPacket.Rsp pkt = (BUpgradeActionPacket.Rsp) packet;
                notifyUpgradeActionRsp(pkt.getUpgradeAction(), pkt.isSuccess());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean sendDisplayCfgReset() {
        logger.i("sendResetDisplayCfg");
        // The reset request is a single encoded byte wrapped in an array.
        final byte[] data = new byte[] { BDisplayCfgResetPacket.encodeReq() };
        return executeWriteCommand(data, Packet.Type.BDisplayCfgResetPacket).success();
    }

    @Override
    public boolean sendGetAllBoltOwnedCfg_V2(int requestId) {
        logger.i("sendGetAllBoltOwnedCfg_V2", requestId);
        final byte[] data = BGetAllBoltOwnedCfgPacketV2.encodeReq(requestId);
        return executeWriteCommand(data, Packet.Type.BGetAllBoltOwnedCfgPacketV2).success();
    }

    @Override
    public boolean sendGetBoltCfg_V1(@NonNull BBoltCfg cfgType) {
        logger.i("sendGetBoltCfg_V1", cfgType);
        final byte[] data = BBoltCfgPacket.encodeReqRsp(cfgType, null);
        // The extra integer is the config code for a get and its negation for a set. With a code
        // of 5, this get passes 5 and sendSetBoltCfg_V1 passes -5, so a get and a set of the same
        // type pass opposite signs.
        return executeWriteCommand(data, Packet.Type.BBoltCfgPacketV1, cfgType.getCode()).success();
    }

    @Override
    public boolean sendGetCompCfg_V1(@NonNull BCompCfg cfgType) {
        logger.i("sendGetCompCfg_V1", cfgType);
        // A null value and a null time encode the get; the set path passes real values to the same
        // encoder.
        final byte[] data = BCompCfgPacket.encodeReqRspV1(cfgType, null, null);
        return executeWriteCommand(data, Packet.Type.BCompCfgPacketV1, cfgType.getCode()).success();
    }

    @Override
    public boolean sendGetDisplayCfg_V1(int requestId) {
        logger.i("sendGetDisplayCfg_V1", requestId);
        // Only the request is written here. BDisplayCfgPacket parts that arrive later are
        // reassembled in processPacket and delivered through notifyDisplayCfg.
        final byte[] data = BDisplayCfgCodec.encodeGetCfgReq(requestId);
        return executeWriteCommand(data, Packet.Type.BDisplayCfgPacket).success();
    }

    @Override
    public boolean sendGetPartitionInfo(@NonNull BPartitionInfoCfg partition) {
        logger.i("sendGetPartitionInfo", partition);
        final byte[] data = BPartitionInfoCfgPacket.encodeReq(partition);
        return executeWriteCommand(data, Packet.Type.BPartitionInfoCfgPacket).success();
    }

    @Override
    public boolean sendGetPlanId(final int requestId) {
        logger.i("sendGetPlanId", requestId);
        final byte[] data = BGetPlanIdReq.encodeReq(requestId);
        return executeWriteCommand(data, Packet.Type.BGetPlanIdReq).success();
    }

    @Override
    public boolean sendGetRouteInfo(final int requestId) {
        logger.i("sendGetRouteInfo", requestId);
        final byte[] data = BGetRouteInfoReq.encodeReq(requestId);
        return executeWriteCommand(data, Packet.Type.BGetRouteInfoReq).success();
    }

    @Override
    public boolean sendGetSensorCfg_V1(@NonNull BSensorCfg cfgType, int sensorId) {
        logger.i("sendGetDeviceCfg", cfgType);
        final byte[] data = BSensorCfgPacket.encodeReqRspV1(cfgType, sensorId, null);
        // The integer combines type and sensor as code + 1000 × sensorId. Code 3 on sensor 2 gives
        // 2003, and the matching set passes -2003. Different sensors give different values as long
        // as codes stay below 1000.
        return executeWriteCommand(data, Packet.Type.BSensorCfgPacket, cfgType.getCode() + 1000 * sensorId).success();
    }
    @Override
    public boolean sendGetSensorCfg_V2(int sensorId, int requestId) {
        logger.i("sendGetSensorCfg_V2", sensorId);
        final byte[] data = BGetSensorCfgPacketV2.encodeReq(sensorId, requestId);
        return executeWriteCommand(data, Packet.Type.BGetSensorCfgPacketV2).success();
    }

    @Override
    public boolean sendMapAction(@NonNull BMapAction action, long tilePackId) {
        logger.i("sendMapAction", action, tilePackId);
        final byte[] data = BMapActionCfgPacket.encodeReq(action, tilePackId);
        // Each call takes the next number from a counter that starts at 0. The first map action
        // passes 1, and the number differs on every call, even for the same action and pack.
        final int requestId = mMapActionRequestId.incrementAndGet();
        final boolean success = executeWriteCommand(data, Packet.Type.BMapActionCfgPacket, requestId).success();

        // The state follows the write result. A written GET_ALL_STATUSES marks SYNC_IN_PROGRESS
        // before any reply arrives, while a failed write sets NOT_SYNCED.
        if (action == BMapAction.GET_ALL_STATUSES) {
            synchronized (mustLock) {
                // Let the listeners know that the all map statuses we have are currently out of date
                mustLock.tilePackSyncState = success ?  BMapTilePackSyncState.SYNC_IN_PROGRESS : BMapTilePackSyncState.NOT_SYNCED;
                notifyMapSyncStateChanged(mustLock.tilePackSyncState);
            }
        }

        return success;
    }

    @Override
    public boolean sendSetBoltCfg_V1(@NonNull BBoltCfg cfgType, @NonNull Object value) {
        logger.i("sendSetBoltCfg_V1", cfgType, value);
        final byte[] data = BBoltCfgPacket.encodeReqRsp(cfgType, value);
        // The negated code marks a set; it pairs with the positive code used by sendGetBoltCfg_V1.
        return executeWriteCommand(data, Packet.Type.BBoltCfgPacketV1, -cfgType.getCode()).success();
    }

    @Override
    public boolean sendSetCompCfg_V1(@NonNull BCompCfg cfgType, @NonNull Object value, @NonNull TimeInstant updateTime) {
        logger.i("sendSetCompCfg_V1", cfgType, value, updateTime);
        final byte[] data = BCompCfgPacket.encodeReqRspV1(cfgType, value, updateTime);
        return executeWriteCommand(data, Packet.Type.BCompCfgPacketV1, -cfgType.getCode()).success();
    }

    @Override
    public boolean sendSetCruxBoltPrefs(final int requestId, @NonNull CruxBoltPrefs prefs) {
        logger.i("sendSetCruxBoltPrefs", requestId);
        // Parts are sized to getMaxPacketSize(). A null result means encoding failed, and nothing
        // is written.
        final Array<byte[]> dataParts = CruxBoltPrefsCodec.encodeCruxBoltPrefsParts(requestId, prefs, getMaxPacketSize());
        if (dataParts == null) {
            logger.e("sendSetCruxBoltPrefs encodeCruxBoltPrefsParts FAILED");
            return false;
        }

        // The &= keeps sending the remaining parts after a failed write. The method returns true
        // only if every part succeeded, and an empty part list returns true.
        boolean success = true;
        int byteTotal = 0;
        final int n = dataParts.size();
        for (int i = 0; i < n; ++i) {
            final byte[] dataPart = dataParts.get(i);
            byteTotal += dataPart.length;
            // The tag is requestId × 100 + part index, so request 7, part 2 gives 702. Tags stay
            // within one request's range only while a payload has fewer than 100 parts.
            success &= executeWriteCommand(dataPart, Packet.Type.CruxBoltPrefsPacket, (requestId * 100) + i).success();
        }
        // byteTotal sums the encoded part lengths and is used only for this verbose log.
        logger.v("sendSetCruxBoltPrefs", byteTotal, "bytes over", n, "packets");
        return success;
    }

    @Override
    public boolean sendSetDisplayCfg_V1(int requestId, byte[] data) {
        logger.i("sendSetDisplayCfg_V1", requestId);
        boolean success = true;
        // Uses the same split-and-send loop and part tags as the prefs upload. A later
        // SendPacketRsp is reported through onSetDisplayCfgRsp_V1.
        final Array<byte[]> dataParts = BDisplayCfgCodec.encodeSendCfgReqPackets(requestId, data, getMaxPacketSize());
        final int n = dataParts.size();
        for (int i = 0; i < n; ++i) {
            final byte[] data1 = dataParts.get(i);
            success &= executeWriteCommand(data1, Packet.Type.BDisplayCfgPacket, (requestId * 100) + i).success();
        }
        return success;
    }

    @Override
    public boolean sendSetPlanId(final int requestId, @Nullable final CruxPlanId planId) {
        logger.i("sendSetPlanId", requestId, planId);
        boolean success = true;
        // planId may be null and is handed to the encoder as is. Listeners hear the outcome
        // through onSetPlanIdRsp when a BSendPlanIdRsp arrives.
        final Array<byte[]> dataParts = BPlanIdCodec.encodeReqParts(requestId, planId, getMaxPacketSize());
        final int n = dataParts.size();
        for (int i = 0; i < n; ++i) {
            final byte[] data = dataParts.get(i);
            success &= executeWriteCommand(data, Packet.Type.BSendPlanIdReqPart, (requestId * 100) + i).success();
        }
        return success;
    }

    @Override
    public boolean sendSetRouteInfo(final int requestId, @Nullable final byte[] routeInfo) {
        logger.i("sendSetRouteInfo", requestId, routeInfo);
        boolean success = true;
        // The same loop for route info. Outcomes reach listeners through onSetRouteInfoRsp when a
        // BSendRouteInfoRsp arrives.
        final Array<byte[]> dataParts = BRouteInfoCodec.encodeReqParts(requestId, routeInfo, getMaxPacketSize());
        final int n = dataParts.size();
        for (int i = 0; i < n; ++i) {
            final byte[] data = dataParts.get(i);
            success &= executeWriteCommand(data, Packet.Type.BSendRouteInfoReqPart, (requestId * 100) + i).success();
        }
        return success;
    }

    @Override
    public boolean sendSetSensorCfg_V1(int sensorId, @NonNull BSensorCfg cfgType, @NonNull Object value) {
        logger.i("sendSetDeviceCfg", cfgType, value);
        final byte[] data = BSensorCfgPacket.encodeReqRspV1(cfgType, sensorId, value);
        // The negation of the get's combined value, for example -2003 for code 3 on sensor 2.
        return executeWriteCommand(data, Packet.Type.BSensorCfgPacket, -(cfgType.getCode() + 1000 * sensorId)).success();
    }

    @Override
    public boolean sendUpgradeAction(final int action) {
        // The action int is logged through its string form. A BUpgradeActionPacket response
        // reaches listeners through onUpgradeActionRsp.
        logger.i("sendUpgradeAction", CruxBoltUpgradeAction.toString(action));
        final byte[] data = BUpgradeActionPacket.encodeReq(action);
        return executeWriteCommand(data, Packet.Type.BUpgradeActionPacket).success();
    }

    private void notifyBoltCfg(@NonNull final BBoltCfg cfgType, @NonNull final Object value) {
        logger.v("notifyBoltCfg", cfgType, value);
        // With no listeners nothing is posted. A listener added after this check misses the event,
        // and every notify method below follows the same rule.
        if (!mListeners.isEmpty()) {
            // Values are captured in final parameters, so the Runnable delivers the objects from
            // this packet even if the cache entry is replaced before it runs.
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onBoltCfg_V1(cfgType, value);
                    }
                }
            });
        }
    }

    private void notifyCompCfg(@NonNull final BCompCfg cfgType, @NonNull final Object value, @NonNull final TimeInstant updateTime) {
        logger.v("notifyCompCfg", cfgType, value);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onCompCfg_V1(cfgType, value, updateTime);
                    }
                }
            });
        }
    }

    private void notifyCruxBoltPrefsRsp(final int requestId, final StdBlobResultCode result) {
        logger.v("notifyCruxBoltPrefsRsp", requestId, result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onCruxBoltPrefsRsp_V2(requestId, result);
                    }
                }
            });
        }
    }

    /**
     * Public so the prefs receiver can report a decoded blob; requestId is the value that
     * receiver's onBlob was given.
     */
    public void notifyCruxBoltPrefs(final int requestId, @NonNull final CruxBoltPrefs cruxBoltPrefs) {
        logger.v("notifyCruxBoltPrefs", requestId);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onCruxBoltPrefs_V2(requestId, cruxBoltPrefs);
                    }
                }
            });
        }
    }

    /**
     * Called by DisplayCfgReceiver with its blob ID as requestId. The byte array reference goes to
     * every listener as is.
     */
    public void notifyDisplayCfg(final int requestId, @NonNull final byte[] displayCfgData) {
        logger.v("notifyDisplayCfg", requestId, displayCfgData.length);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onCruxDisplayCfg_V1(requestId, displayCfgData);
                    }
                }
            });
        }
    }

    private void notifyDisplayCfgReset(final StdBlobResultCode result) {
        logger.v("notifyDisplayCfgReset", result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onDisplayCfgResetRsp(result);
                    }
                }
            });
        }
    }

    private void notifyMapActionRsp(@NonNull final BMapAction action, final long tilePackId, @Nullable final Object result) {
        logger.v("notifyMapActionRsp", action, tilePackId, result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onMapActionRsp(action, tilePackId, result);
                    }
                }
            });
        }
    }

    /**
     * Callers hold mustLock while calling this; the method itself only logs and posts a Runnable.
     */
    private void notifyMapSyncStateChanged(@NonNull final BMapTilePackSyncState mapTilePackSyncState) {
        logger.v("notifyMapSyncStateChanged", mapTilePackSyncState);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onMapTileSyncStateChanged(mapTilePackSyncState);
                    }
                }
            });
        }
    }

    /**
     * prevStatus is null for the first status seen for a pack.
     */
    private void notifyMapTilePackStatusRsp(@Nullable final BMapTilePackStatus prevStatus, @NonNull final BMapTilePackStatus newStatus) {
        logger.v("notifyMapTilePackStatusRsp", newStatus);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onMapTilePackStatus(prevStatus, newStatus);
                    }
                }
            });
        }
    }

    /**
     * Free and total bytes arrive here as primitive longs. The getters box them from the cached
     * packet and return null before any packet.
     */
    private void notifyPartitionInfoRsp(@NonNull final BPartitionInfoCfg partition, final long freeSpaceBytes, final long totalSpaceBytes) {
        logger.v("notifyPartitionInfoRsp", partition, freeSpaceBytes, totalSpaceBytes);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onPartitionInfoRsp(partition, freeSpaceBytes, totalSpaceBytes);
                    }
                }
            });
        }
    }

    /**
     * Public so mPlanIdReceiver can call it. A null planId means the blob held the single zero
     * byte for no plan.
     */
    public void notifyPlanId(final int requestId, @Nullable final CruxPlanId planId) {
        logger.v("notifyPlanId", requestId, planId);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onPlanId(requestId, planId);
                    }
                }
            });
        }
    }

    /**
     * Called by mRouteInfoReceiver with the reassembled bytes, which are not decoded.
     */
    public void notifyRouteInfo(final int requestId, @NonNull final byte[] routeInfo) {
        logger.v("notifyRouteInfo", requestId, routeInfo.length);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onRouteInfo(requestId, routeInfo);
                    }
                }
            });
        }
    }

    /**
     * The listener takes cfgType before sensorId, the reverse of this method's parameter order.
     */
    private void notifySensorCfg(final int sensorId, @NonNull final BSensorCfg cfgType, @NonNull final Object value) {
        logger.v("notifySensorCfg", cfgType, value);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onSensorCfg_V1(cfgType, sensorId, value);
                    }
                }
            });
        }
    }

    private void notifySetDisplayCfgRsp(final int requestId, final StdBlobResultCode result) {
        logger.v("notifySetDisplayCfgRsp", requestId, result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onSetDisplayCfgRsp_V1(requestId, result);
                    }
                }
            });
        }
    }

    private void notifySetPlanIdRsp(final int requestId, @NonNull final CruxPlanManager.CruxPlanManagerSelectPlanResult result) {
        logger.v("notifySetPlanIdRsp", requestId, result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onSetPlanIdRsp(requestId, result);
                    }
                }
            });
        }
    }

    /**
     * result is the raw int from the route info response, or 0xFF when none was decoded or
     * reassembly failed.
     */
    private void notifySetRouteInfoRsp(final int requestId, final int result) {
        logger.v("notifySetRouteInfoRsp", requestId, result);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onSetRouteInfoRsp(requestId, result);
                    }
                }
            });
        }
    }

    /**
     * upgradeAction is the int read from the response packet, not the one that was sent.
     */
    private void notifyUpgradeActionRsp(final int upgradeAction, final boolean success) {
        logger.v("notifyUpgradeActionRsp", upgradeAction, success);
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (final Listener listener : mListeners) {
                        listener.onUpgradeActionRsp(upgradeAction, success);
                    }
                }
            });
        }
    }

    /**
     * Reassembles one prefs blob framed by the two SEND_CRUX_BOLT_PREFS_V2 op codes. processPacket
     * creates one instance per blob ID when a part with sequence 0 arrives.
     */
    public class CruxBoltPrefsReceiver extends StdBlobReceiver {

        private final Logger logger = new Logger("BCfgHelper-CruxBoltPrefsReceiver");

        /**
         * Set from the blob ID in processPacket; onBlob reports with its own requestId parameter
         * instead.
         */
        final int requestId;

        public CruxBoltPrefsReceiver(final int requestId) {
            super(BCfgPacket.OpCode.SEND_CRUX_BOLT_PREFS_V2.getCode(), BCfgPacket.OpCode.SEND_CRUX_BOLT_PREFS_V2_LAST.getCode(), null);
            this.requestId = requestId;
        }

        @Override
        public @NonNull Logger L() {
            return logger;
        }

        @Override
        public StdBlobResult onBlob(int requestId, int blobId, IBlob blob) {
            byte[] data = blob.getData();
            CruxBoltPrefs prefs = new CruxBoltPrefs();
            // When decoding fails, nothing goes to listeners, and DECODING_ERROR is returned to
            // StdBlobReceiver.
            if (prefs.decode(data)) {
                notifyCruxBoltPrefs(requestId, prefs);
                return StdBlobResult.SUCCESS;
            } else {
                logger.e("onBlob decode FAILED");
                return StdBlobResult.DECODING_ERROR;
            }
        }

        @Override
        public void onComplete(int blobId, int requestId, StdBlobResult result) {
            // Base handling runs first. The entry is then removed so a later transfer with this
            // blob ID gets a new receiver. Because synchronized is reentrant, this also works when
            // reached while processPacket holds mustLock.
            super.onComplete(blobId, requestId, result);
            synchronized (mustLock) {
                mustLock.cfgSetReceivers.remove(blobId);
            }
        }
    }

    /**
     * Reassembles display config parts from the given first sequence. Each of the three callbacks
     * below calls done(), so the map does not keep a finished or failed receiver.
     */
    public class DisplayCfgReceiver extends BlobReceiver {

        private final Logger logger = new Logger("BCfgHelper-DisplayCfgReceiver");

        final int requestId;

        public DisplayCfgReceiver(int requestId, int firstSequence) {
            super(firstSequence);

            this.requestId = requestId;
        }

        @Override
        public @NonNull Logger L() {
            return logger;
        }

        /**
         * Removes by requestId, which processPacket set to the blob ID the receiver was stored
         * under.
         */
        public void done() {
            synchronized (mustLock) {
                mustLock.displayReceivers.remove(requestId);
            }
        }

        @Override
        public void onBlob(IBlob reassembledBlob) {
            // Reports the data first and only then removes the receiver.
            final byte[] data = reassembledBlob.getData();
            notifyDisplayCfg(requestId, data);
            done();
        }

        @Override
        public void onBlobDecodeFailed() {
            logger.e("onBlobDecodeFailed", requestId);
            done();
        }

        /**
         * An out-of-sequence part ends this transfer; a new one needs a part with seq 0 again.
         */
        @Override
        public void onOutOfSequence(IBlobPacket packet, int expectedSeq) {
            logger.e("onOutOfSequence", requestId);
            done();
        }
    }

    /**
     * A single shared receiver for route info blobs framed by the ROUTE_INFO_REQ op codes. Unlike
     * the prefs and display receivers, it is not keyed by blob ID, and processPacket feeds it
     * without taking mustLock. As a field initializer, it is built before the constructor body
     * runs.
     */
    private final StdBlobReceiver mRouteInfoReceiver = new StdBlobReceiver(BCfgPacket.OpCode.ROUTE_INFO_REQ.getCode(), BCfgPacket.OpCode.ROUTE_INFO_REQ_LAST.getCode(),
            null) {

        private final Logger logger = new Logger("BCfgHelper-RouteInfoReceiver");

        @Override
        public @NonNull Logger L() {
            return logger;
        }

        @Override
        public StdBlobResult onBlob(int requestId, int blobId, IBlob blob) {
            // Any reassembled route data counts as SUCCESS; the bytes are passed on without
            // decoding.
            final byte[] routeInfoData = blob.getData();
            notifyRouteInfo(requestId, routeInfoData);
            return StdBlobResult.SUCCESS;
        }
    };

    /**
     * A shared receiver for the PLAN_ID_REQ op code range, fed by every BSendPlanIdReqPart packet.
     */
    private final StdBlobReceiver mPlanIdReceiver = new StdBlobReceiver(BCfgPacket.OpCode.PLAN_ID_REQ.getCode(), BCfgPacket.OpCode.PLAN_ID_REQ_LAST.getCode(),
            null) {

        private final Logger logger = new Logger("BCfgHelper-PlanIdReceiver");

        @Override
        public @NonNull Logger L() {
            return logger;
        }

        @Override
        public StdBlobResult onBlob(int requestId, int blobId, IBlob blob) {
            final byte[] planIdData = blob.getData();

            // A single zero byte means no plan is set
            CruxPlanId planId;
            if ((planIdData.length == 1) && (planIdData[0] == 0)) {
                planId = null;
            } else {
                // Any other content is decoded as a CruxPlanId. A null decode returns
                // DECODING_ERROR and leaves both the cached planId and the listeners untouched.
                final Decoder dec = new Decoder(planIdData);
                planId = CruxPlanId.decode(dec);
                if (planId == null) {
                    logger.e("onBlob CruxPlanId.decode FAILED");
                    return StdBlobResult.DECODING_ERROR;
                }
            }

            // The cache is updated before listeners are posted, under the same lock the other
            // cached state uses.
            synchronized (mustLock) {
                mustLock.planId = planId;
            }

            notifyPlanId(requestId, planId);
            return StdBlobResult.SUCCESS;
        }
    };

    /**
     * Counter behind the map action tags. incrementAndGet gives each call its own number even
     * across threads.
     */
    private final AtomicInteger mMapActionRequestId = new AtomicInteger(0);
}
